/*
 * Bundles five unrelated callbacks in one function object: kind picks the branch in invoke, and
 * payload, extra, extraTwo and flag carry that branch's arguments untyped until invoke casts them
 * back. The secondary constructors fix kind at 2, 1 and 0, so kind 3 and the else branch are
 * reachable only through the primary constructor. Kinds 0, 1 and the else branch work through the
 * receiver and return Unit. Kinds 2 and 3 ignore the receiver, register a listener and return an
 * object built around it.
 */
package app.ui

import app.trakt.FunctionAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.lifecycle2.DisposableAction
import app.lifecycle.EffectDisposer
import app.navigation.SearchStateHolder
import navigation.syncHistory
import playback.PlaybackObserver

class SwitchLambda2(
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?,
    private val extraTwo: Any?,
    private val flag: Boolean,
) : (Any?) -> Any? {

    /**
     * Kind 2: context, lifecycleOwner and player fill payload, extra and extraTwo in that order,
     * and isLive becomes flag.
     */
    constructor(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        player: ExoPlayer,
        isLive: Boolean,
    ) : this(2, context, lifecycleOwner, player, isLive)

    /**
     * Kind 1: onSelect goes to extraTwo and animate to flag, so the slot order differs from the
     * parameter order.
     */
    constructor(
        orbs: List<*>,
        registry: Map<*, *>,
        animate: Boolean,
        onSelect: Function1<*, *>,
    ) : this(1, orbs, registry, onSelect, animate)

    /**
     * Kind 0: withGlow is the first parameter but lands in flag, the last slot.
     */
    constructor(
        withGlow: Boolean,
        content: Function3<*, *, *, *>,
        glowAlpha: h1.r2_2<*>,
        pulseProgress: h1.r2_2<*>,
    ) : this(0, content, glowAlpha, pulseProgress, withGlow)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any {
        when (kind) {
            0 -> {
                val content = payload as Function3<Any?, Any?, Any?, Any?>
                val glowAlpha = extra as h1.r2_2<*>
                val pulseProgress = extraTwo as h1.r2_2<*>
                val drawScope = receiver as g2.d_2
                // scale is drawScope.a() times 1.5, so an a() of 2 gives 3; content receives it as
                // its third argument.
                val scale = drawScope.a() * 1.5f
                val brush: e2.v_2
                if (flag) {
                    val colors = listOf(
                        e2.z_2(NavGlyphs.primaryColor),
                        e2.z_2(NavGlyphs.lightColor),
                        e2.z_2(NavGlyphs.accentColor),
                    )
                    // Packed offsets: the gradient runs from the origin to the far corner of the canvas
                    val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                    val width = Float.fromBits((drawScope.f() shr 32).toInt())
                    val height = Float.fromBits((drawScope.f() and 0xffffffffL).toInt())
                    // width and height are the high and low 32 bits of drawScope.f(), so repacking
                    // them in the same order gives end exactly the bits of drawScope.f().
                    val end = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    brush = e2.l0_2(colors, null, start, end, 0)
                } else {
                    brush = e2.a1((glowAlpha.value as e2.z_2).a)
                }
                // A pulseProgress of zero or below skips the glow entirely.
                if ((pulseProgress.value as Number).toFloat() > 0f) {
                    val radius = d2.e_2.c(drawScope.f()) * 0.95f
                    // The first two entries scale pulseProgress by 0.4 and 0.12, so a progress of
                    // 0.5 gives 0.2 and 0.06; the third entry is the fixed e2.z_2.f.
                    val glowColors = listOf(
                        e2.z_2(e2.z_2.c(NavGlyphs.lightColor, (pulseProgress.value as Number).toFloat() * 0.4f)),
                        e2.z_2(e2.z_2.c(NavGlyphs.lightColor, (pulseProgress.value as Number).toFloat() * 0.12f)),
                        e2.z_2(e2.z_2.f),
                    )
                    // This runs before content.invoke, so anything content draws comes after the
                    // glow.
                    g2.d_2.t0(drawScope, a0.g_2.f(glowColors, drawScope.w0(), radius, 8), radius, drawScope.w0(), null, 120)
                }
                content.invoke(drawScope, brush, scale)
                return Unit
            }
            1 -> {
                val orbs = payload as List<*>
                val registry = extra as Map<*, *>
                val onSelect = extraTwo as Function1<*, *>
                val scope = receiver as g0.h_2
                val keyAdapter = FunctionAdapter(19)
                // orbs.size is the count given to scope.r, so an empty list yields zero items;
                // keys come from StableKeyProvider over orbs, and each item from ListItemContent
                // with registry, flag and onSelect.
                val size = orbs.size
                val keyProvider = StableKeyProvider(keyAdapter, orbs, 1)
                val contentType = ListIndexAccessor(1, orbs)
                val itemContent = ListItemContent(orbs, registry, flag, onSelect)
                scope.r(size, keyProvider, contentType, r1.d_2(802480018, true, itemContent))
                return Unit
            }
            2 -> {
                var context = payload as Context
                val lifecycleOwner = extra as LifecycleOwner
                val player = extraTwo as ExoPlayer
                // Walk the ContextWrapper chain up to the hosting Activity, if any
                var activity: Activity?
                while (true) {
                    // The walk stops at the first Activity; a context that is neither an Activity
                    // nor a ContextWrapper ends it with activity null, which PlaybackObserver
                    // receives as is.
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    if (context !is ContextWrapper) {
                        activity = null
                        break
                    }
                    context = context.baseContext
                }
                val observer = PlaybackObserver(player, flag, activity)
                // The observer is added before the EffectDisposer is built, and the disposer gets
                // the same owner, observer and player.
                lifecycleOwner.lifecycle.addObserver(observer)
                return EffectDisposer(lifecycleOwner, observer, player, 2)
            }
            3 -> {
                val controller = payload as h5.y_2
                val navBackStack = extra as h1.b1<*>
                val searchText = extraTwo as h1.b1<*>
                val searchState = SearchStateHolder(flag, controller, navBackStack, searchText)
                // syncHistory runs once here and again after the top entry's notify below, but
                // only when the back queue has entries.
                syncHistory(flag, controller, navBackStack, searchText)
                val controllerImpl = controller.b
                controllerImpl.p.add(searchState)
                val backQueue = controllerImpl.f
                if (!backQueue.isEmpty()) {
                    // Notify once for the current top entry, as a fresh listener would be
                    val entry = backQueue.last() as h5.i_2
                    entry.m.a()
                    syncHistory(flag, controller, navBackStack, searchText)
                }
                return DisposableAction(controller, searchState, 9)
            }
            else -> {
                val isVisible = payload as Function0<*>
                val image = extra as e2.h_2
                val colorFilter = extraTwo as e2.q_2
                val contentScope = receiver as y2.i0_2
                // contentScope.b() runs before the visibility check, so it happens even when
                // nothing is drawn.
                contentScope.b()
                val canvasScope = contentScope.f
                if (isVisible.invoke() as Boolean) {
                    if (flag) {
                        // Mirror the image horizontally around the canvas center
                        val center = canvasScope.w0()
                        val drawContext = canvasScope.g
                        // savedState goes to m4.g_2.z in the finally block, which runs whether or
                        // not the image call throws.
                        val savedState = drawContext.I()
                        drawContext.s().g()
                        try {
                            (drawContext.g as a0.a0_2).I(-1.0f, 1.0f, center)
                            g2.d_2.u0(contentScope, image, 0L, 0.0f, colorFilter, 0, 46)
                        } finally {
                            m4.g_2.z(drawContext, savedState)
                        }
                    } else {
                        g2.d_2.u0(contentScope, image, 0L, 0.0f, colorFilter, 0, 46)
                    }
                }
                return Unit
            }
        }
    }

}
