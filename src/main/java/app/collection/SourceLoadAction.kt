package app.collection

import app.catalog.ui.CatalogApi
import app.home.CatalogSettings
import app.home.ReleaseDateFilter
import app.lifecycle2.ItemLoadState
import app.streams.runSuspendCatching
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one source and stores its outcome, either the page or the failure, at sessionId in
 * FolderDetailStore. Any exception inside runSuspendCatching is recorded as an error state and not
 * rethrown, except cancellation, which propagates.
 */
suspend fun CoroutineScope.sourceLoadAction(source: FolderTab, force: Boolean, limit: Int, sessionId: Int) {
    val result = runSuspendCatching {
        val catalogSource = source.source
        // Sources that are neither TMDB nor Trakt use the manifest catalog. A null manifestUrl
        // fails the whole load, and a skip of zero or less is sent as null.
        val page = when {
            // A forced load passes 1 instead of limit. The Trakt branch follows the same rule.
            catalogSource != null && catalogSource.isTmdb() -> withContext(Dispatchers.IO) { loadTmdbPage(catalogSource, if (force) 1 else limit) }
            catalogSource != null && catalogSource.isTrakt() -> withContext(Dispatchers.IO) { loadTraktPage(catalogSource, if (force) 1 else limit) }
            else -> CatalogApi.fetchPage(
                manifestUrl = requireNotNull(source.manifestUrl),
                type = source.type,
                catalogId = source.catalogId,
                genre = source.genre,
                skip = if (limit > 0) limit else null,
            )
        }
        // Drop titles that are not released yet when the setting is on.
        if (CatalogSettings.snapshot().hideUnreleasedContent) {
            // LocalDate.toString gives the ISO year-month-day form in the default time zone.
            val today = LocalDate.now().toString()
            val filtered = ReleaseDateFilter.filterReleased(today, page.items)
            // Keeps the original page when nothing was dropped, so no new page is built.
            if (filtered.size == page.items.size) page else page.withItems(filtered)
        } else page
    }
    // Exactly one of page and error is non-null, so only one of the two branches below runs.
    val page = result.getOrNull()
    if (page != null) {
        FolderDetailStore.updateItemAt(sessionId, ItemLoadState(force, page))
        FolderDetailStore.refreshItems()
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        FolderDetailStore.logger.e(error) { "Failed to load source ${source.catalogId}" }
        FolderDetailStore.updateItemAt(sessionId, ItemLoadState(force, error))
        FolderDetailStore.refreshItems()
    }
}
