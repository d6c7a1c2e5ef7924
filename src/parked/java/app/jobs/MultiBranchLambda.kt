/*
 * A single function object holds eleven unrelated bodies: cases 0 to 9 and an else case, which the
 * second constructor reaches with kind 10. Four captured fields plus the call argument p1 are cast
 * to whatever types the selected branch needs, so the same field means different things in each
 * branch. The secondary constructors reorder their arguments into the primary field order and fix
 * kind at 10 or 2. Most branches return Unit. Case 3 returns the result of its engine call, and
 * case 5 returns o0.z_2().
 */
package app.jobs

import android.os.Bundle
import com.quatetix.app.features.plugins.PluginGroupContent
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Several lambda bodies sharing one class; [kind] picks the body that [invoke] runs. */
@Suppress("UNCHECKED_CAST")
class MultiBranchLambda(
    @JvmField val floatRef: Any?,
    @JvmField val valueState: Any?,
    @JvmField val dragState: Any?,
    @JvmField val scope: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Arguments are reordered here, so floatRef ends up first and valueState second in the primary
     * constructor. Kind 10 has no case of its own, so invoke runs the else branch.
     */
    constructor(
        valueState: h1.b1,
        dragState: v.f0_2,
        floatRef: Ref.FloatRef,
        scope: CoroutineScope
    ) : this(floatRef, valueState, dragState, scope, 10)

    // prevLoadedCount is accepted but not stored
    constructor(
        floatRef: ArrayList<Int>?,
        valueState: Ref.IntRef,
        dragState: List<*>,
        prevLoadedCount: Int,
        scope: h0.n_2
    ) : this(floatRef, valueState, dragState, scope, 2)

    /**
     * Each branch casts the fields and p1 to fixed types. If the captures do not match kind, the
     * call throws ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val velocityRef = floatRef as Ref.FloatRef
                val scope = valueState as e3_2
                val dragState = this.dragState as n4_2
                val consumed = this.scope as a3
                val event = p1 as v.i_2
                // delta is the new value minus the total already recorded. For example, a value of
                // 30 with element 12 gives a delta of 18.
                val delta = (event.e.value as Number).toFloat() - velocityRef.element
                // When f3_2.a(delta) is false, the delta is offered to scope.e. If the remainder
                // also fails f3_2.a, event.a() runs and the branch returns without adding to the
                // total.
                if (!f3_2.a(delta)) {
                    val leftoverFromPrefetch = scope.e(dragState, delta)
                    if (!f3_2.a(delta - leftoverFromPrefetch)) {
                        event.a()
                        return Unit
                    }
                    velocityRef.element += delta
                }
                // This check runs with the running total whether or not delta was added above.
                if (consumed.invoke(velocityRef.element) as Boolean) {
                    event.a()
                }
                Unit
            }

            1 -> {
                val profiles = floatRef as List<*>
                val onRefresh = valueState as yb.a_2
                val selected = dragState as List<*>
                val selectedTitle = scope as (Any?) -> Any?
                val viewModel = p1 as g0.h_2
                // Items are registered in a fixed order: the t entry, the selected entry, one
                // entry per group, and finally g8.z1_2.u.
                g0.h_2.t(viewModel, r1.d_2(-548151398, true, g8.k0_2(0, onRefresh)))
                g0.h_2.q(viewModel, null, r1.d_2(1524473894, true, g8.m_2(1, selected)), 3)
                // groupBy keeps groups in first-seen order and keeps each group's items in list
                // order. So group entries follow the order in which their first profile appears.
                profiles.groupBy { (it as g8.a_2).b }.forEach { (group, itemsInGroup) ->
                    g0.h_2.q(
                        viewModel,
                        null,
                        r1.d_2(428011627, true, PluginGroupContent(itemsInGroup, group, selected, selectedTitle, 1)),
                        3
                    )
                }
                g0.h_2.q(viewModel, null, g8.z1_2.u, 3)
                Unit
            }

            2 -> {
                val loadedSizes = floatRef as MutableList<Any?>?
                val countRef = valueState as Ref.IntRef
                val items = dragState as List<*>
                val vm = scope as h0.n_2
                val event = p1 as i0.k1_2
                var endIndex = 0
                // A null event.e gives a count of 0, so the loop is skipped and 0 is appended.
                val visibleCount = event.e?.a() ?: 0
                for (idxInPage in 0 until visibleCount) {
                    // Each b(i) packs two 32-bit halves into one Long. Vertical takes the low half
                    // and otherwise the sign-extended high half is used. For example,
                    // 0x0000_0005_0000_0003L adds 3 when Vertical and 5 otherwise.
                    val globalCategory = if (vm.q == j3_2.Vertical) {
                        (event.e?.b(idxInPage) ?: 0L) and 0xFFFF_FFFFL
                    } else {
                        (event.e?.b(idxInPage) ?: 0L) shr 32
                    }
                    endIndex += globalCategory.toInt()
                }
                // When loadedSizes is null, the computed sum is dropped.
                loadedSizes?.add(endIndex)
                // The counter advances by one per call and stops advancing once it equals
                // items.size.
                if (countRef.element != items.size) countRef.element += 1
                Unit
            }

            3 -> {
                val http = floatRef as CoroutineContext
                val data = valueState as HttpRequestData
                val body = dragState as OutgoingContent
                val requestTime = scope as GMTDate
                val connection = p1 as HttpURLConnection
                // Unlike most branches, this one returns the engine call's result as the lambda's
                // value.
                AndroidClientEngine.i(http, data, body, requestTime, connection)
            }

            4 -> {
                val result = floatRef as Ref.BooleanRef
                val alphaValue = valueState as k5.g_2
                val context = dragState as h5.t_2
                val message = scope as Bundle?
                val event = p1 as h5.i_2
                // The flag is set before the call, so it stays true even if alphaValue.a throws.
                result.element = true
                alphaValue.a(context, message, event, jb.w_2.f)
                Unit
            }

            5 -> {
                val centerLane = floatRef as o0.o0_2
                val bestStartLeft = valueState as o3.y_2
                val targetIndex = dragState as o3.x_2
                val positionList = scope as o3.k_2
                // The update runs only when centerLane.b() is true. o0.z_2() is evaluated and
                // returned in both cases.
                if (centerLane.b()) {
                    val paddingLeft = centerLane.d
                    val paddingRight = centerLane.v
                    val viewportStart = centerLane.w
                    // bestRef is handed to j0_2 while still empty and is filled later in this
                    // branch with initialBest.
                    val bestRef = Ref.ObjectRef<Any?>()
                    val bestLeft = j0_2(paddingLeft, paddingRight, bestRef, 17)
                    val registry = bestStartLeft.a
                    registry.a(targetIndex, positionList, bestLeft, viewportStart)
                    // The same initialBest object is stored in three places: bestStartLeft.b,
                    // bestRef and centerLane.e.
                    val initialBest = o3.c0_2(bestStartLeft, registry)
                    bestStartLeft.b.set(initialBest)
                    bestRef.element = initialBest
                    centerLane.e = initialBest
                }
                o0.z_2()
            }

            6 -> {
                val vm = floatRef as CoroutineScope
                val any = valueState as h1.b1
                val t2: h1.r2_2 = dragState as h1.b1
                val event = scope as h1.b1
                val itemSize = p1 as Int
                // The new size is written before current is read. r8.h0_2.d runs only when t2
                // holds a non-null value, while df.d0_2.C is called every time.
                any.value = itemSize
                val current = t2.value as r8.z_2?
                if (current != null) {
                    r8.h0_2.d((current as r8.e0_2).a, 1, itemSize)
                }
                df.d0_2.C(vm, null, null, r8.t2_2(event, null, 0), 3)
                Unit
            }

            7 -> {
                val entries = floatRef as ArrayList<*>
                val title = valueState as String?
                val subtitle = dragState as String?
                val onSelect = scope as (Any?) -> Any?
                val listScope = p1 as g0.h_2
                val itemKey = j8.e_2(29)
                val size = entries.size
                val keys = o0.y0_2(itemKey, entries, 4)
                val contentTypes = c8.k1_2(8, entries)
                val itemContent = o8.p_2(entries, title, subtitle, onSelect)
                listScope.r(size, keys, contentTypes, r1.d_2(2039820996, true, itemContent))
                Unit
            }

            8 -> {
                val onOptionSelected = floatRef as (Any?) -> Any?
                val coroutineScope = valueState as CoroutineScope
                val sheetState = dragState as e1.s4_2
                val visible = scope as h1.b1
                val option = p1 as u8.d_2
                onOptionSelected(option)
                df.d0_2.C(coroutineScope, null, null, u8.k_2(sheetState, visible, null, 1), 3)
                Unit
            }

            9 -> {
                val animation = floatRef as v.c_2
                val state = valueState as v.k_2
                val onFrame = dragState as ((Any?) -> Any?)?
                val finished = scope as Ref.BooleanRef
                val event = p1 as v.i_2
                // v.d_2.x runs first, so the clamp sees the value as that call leaves it.
                v.d_2.x(event, animation.c)
                val current = event.e
                val clamped = v.c_2.a(animation, current.value)
                // When v.c_2.a changes the value, the clamped value goes into both animation.c.g
                // and state.g, event.a() runs and finished is set. onFrame runs in either case.
                if (clamped != current.value) {
                    animation.c.g.value = clamped
                    state.g.value = clamped
                    onFrame?.invoke(animation)
                    event.a()
                    finished.element = true
                } else {
                    onFrame?.invoke(animation)
                }
                Unit
            }

            else -> {
                val averageTimes: h1.r2_2 = valueState as h1.b1
                val dragDeltas = dragState as v.f0_2
                val velocityTracker = floatRef as Ref.FloatRef
                val lastDragDistance = scope as CoroutineScope
                val element = p1 as Long
                // The time comes from the nested state in averageTimes when present, otherwise
                // from p1.
                val playTimeState = averageTimes.value as h1.r2_2?
                val currentTime = if (playTimeState != null) (playTimeState.value as Number).toLong() else element
                val tracker = dragDeltas.a
                // A start time of Long.MIN_VALUE, or a scale that differs from the context's,
                // restarts timing. The start becomes p1, every item is flagged k, and the scale is
                // re-read.
                if (dragDeltas.c == Long.MIN_VALUE ||
                    velocityTracker.element != v.d_2.r(lastDragDistance.coroutineContext)
                ) {
                    dragDeltas.c = element
                    val content = tracker.f
                    for (index in 0 until tracker.h) {
                        (content[index] as v.d0_2).k = true
                    }
                    velocityTracker.element = v.d_2.r(lastDragDistance.coroutineContext)
                }
                val scale = velocityTracker.element
                // A zero scale is handled without dividing. Every item jumps straight to item.i.c
                // and is flagged k for a later restart.
                if (scale == 0f) {
                    val content = tracker.f
                    for (index in 0 until tracker.h) {
                        val item = content[index] as v.d0_2
                        item.h.value = item.i.c
                        item.k = true
                    }
                } else {
                    // Elapsed time is divided by the scale and truncated. For example, currentTime
                    // 1000, start 400 and scale 2 give 300.
                    val playtime = ((currentTime - dragDeltas.c) / scale).toLong()
                    val content = tracker.f
                    var allFinished = true
                    for (index in 0 until tracker.h) {
                        val item = content[index] as v.d0_2
                        if (!item.j) {
                            item.m.b.value = false
                            // A flagged item records the current playtime as its own start, so its
                            // offset begins at 0.
                            if (item.k) {
                                item.k = false
                                item.l = playtime
                            }
                            val playTimeOffset = playtime - item.l
                            item.h.value = item.i.f(playTimeOffset)
                            item.j = item.i.e(playTimeOffset)
                        }
                        // dragDeltas.d ends true while any item's j is still false.
                        if (!item.j) {
                            allFinished = false
                        }
                    }
                    dragDeltas.d.value = !allFinished
                }
                Unit
            }
        }
    }
}
