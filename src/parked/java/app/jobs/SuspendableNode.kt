/*
 * Extends ZNode with pointer handling that launches coroutines on M0(), plus a collectWithin that
 * runs a SuspendStateMachine over store. Pointer down and up act only while s_3 is true and the
 * matching callback, clipped or fling, is not NoOpCallbacks.start or NoOpCallbacks.stop
 * respectively.
 */
package app.jobs

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendableNode(
    visibilityChanged: (Any?) -> Any?,
    intrinsicSize: Boolean,
    job: c0.k_2?,
    orient: Orientation?,
) : ZNode(visibilityChanged, intrinsicSize, job, orient) {

    var store: e1.t5_2? = null
    var orientation: Orientation? = null
    var isFlinging = false
    var clipped: yb.o_2? = null
    var fling: yb.o_2? = null
    var enabled = false

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Starts a ProductKindMapper for this pointer id, passing df.c0_2.UNDISPATCHED as the start
     * mode.
     */
    override fun onPointerDown(pid: Long) {
        if (s_3 && clipped != NoOpCallbacks.start) {
            df.d0_2.C(
                M0(),
                null,
                df.c0_2.UNDISPATCHED,
                ProductKindMapper(
                    this,
                    pid,
                    null,
                ),
                1,
            )
        }
    }

    override fun onPointerUp(stopEvent: DragStopEvent) {
        // Starts a FlingHandler with tag 7 for the stop event, under the same conditions and start
        // mode as onPointerDown.
        if (s_3 && fling != NoOpCallbacks.stop) {
            df.d0_2.C(
                M0(),
                null,
                df.c0_2.UNDISPATCHED,
                FlingHandler(
                    this,
                    stopEvent,
                    null,
                    7,
                ),
                1,
            )
        }
    }

    override fun collectWithin(slot: DragCallback, time: DragCallback): Any? {
        // store must be set before this call, or !! throws.
        val store2 = store!!
        val priority = x.h1_2.Default
        val handler = FlingHandler(slot, this, null, 6)
        // The handler wraps slot with this node as FlingHandler tag 6. Any non-suspended result is
        // collapsed to Unit, so callers see either COROUTINE_SUSPENDED or Unit.
        var result = df.d0_2.m(SuspendStateMachine(store2, handler, null), time)
        if (result !== COROUTINE_SUSPENDED) {
            result = Unit
        }

        return if (result === COROUTINE_SUSPENDED) {
            result
        } else {
            Unit
        }
    }
}
