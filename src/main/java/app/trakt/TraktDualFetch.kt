/*
 * Starts two TraktEndpointFetch calls concurrently in the caller's scope and returns their results
 * as a pair, with the first request's result first.
 */
package app.trakt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs two Trakt fetches in parallel and returns both results as a pair.
 */
class TraktDualFetch(private val variant: Int, private val entries: Map<String, Any>) {

    /**
     * Variant 0 runs endpoint fetches 0 and 1, and any other value runs 6 and 7.
     */
    suspend operator fun invoke(scope: CoroutineScope): Pair<Any?, Any?> =
        if (variant == 0) {
            val a = scope.async { TraktEndpointFetch(entries, 0)(this) }
            val b = scope.async { TraktEndpointFetch(entries, 1)(this) }
            a.await() to b.await()
        } else {
            val a = scope.async { TraktEndpointFetch(entries, 6)(this) }
            val b = scope.async { TraktEndpointFetch(entries, 7)(this) }
            a.await() to b.await()
        }
}
