/*
 * Immutable snapshot of upcoming episodes, loading flag and last refresh time.
 */
package app.upcoming

data class UpcomingEpisodesUiState(
    val items: List<UpcomingEpisode> = emptyList(),
    val isLoading: Boolean = false,
    val lastRefreshEpochMs: Long = 0,
)
