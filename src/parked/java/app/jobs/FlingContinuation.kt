@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation of [a4_2.a]; it resumes that function with the stored state. */
class FlingContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var owner: p4_2? = null
    @JvmField var velocityRef: Ref.FloatRef? = null
    @JvmField var result: Any? = null
    @JvmField var stateBits = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // the raw result is kept, failures included
        result = value.value
        // Setting the sign bit marks the call below as a resumption, so a4_2.a continues from the
        // state held in these fields.
        stateBits = stateBits or Int.MIN_VALUE
        return a4_2.a(null, 0L, this)
    }
}
