/*
 * Lays out two segments along one axis, split at a weighted point with a gap around it, then marks
 * each weight. invoke derives the main-axis length and the split, places the segment after the gap
 * and then the one before it through ArrangementPlacer.place, reports the far end to onPlaced and
 * hands weight markers to onItem. Points and sizes are Longs holding two floats, the first in the
 * high 32 bits and the second in the low 32 bits. Vertical orientation takes the main length from
 * the low half. A horizontal right-to-left layout mirrors positions from the far edge.
 */
package app.compose

/**
 * paddingStart goes with the segment after the gap and paddingEnd with the segment before it.
 * highlightColor marks weights whose position lies between 0 and the gap start.
 */
class LinearArrangementLayout(
    val arrangement: ArrangementSpec,
    val paddingStart: Long,
    val paddingEnd: Long,
    val defaultColor: Long,
    val highlightColor: Long,
    val spacing: Float,
    val crossSpacing: Float,
    val onPlaced: Function2<g2.d_2, d2.b_2, Unit>?,
    val onItem: Function3<g2.d_2, d2.b_2, e2.z_2, Unit>
) : Function1<g2.d_2, Unit> {
    override fun invoke(drawUtils: g2.d_2) {
        // When v3.f_2.b(NaN, NaN) holds, this is half the cross-axis extent: the high half of the
        // size when vertical, the low half otherwise. In every other case it is f0(NaN).
        val crossSize = if (v3.f_2.b(Float.NaN, Float.NaN)) {
            (if (arrangement.orientation == a0.j3_2.Vertical) {
                Float.fromBits((drawUtils.f() shr 32).toInt())
            } else {
                Float.fromBits((drawUtils.f() and 0xffffffffL).toInt())
            }) / 2
        } else {
            drawUtils.f0(Float.NaN)
        }

        val weights = arrangement.weights
        val sum = arrangement.sumWeights
        val trailingMargin = drawUtils.O(0)
        val elementSpacing = drawUtils.O(0)
        val crossMargin = drawUtils.O(arrangement.startSpacing.f())
        val crossArrangementSpacing = drawUtils.O(arrangement.endSpacing.f())
        val resolvedSpacing = drawUtils.T(crossSize)
        val orientation = arrangement.orientation
        val isVertical = orientation == a0.j3_2.Vertical
        val isReverseDirection = drawUtils.layoutDirection == v3.m_2.Rtl
        // Only a horizontal right-to-left layout swaps the start and end insets of both segments.
        val isReverse = isReverseDirection && !isVertical
        val totalSpacing = drawUtils.f0(resolvedSpacing)
        val sizeValue = if (isVertical) {
            drawUtils.f() and 0xffffffffL
        } else {
            drawUtils.f() shr 32
        }
        val lastElementSize = Float.fromBits(sizeValue.toInt())

        if (0f != weights.firstOrNull() && 0f != weights.lastOrNull()) {
        }
        // When sum equals the first or last weight, the split comes from m4.g_2.a. Otherwise it is
        // (L - 2·totalSpacing)·sum + totalSpacing, so L = 300, totalSpacing = 10 and sum = 0.5
        // give 150.
        val atEdge = sum == weights.firstOrNull() || sum == weights.lastOrNull()

        // Position of the split point along the main axis
        val mainElementContentWidth = if (weights.isEmpty() || atEdge) {
            m4.g_2.a(lastElementSize, 0f, sum, 0f)
        } else {
            (lastElementSize - 0f - 2 * totalSpacing) * sum + 0f + totalSpacing
        }

        val spacingValue = weights.size
        val arrangementSpacing = drawUtils.f0(crossSpacing)

        // Half of the gap kept free around the split point
        val spacingAmount = if (v3.f_2.a(spacing, 0) > 0) {
            // spacingAmount is f0(spacing) plus half of f0 of the end spacing (vertical) or of the
            // start spacing (horizontal). It stays 0 unless v3.f_2.a(spacing, 0) is positive.
            val halfInset: Float
            val spacingPx: Float
            if (isVertical) {
                drawUtils.f0(elementSpacing)
                drawUtils.f0(spacing)
                halfInset = drawUtils.f0(crossArrangementSpacing) / 2
                spacingPx = drawUtils.f0(spacing)
            } else {
                drawUtils.f0(trailingMargin)
                drawUtils.f0(spacing)
                halfInset = drawUtils.f0(crossMargin) / 2
                spacingPx = drawUtils.f0(spacing)
            }
            spacingPx + halfInset
        } else {
            0f
        }

        val fullSize = drawUtils.w0()
        Float.fromBits((if (isVertical) fullSize and 0xffffffffL else fullSize shr 32).toInt())

        // Segment after the gap
        if (mainElementContentWidth < lastElementSize - spacingAmount - totalSpacing) {
            // This segment is drawn only when the split lies before L - spacingAmount -
            // totalSpacing. With spacingAmount 12 in the example, that limit is 278.
            val startPadding = if (isReverse) totalSpacing else arrangementSpacing
            val endPadding = if (isReverse) arrangementSpacing else totalSpacing
            // The segment starts spacingAmount past the split and runs to the end, so it starts at
            // 150 + 12 = 162 and is 300 - 162 = 138 long.
            val start = mainElementContentWidth + spacingAmount
            val remainingSize = lastElementSize - start

            // In right-to-left this segment sits at the left edge instead, running from 0 to width
            // - start, which is again 138.
            val startCrossPos = if (isVertical) {
                (0f.toRawBits().toLong() shl 32) or (start.toRawBits().toLong() and 0xffffffffL)
            } else if (isReverseDirection) {
                (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            } else {
                (start.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            }

            val effectiveEnd = if (isVertical) {
                val width = Float.fromBits((drawUtils.f() shr 32).toInt())
                (width.toRawBits().toLong() shl 32) or (remainingSize.toRawBits().toLong() and 0xffffffffL)
            } else if (isReverseDirection) {
                val width = Float.fromBits((drawUtils.f() shr 32).toInt()) - start
                val height = Float.fromBits((drawUtils.f() and 0xffffffffL).toInt())
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            } else {
                val height = Float.fromBits((drawUtils.f() and 0xffffffffL).toInt())
                (remainingSize.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            }

            ArrangementPlacer.place(drawUtils, orientation, startCrossPos, effectiveEnd, paddingStart, startPadding, endPadding)

            // The point passed to onPlaced sits totalSpacing in from the far end, or totalSpacing
            // from the left edge in right-to-left. Its cross coordinate comes from w0().
            val endMarker = if (isVertical) {
                val centerX = Float.fromBits((drawUtils.w0() shr 32).toInt())
                (centerX.toRawBits().toLong() shl 32) or
                    ((lastElementSize - totalSpacing).toRawBits().toLong() and 0xffffffffL)
            } else if (isReverseDirection) {
                val centerY = Float.fromBits((drawUtils.w0() and 0xffffffffL).toInt())
                (totalSpacing.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
            } else {
                val centerY = Float.fromBits((drawUtils.w0() and 0xffffffffL).toInt())
                ((lastElementSize - totalSpacing).toRawBits().toLong() shl 32) or
                    (centerY.toRawBits().toLong() and 0xffffffffL)
            }
            onPlaced?.invoke(drawUtils, d2.b_2(endMarker))
        }

        // Segment before the gap
        val gapStart = mainElementContentWidth - spacingAmount
        val startInset = if (!isReverse) totalSpacing else arrangementSpacing
        val endInset = if (isReverse) totalSpacing else arrangementSpacing
        val leftLength = if (isReverse) gapStart else gapStart - 0f
        if (leftLength > startInset) {
            val crossPosRightStart = if (isVertical) {
                (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            } else if (isReverseDirection) {
                // Right-to-left moves this segment to the right edge, starting at width -
                // gapStart, which is 300 - 138 = 162.
                val x = Float.fromBits((drawUtils.f() shr 32).toInt()) - gapStart
                (x.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            } else {
                (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            }

            val crossPosRightEnd = if (isVertical) {
                val width = Float.fromBits((drawUtils.f() shr 32).toInt())
                (leftLength.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
            } else if (isReverseDirection) {
                val height = Float.fromBits((drawUtils.f() and 0xffffffffL).toInt())
                (gapStart.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            } else {
                val height = Float.fromBits((drawUtils.f() and 0xffffffffL).toInt())
                (leftLength.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            }

            ArrangementPlacer.place(drawUtils, orientation, crossPosRightStart, crossPosRightEnd, paddingEnd, startInset, endInset)
        }

        // Markers for the weights, skipping those inside the gap
        val leftMarker = 0f + totalSpacing
        val rightMarker = lastElementSize - totalSpacing
        // Positions from split - spacingAmount to split + spacingAmount, both ends included, fall
        // in the gap and get no marker; here that range is 138 to 162.
        val leftStartBound = mainElementContentWidth - spacingAmount
        val leftEndBound = mainElementContentWidth + spacingAmount

        for ((index, value) in weights.withIndex()) {
            // When onPlaced is set, the last weight gets no marker; otherwise every weight is
            // considered.
            if (onPlaced == null || index != weights.size - 1) {
                val position = t2.c_2.j(leftMarker, rightMarker, value)
                if (!(position >= leftStartBound) || !(position <= leftEndBound)) {
                    val highBits: Long
                    val lowBits: Long
                    if (isVertical) {
                        highBits = Float.fromBits((drawUtils.w0() shr 32).toInt()).toRawBits().toLong()
                        lowBits = position.toRawBits().toLong()
                    } else if (isReverseDirection) {
                        val x = Float.fromBits((drawUtils.f() shr 32).toInt()) - position
                        val centerY = Float.fromBits((drawUtils.w0() and 0xffffffffL).toInt())
                        highBits = x.toRawBits().toLong()
                        lowBits = centerY.toRawBits().toLong()
                    } else {
                        val centerY = Float.fromBits((drawUtils.w0() and 0xffffffffL).toInt())
                        highBits = position.toRawBits().toLong()
                        lowBits = centerY.toRawBits().toLong()
                    }
                    val offset = d2.b_2((lowBits and 0xffffffffL) or (highBits shl 32))
                    // Colour is chosen from the unmirrored position, so 100 gets highlightColor
                    // and 200 gets defaultColor when the gap starts at 138.
                    val color = if (position >= 0f && position <= gapStart) {
                        highlightColor
                    } else {
                        defaultColor
                    }
                    onItem(drawUtils, offset, e2.z_2(color))
                }
            }
        }
    }
}
