/*
 * Suspend lambda that reads field c of input, passes it through d2.b_2 and calls block with scope,
 * that result and itself as continuation. create copies every field into a fresh instance, and
 * invoke starts that copy at label 0. invokeSuspend has two states: label 0 makes the call, and
 * label 1 only rethrows a failure when the call resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DelayedSuspendLambda(
    @JvmField val block: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val scope: StagingStepSpec,
    @JvmField val input: s2.u_2,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedSuspendLambda(block, scope, input, completion as Continuation<Any?>, kind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as df.b0_2, p2 as Continuation<*>) as DelayedSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                `$result`.throwOnFailure()
                val position = input.c
                val offset = d2.b_2(position)
                // label is set before the call so that a later resume enters state 1 instead of
                // repeating the call.
                label = 1
                if (block.invoke(scope, offset, this) === suspended) {
                    return suspended
                }
            }
            1 -> `$result`.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
