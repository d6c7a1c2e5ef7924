/*
 * Holds the state PointerTracking.awaitPointer keeps across a suspension. On resumption,
 * invokeSuspend stores the value in result, sets the sign bit of label while keeping its low bits,
 * and calls awaitPointer again with null, 0L and this object.
 */
package app.jobs

import kotlin.coroutines.Continuation

class PointerTrackingContinuation(
    c: Continuation<Any?>?,
) : ob.c_2(c) {
    var label: Int = 0
    var result: Any? = null
    var owner: s2.m0_2? = null
    var loopState: kotlin.jvm.internal.e0_2? = null

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        label = label or Int.MIN_VALUE
        return PointerTracking.awaitPointer(null, 0L, this)
    }
}
