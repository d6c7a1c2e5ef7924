/*
 * Coroutine that can be awaited. await casts the value from awaitInternal to T, and asFlow wraps
 * this job with the register and unregister functions in an AwaitClause.
 */
package app.coroutines

import app.select.AwaitClause
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine whose result can be awaited.
 */
public open class SuspendJob<out T>(
    context: CoroutineContext,
    active: Boolean,
) : AbstractCoroutine<T>(context, active), Deferred<T> {
    @Suppress("UNCHECKED_CAST")
    public override suspend fun await(): T = awaitInternal() as T

    @Suppress("UNCHECKED_CAST")
    public override fun asFlow(): AwaitClause = AwaitClause(
        this,
        RegisterFunction as Function3<Any?, Any?, Any?, Any?>,
        UnregisterFunction as Function3<Any?, Any?, Any?, Any?>,
        null,
    )
}
