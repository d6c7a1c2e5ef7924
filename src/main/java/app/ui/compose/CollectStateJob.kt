/*
 * Watches a grid's scroll position and calls onTransientHome each time the grid comes back to its
 * first item, but only when both display options are off. If enabled is true or query has text, it
 * returns at once; otherwise it collects until its coroutine is cancelled.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * While [enabled] is false and [query] is blank, observes [source] and reports
 * distinct changes through [onTransientHome].
 */
suspend fun CollectStateJob(
    enabled: Boolean,
    query: String?,
    source: LazyGridState,
    hideFullyWatchedSeries: Boolean,
    showFocusedPoster: Boolean,
    onTransientHome: () -> Unit,
) {
    if (!enabled) {
        if (query == null || query.isBlank()) {
            val state = source
            val hideWatched = hideFullyWatchedSeries
            val showFocused = showFocusedPoster
            // Both options are fixed for this call, so if either is true the flow stays false.
            // distinctUntilChanged reports each arrival at index 0 once.
            snapshotFlow { state.firstVisibleItemIndex == 0 && !hideWatched && !showFocused }
                .distinctUntilChanged()
                .collect { atTop -> if (atTop) onTransientHome() }
        }
    }
}
