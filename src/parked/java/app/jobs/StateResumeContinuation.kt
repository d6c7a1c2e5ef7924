/*
 * Continuation for FlingHandler.performFling. Each resume stores the result, sets the sign bit of
 * label and calls performFling again with this object. Its L$0, L$1 and F$0 fields hold the owner,
 * the FloatRef and a float kept across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jobs

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class StateResumeContinuation(@JvmField val `this$0`: FlingHandler, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: FlingOwner? = null

    @JvmField
    var `L$1`: Ref.FloatRef? = null

    @JvmField
    var `F$0`: Float = 0F

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return FlingHandler.performFling(`this$0`, null, null as kotlin.jvm.internal.Ref.FloatRef?, 0F, 0F, this)
    }
}
