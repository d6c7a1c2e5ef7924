/*
 * Appends the next page of comment reviews to shared Compose state and records the page number and
 * page count the server returned.
 */
package app.meta

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.trakt.TraktCommentReview
import app.trakt.TraktCommentsApi

internal class MetaCleanupTask(
    private val settings: MediaDetails,
    private val loadingState: MutableState<Boolean>,
    private val pageIndexState: MutableIntState,
    private val entriesState: MutableState<List<TraktCommentReview>>,
    private val totalState: MutableIntState
) {
    private suspend fun execute() {
        loadingState.value = true
        try {
            val newPage = TraktCommentsApi.fetchPage(settings, pageIndexState.intValue + 1)
            val existingIds = entriesState.value.map { it.id }.toSet()
            // Items whose id is already listed are dropped, but duplicates inside newPage itself
            // are kept.
            val newOnes = newPage.items.filterNot { it.id in existingIds }
            entriesState.value = entriesState.value + newOnes
            pageIndexState.intValue = newPage.currentPage
            totalState.intValue = newPage.pageCount
        } catch (error: Exception) {
            // Failures while loading more entries are ignored.
        }
        // Runs after success or failure, so loading is cleared either way; a CancellationException
        // is also swallowed here.
        loadingState.value = false
    }
}
