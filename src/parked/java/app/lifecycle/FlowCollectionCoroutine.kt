/*
 * Two suspend helpers collect a flow until it completes. Each emitted value goes to an Addon built
 * from the owner with 1 or 3.
 */
package app.lifecycle

import app.functions.r1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun OwnerFlowCollectionCoroutine(
    scope: CoroutineScope,
    flow: Flow<*>,
    owner: r1_2
): Unit = flow.collect(Addon(owner, 1))

suspend fun FlowCollectionCoroutine(
    scope: CoroutineScope,
    flow: Flow<*>,
    owner: r1_2
): Unit = flow.collect(Addon(owner, 3))
