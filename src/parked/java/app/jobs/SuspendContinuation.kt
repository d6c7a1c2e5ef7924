/*
 * Resumption step for DrataVoData.f: invokeSuspend stores the resumed result, sets the sign bit of
 * resultFlags, then calls DrataVoData.f again, passing this continuation.
 */
package app.jobs

import kotlin.coroutines.Continuation

class SuspendContinuation(
    completion: Continuation<Any?>?,
) : ob.c_2(completion) {

    @JvmField
    var stateRef: kotlin.jvm.internal.c0_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultFlags = (resultFlags
                or Integer.MIN_VALUE)
        return DrataVoData.f(
            null, 0F, null, this,
        )
    }
}
