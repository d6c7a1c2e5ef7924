/*
 * Runs a coroutine body that calls show on the repository and then finishes with Unit. caseIndex
 * picks the priority argument: x.h1_2.Default for 0 and x.h1_2.UserInput for any other value.
 * invoke takes a CoroutineScope and a Continuation, builds a fresh instance through create, and
 * starts it by passing a successful Unit result to invokeSuspend. invokeSuspend is a state machine
 * driven by label, so when show returns COROUTINE_SUSPENDED the same instance is later resumed
 * with show's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SyncSuspendLambda(
    private val repository: e1.k7_2,
    completion: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Resume point: 0 before the show call and 1 after it. Any other value makes invokeSuspend
     * throw.
     */
    var label = 0

    /**
     * value is ignored and only repository is copied. Any caseIndex other than 0 becomes 1 in the
     * copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0 -> SyncSuspendLambda(repository, completion, 0) as Continuation<Unit>
            else -> SyncSuspendLambda(repository, completion, 1) as Continuation<Unit>
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (caseIndex) {
            // Each call runs on a new instance, so no label state from an earlier run is shared.
            0 -> (create(scope, completion) as SyncSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as SyncSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // label is set before show is called, so a resume after suspension enters
                        // branch 1 instead of calling show a second time.
                        label = 1
                        val priority = x.h1_2.Default
                        if ((e1.k7_2::show as (e1.k7_2, x.h1_2, Any?) -> Any?)(repository, priority, this) === suspended) {
                            return suspended
                        }
                    }
                    // On resume, a failed result from show is rethrown here. A successful value is
                    // dropped and Unit is returned.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val priority = x.h1_2.UserInput
                        label = 1
                        if ((e1.k7_2::show as (e1.k7_2, x.h1_2, Any?) -> Any?)(repository, priority, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
