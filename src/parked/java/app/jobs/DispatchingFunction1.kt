/*
 * Packs several unrelated callbacks into one invokable class. The constructor stores five untyped
 * slots and a caseId, and invoke casts those slots and its single argument to the types that case
 * expects before running it. The cases cover tracking a pointer change, drawing an aurora night
 * sky, registering one list item per person, handing navigation entries to a navigator in slices,
 * drawing a text cursor, copying playback snapshots into state holders, launching playback of a
 * downloaded item, and filling a text field target. A slot holding the wrong type fails at its
 * cast, so callers must pass values in the order the chosen case reads them.
 */
package app.jobs

import android.os.Bundle
import app.ui.AuroraStar
import app.ui.ListIndexAccessor
import app.ui.MultiCaseFunction
import app.core.drawAuroraBand
import app.download.DownloadItemContent
import app.download.playablePath
import app.navigation.startCastPlayback
import app.player.PlayerLaunch
import app.player.PlayerPlaybackSnapshot
import app.player.PlayerRoute
import app.player.PlayerUiState
import app.player.registerLaunch
import app.ui.ItemContentLambda
import app.ui.compose.CastSectionSizing
import app.ui.compose.DispatchFunction
import app.watchprogress.WatchProgressEntry
import app.watchprogress.WatchProgressStore
import kotlin.jvm.internal.Ref

// One function object for several callbacks; caseId selects which one runs
class DispatchingFunction1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseId: Int
) : yb.k_2 {

    /**
     * Secondary constructor used only for case 3: it takes the BooleanRef first but stores it in
     * the fifth slot and the list in the first, matching the casts in that case.
     */
    constructor(
        fifth: Ref.BooleanRef,
        first: ArrayList<*>,
        second: Ref.IntRef,
        third: k5.g_2,
        fourth: Bundle?
    ) : this(first, second, third, fourth, fifth, 3)

    /**
     * Every case returns Unit except case 0, which returns whether a change was read; any caseId
     * outside 0 to 6 runs the final branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val gestureNode = first as a0.e3_2
                val totalRef = second as Ref.ObjectRef<Any?>
                val deltaRef = third as Ref.FloatRef
                val logic = fourth as a0.p4_2
                val unconsumedRef = fifth as Ref.BooleanRef
                val floatValue = arg as Float
                // When a0.e3_2.g returns null nothing is updated and false is returned.
                val change = a0.e3_2.g(gestureNode.g)
                if (change != null) {
                    val trackers = gestureNode.e
                    val time = change.b
                    // position packs x in the upper 32 bits and y in the lower 32 bits as float
                    // bit patterns; x goes to tracker g and y to tracker h with the same time.
                    val position = change.a
                    (trackers.g as eb.d_2).a(time, Float.fromBits((position shr 32).toInt()))
                    (trackers.h as eb.d_2).a(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    // totalRef is replaced with what a(change) returns, and the delta is then
                    // derived from that new total through logic.e followed by logic.i.
                    val total = (totalRef.element as a0.y2_2).a(change)
                    totalRef.element = total
                    deltaRef.element = logic.i(logic.e(total.a))
                    unconsumedRef.element = !a0.f3_2.a(deltaRef.element - floatValue)
                }
                return change != null
            }

            1 -> {
                val stars = first as List<*>
                val firstBandShift = second as h1.r2_2
                val secondBandShift = third as h1.r2_2
                val thirdBandShift = fourth as h1.r2_2
                val twinklePhase = fifth as h1.r2_2
                val scope = arg as g2.d_2
                // scope.f() packs the canvas size: width in the upper 32 bits and height in the
                // lower.
                val width = Float.fromBits((scope.f() shr 32).toInt())
                val height = Float.fromBits((scope.f() and 0xffffffffL).toInt())
                val skyColors = g6.b0_2.J(
                    e2.z_2(e2.g0_2.d(4278523919L)),
                    e2.z_2(e2.g0_2.d(4278389768L)),
                    e2.z_2(e2.g0_2.d(4278323210L))
                )
                // The sky brush gets the point (width/2, 1.1·height) and 1.2·width; for a 400×800
                // canvas those are (200, 880) and 480. The fill then covers the whole canvas from
                // origin 0L.
                val halfWidth = width * 0.5F
                val halfWidthBits = halfWidth.toRawBits().toLong()
                // Offsets and sizes are packed as two float bit patterns in one long
                g2.d_2.F0(
                    scope,
                    a0.g_2.f(
                        skyColors,
                        ((1.1F * height).toRawBits().toLong() and 0xffffffffL) or (halfWidthBits shl 32),
                        1.2F * width,
                        8
                    ),
                    0L,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    0.0F,
                    null,
                    null,
                    0,
                    122
                )
                // Three bands are drawn over the sky in order, at 0.42, 0.58 and 0.72 with last
                // arguments 0.55, 0.4 and 0.25, each shifted by its own state value read during
                // drawing.
                drawAuroraBand(scope, width, height, 0.42F, (firstBandShift.value as Number).toFloat(), 0.55F)
                drawAuroraBand(scope, width, height, 0.58F, (secondBandShift.value as Number).toFloat(), 0.4F)
                drawAuroraBand(scope, width, height, 0.72F, (thirdBandShift.value as Number).toFloat(), 0.25F)
                for (item in stars) {
                    val star = item as AuroraStar
                    val phase = (twinklePhase.value as Number).toFloat()
                    val starX = star.x
                    val starSize = star.size
                    // twinkle runs from 0.1 when the sine is -1 up to 1.0 when it is 1, so it
                    // never reaches zero. Adding star.x to the phase makes stars at different x
                    // twinkle out of step.
                    val twinkle = Math.sin((phase + starX).toDouble()).toFloat() * 0.45F + 0.55F
                    val alpha = ue.f_2.r(star.alpha * twinkle, 0.0F, 1.0F)
                    // Star positions are percentages of the canvas size
                    val centerX = star.x * width / 100.0F
                    val centerY = star.y * height / 100.0F
                    // Glowing stars first get a larger, fainter draw (6× size at 0.4 of the
                    // alpha), then the core at 1.5× size goes on top; a star at x 50 on a 400-wide
                    // canvas centres at 200.
                    if (star.hasGlow) {
                        g2.d_2.G(
                            scope,
                            e2.z_2.c(e2.z_2.c, 0.4F * alpha),
                            starSize * 6.0F,
                            (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                            120
                        )
                    }
                    g2.d_2.G(
                        scope,
                        e2.z_2.c(e2.z_2.c, alpha),
                        starSize * 1.5F,
                        (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                        120
                    )
                }
                // The shade is drawn last so it lies over bands and stars, using a two-colour
                // brush with the point (width/2, 0.25·height) and 0.7·width.
                val shadeColors = g6.b0_2.J(
                    e2.z_2(e2.z_2.f),
                    e2.z_2(e2.z_2.c(e2.z_2.b, 0.45F))
                )
                val shadeCenterX = halfWidth.toRawBits().toLong()
                g2.d_2.F0(
                    scope,
                    a0.g_2.f(
                        shadeColors,
                        ((height * 0.25F).toRawBits().toLong() and 0xffffffffL) or (shadeCenterX shl 32),
                        0.7F * width,
                        8
                    ),
                    0L,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    0.0F,
                    null,
                    null,
                    0,
                    122
                )
                return Unit
            }

            2 -> {
                val people = first as List<*>
                val sizing = second as CastSectionSizing
                val layoutValue = third as u.x1_2
                val spacing = fourth as u.d0_2
                val onItemClick = fifth as yb.n_2
                val scope = arg as g0.h_2
                // Registers people.size items with the scope: each is keyed through
                // ListIndexAccessor, typed through MultiCaseFunction case 9, and drawn by
                // ItemContentLambda with the sizing, layout, spacing and click handler from the
                // slots.
                val keySelector = DispatchFunction(2)
                val size = people.size
                val key = ListIndexAccessor(keySelector, people, 13)
                val contentType = MultiCaseFunction(9, people)
                val content = ItemContentLambda(people, sizing, layoutValue, spacing, onItemClick, 1)
                scope.r(size, key, contentType, r1.d_2(2039820996, true, content))
                return Unit
            }

            3 -> {
                val addedRef = fifth as Ref.BooleanRef
                val entries = first as ArrayList<Any?>
                val startRef = second as Ref.IntRef
                val navigator = third as k5.g_2
                val args = fourth as Bundle?
                val entry = arg as h5.i_2
                // addedRef is set on every call, whether or not the entry is in the list.
                addedRef.element = true
                // Each found entry gets the slice from the stored start up to and including
                // itself, then the start moves past it. With [A, B, C, D], B gets [A, B] and start
                // becomes 2, then D gets [C, D].
                val index = entries.indexOf(entry)
                val addedEntries: List<*>
                if (index != -1) {
                    val startIndex = startRef.element
                    val endIndex = index + 1
                    // subList is a view backed by entries, not a copy; an entry found before the
                    // current start makes fromIndex exceed toIndex, and subList then throws
                    // IllegalArgumentException.
                    addedEntries = entries.subList(startIndex, endIndex)
                    startRef.element = endIndex
                } else {
                    // An entry missing from the list gets jb.w_2.f instead and leaves the start
                    // index unchanged.
                    addedEntries = jb.w_2.f
                }
                navigator.a(entry.g, args, entry, addedEntries)
                return Unit
            }

            4 -> {
                val cursorState = first as x0.i_2
                val offsetMapping = second as o3.q_2
                val textValue = third as o3.x_2
                val textFieldState = fourth as o0.o0_2
                val brush = fifth as e2.v_2
                val drawScope = arg as y2.i0_2
                // Runs before the alpha check, so it happens even when no cursor is drawn.
                drawScope.b()
                val alpha = cursorState.c.f()
                if (alpha != 0.0F) {
                    val selection = textValue.b
                    // The upper 32 bits of the selection value are mapped through offsetMapping
                    // before the layout is asked for that offset's rectangle; without a layout
                    // result, a zero rectangle at the origin is used.
                    val cursorOffset = offsetMapping.o((selection shr 32).toInt())
                    val layoutResult = textFieldState.d()
                    val cursorRect: d2.c_2
                    if (layoutResult != null) {
                        cursorRect = layoutResult.a.c(cursorOffset)
                    } else {
                        cursorRect = d2.c_2(0.0F, 0.0F, 0.0F, 0.0F)
                    }
                    var thickness = 1.0F
                    // Thickness is the floored pixel value of o0.w0_2.a but never below 1: 2.7
                    // gives 2, while 0.6 floors to 0 and falls back to 1.
                    val thicknessPx = Math.floor(drawScope.f0(o0.w0_2.a).toDouble()).toFloat()
                    if (!(thicknessPx < 1.0F)) {
                        thickness = thicknessPx
                    }
                    var halfThickness = thickness / 2
                    // The centre starts half a thickness right of the rectangle's left edge and is
                    // clamped into [half, width − half]. With thickness 2 and width 100, a left
                    // edge of 99.5 gives 100.5, capped to 99; a left edge of -3 gives -2, raised
                    // to 1. halfThickness is reused to hold the clamped result.
                    var cursorLeft = cursorRect.a + halfThickness
                    val maxLeft = Float.fromBits((drawScope.f.f() shr 32).toInt()) - halfThickness
                    if (cursorLeft > maxLeft) {
                        cursorLeft = maxLeft
                    }
                    if (!(cursorLeft < halfThickness)) {
                        halfThickness = cursorLeft
                    }
                    // Odd widths are centred on a half pixel so the line stays sharp
                    val cursorX: Float
                    // Thickness 1 with x 10.3 gives 10.5; thickness 2 with x 10.3 rounds to 10.
                    if (thickness.toInt() % 2 == 1) {
                        cursorX = Math.floor(halfThickness.toDouble()).toFloat() + 0.5F
                    } else {
                        cursorX = Math.rint(halfThickness.toDouble()).toFloat()
                    }
                    val top = cursorRect.b
                    // Both endpoints share cursorX and run from the rectangle's top to its bottom,
                    // each packed with x in the upper and y in the lower 32 bits.
                    val lineStart = (cursorX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    g2.d_2.n0(
                        drawScope,
                        brush,
                        lineStart,
                        (cursorX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
                        thickness,
                        alpha,
                        432
                    )
                }
                return Unit
            }

            5 -> {
                val snapshotState = first as h1.b1
                val readyState = second as h1.b1
                val playingState = third as h1.b1
                val previousFlagState: h1.r2_2 = fourth as h1.b1
                val flagState = fifth as h1.b1
                val snapshot = arg as PlayerPlaybackSnapshot
                // The snapshot is always stored; this case only ever sets readyState to true,
                // never back to false.
                snapshotState.value = snapshot
                if (!snapshot.isBuffering) {
                    readyState.value = true
                }
                // On end, playing becomes false and flagState takes the negation of the value held
                // in the fourth slot.
                if (snapshot.isEnded) {
                    playingState.value = false
                    flagState.value = !(previousFlagState.value as Boolean)
                }
                return Unit
            }

            6 -> {
                val navController = first as h5.y_2
                val uiState = second as h1.r2_2
                val firstLabel = third as String?
                val secondLabel = fourth as String?
                val thirdLabel = fifth as String?
                val item = arg as DownloadItemContent
                // Items without a playable path do nothing.
                val path = playablePath(item)
                if (path != null) {
                    var progressKey: String? = item.progressKey
                    // A key for which we.p_2.a0 returns true is treated as missing, so no progress
                    // lookup happens.
                    if (we.p_2.a0(progressKey)) {
                        progressKey = null
                    }
                    var progressEntry: WatchProgressEntry?
                    if (progressKey != null) {
                        progressEntry = WatchProgressStore.find(progressKey)
                        // Finished entries are dropped, so playback starts at 0 with no progress
                        // value.
                        if (progressEntry == null || progressEntry.isFinished()) {
                            progressEntry = null
                        }
                    } else {
                        progressEntry = null
                    }
                    // Only a positive stored position resumes playback: 90000 resumes at 90000 ms,
                    // while 0 or a negative value leaves 0.
                    var resumePositionMs = 0L
                    if (progressEntry != null) {
                        val positionMs = progressEntry.positionMs
                        var storedPosition: Long? = positionMs
                        if (positionMs <= 0L) {
                            storedPosition = null
                        }
                        if (storedPosition != null) {
                            resumePositionMs = storedPosition
                        }
                    }
                    val progress: Float?
                    if (progressEntry != null) {
                        val fraction = progressEntry.progressFraction()
                        // A fraction of 0 or less becomes null rather than 0.
                        progress = if (!(fraction > 0.0F)) null else fraction
                    } else {
                        progress = null
                    }
                    val empty = jb.x_2.f
                    // The last argument marks the parameters left at their defaults
                    val launch = PlayerLaunch(
                        item.title,
                        path,
                        empty,
                        empty,
                        item.subtitle,
                        item.posterUrl,
                        item.backdropUrl,
                        item.seasonNumber,
                        item.episodeNumber,
                        item.showTitle,
                        item.episodeTitle,
                        item.overview,
                        item.releaseYear,
                        null,
                        null,
                        item.mediaType,
                        item.mediaId,
                        item.sourceUrl,
                        item.progressKey,
                        item.quality,
                        item.fileName,
                        resumePositionMs,
                        progress,
                        49156
                    )
                    // While casting, the launch goes to startCastPlayback with the three label
                    // slots and the UI state. Otherwise it is registered and the returned id is
                    // used to navigate to PlayerRoute.
                    if ((uiState.value as PlayerUiState).isCasting) {
                        startCastPlayback(firstLabel, secondLabel, thirdLabel, uiState, launch)
                    } else {
                        val launchId = registerLaunch(launch)
                        h5.y_2.b(navController, PlayerRoute(launchId))
                    }
                }
                return Unit
            }

            else -> {
                // Any caseId other than 0 to 6 lands here and copies the text value, options,
                // handler and callback onto the target. It takes e and f from the holder's node,
                // and they stay null when there is no node.
                val textValue = first as o3.x_2
                val nodeHolder = second as x0.b_2
                val options = third as o3.k_2
                val textFieldHandler = fourth as a0.j0_2
                val callback = fifth as yb.k_2
                val target = arg as x0.s_2
                val node = nodeHolder.a
                target.h = textValue
                target.i = options
                target.c = textFieldHandler
                target.d = callback
                target.e = node?.u
                target.f = node?.v
                // g is the result of y2.n_2.h on the node with z2.k1_2.t, cast to the nullable
                // z2.n2_2, and is null without a node.
                target.g = if (node != null) y2.n_2.h(node, z2.k1_2.t) as z2.n2_2? else null
                return Unit
            }
        }
    }
}
