// ContinuationImpl is internal to the standard library; this continuation resumes FlingOwner.awaitFrame.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jobs

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspended state for FlingOwner.awaitFrame, keeping the owner so invokeSuspend can call back into
 * it.
 */
class AwaitFrameContinuation(
    val owner: FlingOwner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var ref: kotlin.jvm.internal.e0_2? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells awaitFrame that this call resumes the saved one.
        this.label = this.label or Int.MIN_VALUE
        return owner.awaitFrame(0L, this)
    }
}
