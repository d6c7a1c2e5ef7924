/*
 * Runs two Trakt sync fetches at once in the given scope and returns both bodies in a fixed order.
 */
package app.trakt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun TraktParallelFetchSuspend(
    scope: CoroutineScope,
    headers: Map<String, String>,
    variant: Int
): List<String?> {
    // Variant 0 gives [episode history, movie history]. Any other value gives [movie playback,
    // episode playback].
    return when (variant) {
        0 -> awaitAll(
            scope.async { TraktEndpointFetchSuspend(headers, 2) },
            scope.async { TraktEndpointFetchSuspend(headers, 3) }
        )

        else -> awaitAll(
            scope.async { TraktEndpointFetchSuspend(headers, 5) },
            scope.async { TraktEndpointFetchSuspend(headers, 4) }
        )
    }
}
