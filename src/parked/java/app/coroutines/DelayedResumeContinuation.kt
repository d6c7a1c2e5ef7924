/*
 * Continuation frame for a call to delay. Each resume stores the passed result, sets the top bit
 * of label, and calls delay(0L, null, this) again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class DelayedResumeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var ref: Ref.ObjectRef<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    public override fun invokeSuspend(`$result`: Any?): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return delay(0L, null, this)
    }
}
