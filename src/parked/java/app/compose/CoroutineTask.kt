/*
 * Provides suspend bodies selected by kind. Kind 0 suspends until a stored continuation is
 * resumed, and kind 1 returns the default command's result for an integer target. Any other kind
 * resets a holder, runs its pending fetch in the fetcher's context and then re-enables the holder.
 */
package app.compose

import app.dispatch.runCommand
import app.registry.defaultCommand
import app.text.Span
import app.compose.CoroutineScopeHolder
import core.DefaultFetcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// One suspend body per kind: 0 shows a ShowState, 1 runs the default command, any other kind runs the pending fetch.
class CoroutineTask(val target: Any?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = target as ShowState
                // The visibility target is set and the continuation stored, and the call stays
                // suspended until that continuation is resumed or cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    state.visibility.target = true
                    state.pendingShow = continuation
                }
                Unit
            }
            1 -> runCommand(defaultCommand, target as Int)
            else -> {
                val owner = target as CoroutineScopeHolder
                owner.resetAll()
                val pendingFetch = owner.pending()
                if (pendingFetch != null) {
                    val key = (pendingFetch.first as String)
                    val responseItem = pendingFetch.second as Span
                    val fetcher = owner.fetcher
                    if (fetcher != null) {
                        val scopeHolder = fetcher as DefaultFetcher
                        // Nothing to fetch for an empty key or a collapsed span.
                        if (key.length != 0 && !responseItem.isCollapsed) {
                            // withContext waits for fetch to finish before the holder is
                            // re-enabled below.
                            withContext(scopeHolder.scope) { scopeHolder.fetch(key, responseItem) }
                        }
                    }
                }
                // enabled is also set when there is no pending pair, no fetcher, or nothing to
                // fetch.
                owner.enabled = true
                Unit
            }
        }
    }
}
