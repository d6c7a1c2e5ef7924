/*
 * Turns a completed-series candidate into a Continue Watching entry for its next episode. All of
 * the work runs under the given Mutex, so lookups that share it run one at a time. Each lookup
 * fetches the metadata and finds the episode after the marked one, using the next-episode setting
 * from the shared UI state. It returns the content id paired with the marked time and the item, or
 * null.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.meta.MediaDetails
import app.meta.MetaResolver
import app.meta.findNextEpisode
import app.util.progressKey
import app.util.withNextEpisode
import app.watchprogress.ContinueWatchingItem
import app.watchprogress.ContinueWatchingPreferencesUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Resolves the next episode for a single completed-series candidate while holding the lock. */
class CompletedSeriesLookup(
    val fetcher: Mutex,
    private val initialCandidate: CompletedSeriesCandidate,
    private val contentType: String,
    private val stateFlow: MutableState<ContinueWatchingPreferencesUiState>
) : suspend (CoroutineScope) -> Pair<String, Pair<Long, ContinueWatchingItem>>? {

    override suspend fun invoke(scope: CoroutineScope): Pair<String, Pair<Long, ContinueWatchingItem>>? =
        fetcher.withLock {
            val candidate: CompletedSeriesCandidate = initialCandidate
            // A null result here skips the rest of the steps, and the lookup returns null.
            val mediaDetails: MediaDetails? = MetaResolver.fetchMeta(
                candidate.content.type,
                candidate.content.id
            )

            // Stays null unless metadata is found, a next episode exists, and that episode's
            // progress key is not excluded.
            var result: Pair<String, Pair<Long, ContinueWatchingItem>>? = null
            if (mediaDetails != null) {
                val nextEpisode = findNextEpisode(
                    mediaDetails,
                    candidate.seasonNumber,
                    candidate.episodeNumber,
                    contentType,
                    stateFlow.value.nextEpisodeSetting
                )
                if (nextEpisode != null) {
                    // Builds the item from the candidate's progress entry and then moves it on to
                    // the next episode. The exclusion check below therefore tests the next
                    // episode's key, not the marked one's.
                    val item = withNextEpisode(toProgressEntry(candidate, mediaDetails), nextEpisode)
                    // Skip items whose key the user has already excluded
                    if (!stateFlow.value.excludedKeys.contains(progressKey(item.contentId, item.season, item.episode))) {
                        result = candidate.content.id to (candidate.markedAtEpochMs to item)
                    }
                }
            }
            result
        }
}
