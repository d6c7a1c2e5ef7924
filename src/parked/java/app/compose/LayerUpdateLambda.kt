/*
 * Applies one of four updates selected by mode, each driven by fraction. Modes 0 to 2 set values
 * on a graphics layer, and any other mode draws a partial two-segment stroke on a draw scope. Mode
 * 0 sets the ratio of TitleUpdater's target extent to its full extent, together with
 * TitleUpdater.origin. Mode 1 passes fraction to c, an offset scaled by graphicsLayer.w.a() to D,
 * four times that value to r, and e2.g0_2.b to s. Mode 2 only passes fraction to c.
 */
package app.compose

import app.theme.ChannelColors

class LayerUpdateLambda(
    val fraction: Float,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val graphicsLayer = p1 as e2.v0_2
                val fraction = this.fraction
                val extent = TitleUpdater.targetExtent(graphicsLayer, fraction)
                val fullExtent = TitleUpdater.fullExtent(graphicsLayer, fraction)
                // A full extent of zero gives 1.0f instead of a division; for example, an extent
                // of 30 over a full extent of 60 gives 0.5.
                graphicsLayer.o(if (fullExtent == 0.0f) 1.0f else extent / fullExtent)
                graphicsLayer.u(TitleUpdater.origin)
            }
            1 -> {
                val graphicsLayer = p1 as e2.v0_2
                val fraction = this.fraction
                graphicsLayer.c(fraction)
                // offsetFactor comes from t2.c_2.j with -20f, 0f and fraction, and is multiplied
                // by graphicsLayer.w.a() before it goes to D.
                val offsetFactor = t2.c_2.j(-20f, 0f, fraction)
                graphicsLayer.D(graphicsLayer.w.a() * offsetFactor)
                graphicsLayer.r(graphicsLayer.w.a() * 4)
                graphicsLayer.s(e2.g0_2.b)
            }
            2 -> {
                val graphicsLayer = p1 as e2.v0_2
                graphicsLayer.c(this.fraction)
            }
            else -> {
                val drawScope = p1 as g2.d_2
                val fraction = this.fraction
                // A fraction of zero or less draws nothing.
                if (!(fraction <= 0.0f)) {
                    // The size is packed in a Long: the high 32 bits hold the width's float bits
                    // and the low 32 bits hold the height's.
                    val width = java.lang.Float.intBitsToFloat((drawScope.f() shr 32).toInt())
                    val height = java.lang.Float.intBitsToFloat((drawScope.f() and 0xFFFFFFFFL).toInt())
                    // The points are fixed fractions of the size: start (0.234375w, 0.78125h),
                    // middle (0.5w, 0.21484375h) and end (0.765625w, 0.78125h), so the end has the
                    // same y as the start. At 256 by 256 these are (60, 200), (128, 55) and (196,
                    // 200), and each leg is about 160.2 long.
                    val startX = 0.234375f * width
                    val startY = 0.78125f * height
                    val midX = 0.5f * width
                    val midY = 0.21484375f * height
                    val firstDx = midX - startX
                    val firstDy = midY - startY
                    val leg1 = Math.hypot(firstDx.toDouble(), firstDy.toDouble()).toFloat()
                    val secondDx = 0.765625f * width - midX
                    val secondDy = startY - midY
                    val leg2 = Math.hypot(secondDx.toDouble(), secondDy.toDouble()).toFloat()
                    // Traces the two-segment stroke, cut off at the given fraction of its total length.
                    val distance = (leg1 + leg2) * fraction
                    val path = e2.o_2.a()
                    path.f(startX, startY)
                    // If the cut point falls on the first leg the line stops partway along it;
                    // otherwise the path goes through the middle point and continues onto the
                    // second leg. At 256 by 256, a fraction of 0.25 gives a distance of 80.1 and t
                    // = 0.5, which ends at (94, 127.5).
                    if (distance <= leg1) {
                        val t = distance / leg1
                        path.e(firstDx * t + startX, t * firstDy + startY)
                    } else {
                        path.e(midX, midY)
                        val t = (distance - leg1) / leg2
                        path.e(secondDx * t + midX, t * secondDy + midY)
                    }
                    val colors = listOf(
                        e2.z_2(ChannelColors.gold),
                        e2.z_2(ChannelColors.amber),
                        e2.z_2(ChannelColors.cyan),
                    )
                    // start and end use the same packing as the size: start is the point (0,
                    // height) and end is (width, 0).
                    val start = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
                    val end = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
                    // The h2.h_2 argument gets 0.12 times d2.e_2.c(drawScope.f()), so it scales
                    // with the draw scope's size.
                    g2.d_2.d0(
                        drawScope, path, e2.l0_2(colors, null, start, end, 0), 0.55f,
                        g2.h_2(d2.e_2.c(drawScope.f()) * 0.12f, 0.0f, 1, 1, null, 18), null, 0, 48
                    )
                }
                return Unit
            }
        }
        return Unit
    }
}
