/*
 * Resets shared Compose state when refreshing is off or settings are missing; otherwise it reloads
 * the first page of comment reviews and publishes the items, page position, page count and any
 * error. A helper runs a base meta load and an optional extras load in parallel in the caller's
 * scope.
 */
package app.meta

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.StringResolver
import app.tmdb.TmdbSettings
import app.trakt.TraktCommentReview
import app.trakt.TraktCommentsApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class MetaRefreshTask(
    private val refreshEnabled: Boolean,
    private val settings: MediaDetails?,
    private val valueState: MutableState<List<TraktCommentReview>>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val countState: MutableIntState,
    private val totalState: MutableIntState
) {
    /**
    * Loads the base meta and, when enabled, the extras concurrently, then waits for both.
    */
    private suspend fun CoroutineScope.loadTmdb(
        mediaId: String,
        mediaType: String,
        tmdbSettings: TmdbSettings
    ): Pair<Any?, Map<*, *>?> {
        val meta: Deferred<Any?> = async { loadTmdbMeta(mediaId, mediaType, tmdbSettings) }
        val extras: Deferred<Map<*, *>>? =
            if (refreshEnabled) async { loadTmdbExtras(settings, mediaId, tmdbSettings) } else null
        // Both jobs are already running, so awaiting meta first does not hold back extras.
        val metaResult = meta.await()
        val extrasResult = extras?.await()
        return metaResult to extrasResult
    }

    private suspend fun refresh() {
        // Clears every output so a disabled or unconfigured screen shows no items, counts or stale
        // error.
        if (!refreshEnabled || settings == null) {
            valueState.value = emptyList()
            countState.intValue = 0
            totalState.intValue = 0
            errorState.value = null
            return
        }
        loadingState.value = true
        errorState.value = null
        try {
            val page = TraktCommentsApi.fetchPage(settings, page = 1)
            // The list is replaced rather than appended, since this loads page 1.
            valueState.value = page.items
            countState.intValue = page.currentPage
            totalState.intValue = page.pageCount
        } catch (error: CancellationException) {
            // A cancelled refresh stops here, but does not leave loading set.
            loadingState.value = false
            throw error
        } catch (error: Exception) {
            // Falls back to a resolved message when the exception has none, and the list keeps its
            // previous items.
            errorState.value = error.message ?: StringResolver.resolve(Res.string.meta_literal_4)
        }
        loadingState.value = false
    }
}
