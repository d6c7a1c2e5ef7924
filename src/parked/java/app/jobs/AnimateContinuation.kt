// ContinuationImpl is internal to the standard library; this continuation resumes TrackPreferences.trackDrag.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AnimateContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var scope: Function2<*, *, *>? = null
    var mutator: s2.m0_2? = null
    var ref: kotlin.jvm.internal.e0_2? = null
    var animatable: DragTracker? = null
    var velocityTracker: s2.u_2? = null
    var offset: Float = 0.0f
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption, so trackDrag continues from label and the
        // saved fields rather than starting over.
        this.label = this.label or Int.MIN_VALUE
        return TrackPreferences.trackDrag(null, 0L, 0, null, this)
    }
}
