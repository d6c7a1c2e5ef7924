/*
 * Loads the watchlist and personal lists at the same time and reports progress as each finishes.
 * Also pushes edits through ListSync while updating UI state, and shares one running request per
 * cache key.
 */
package app.trakt

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.getString

suspend fun CoroutineScope.loadWatchlistLists(
    lists: List<TraktListTab>,
    onProgress: ((Map<String, List<TraktMedia>>) -> Unit)?,
    params: Map<String, String>,
): Map<String, List<TraktMedia>> {
    // Seeding every tab key with an empty list gives each progress snapshot all keys before their
    // data arrives.
    val result = lists.associate { it.key to emptyList<TraktMedia>() }.toMutableMap()
    val requestSemaphore = Semaphore(4)
    val personalTabs = lists.filter { it.type == ListType.PERSONAL }
    val watchlistDeferred = async { fetchWatchlist(requestSemaphore, params) }
    val customDeferredMap: Map<String, Deferred<List<TraktMedia>>> =
        personalTabs.associate { tab ->
            tab.key to async { fetchListItems(tab, requestSemaphore, params) }
        }
    // The watchlist is awaited first, so no progress is reported until it finishes, and any
    // failure it raises is rethrown here.
    result["trakt:watchlist"] = watchlistDeferred.await()
    onProgress?.invoke(result.toMap())

    // Publish each personal list as soon as its request finishes.
    val pendingDeferreds = customDeferredMap.toMutableMap()
    while (pendingDeferreds.isNotEmpty()) {
        val (key, items) = select<Pair<String, List<TraktMedia>>> {
            pendingDeferreds.forEach { (key, deferred) ->
                deferred.onAwait { key to it }
            }
        }
        result[key] = items
        // Removing the finished key is required, because its completed deferred would otherwise
        // win every later select.
        pendingDeferreds.remove(key)
        onProgress?.invoke(result.toMap())
    }
    return result.toMap()
}

suspend fun applyChanges(
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    target: SyncTarget,
    values: MutableState<Map<String, Any?>>,
    hasChanges: MutableState<Boolean>,
) {
    loading.value = true
    error.value = null
    runCatching {
        ListSync.sync(values.value, toSyncRequest(target))
    }.onSuccess {
        hasChanges.value = false
    }.onFailure {
        // On failure, hasChanges stays true and the error holds the message, or a localized
        // fallback when the message is null. loading is reset on both paths.
        error.value = it.message ?: getString(Res.string.error_unknown)
    }
    loading.value = false
}

suspend fun <T> CoroutineScope.fetchCached(
    cache: DeferredCache,
    key: Any?,
    fetch: suspend () -> T,
): T {
    // Reuse a running request for the same key unless it was cancelled.
    val deferred = cache.mutex.withLock {
        // The unchecked cast requires each key to be used with only one result type.
        @Suppress("UNCHECKED_CAST")
        var cached = cache.deferreds[key] as Deferred<T>?
        if (cached == null || cached.isCancelled) {
            cached = async {
                fetch()
            }
            // Completed entries stay cached, so later calls with the same key reuse the result;
            // only cancelled entries are replaced.
            cache.deferreds[key] = cached
        }
        cached
    }
    // Awaiting outside the lock lets calls for other keys proceed while this one waits.
    return deferred.await()
}
