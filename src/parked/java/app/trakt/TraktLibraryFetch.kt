/*
 * Builds watch progress entries from Trakt history or paused playback. Each path fetches two raw
 * JSON lists through TraktRawListsFetch and decodes them with the shared
 * TraktProgressRepository.json. Movie items are mapped here, and episode items go to the
 * repository's resolve helpers. The combined list then goes to finalizeEntries.
 */
package app.trakt

import app.common.buildContentId
import app.watchprogress.WatchProgressEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Loads Trakt watch history ([variant] 0) or playback progress (any other value) as watch progress entries.
 */
class TraktLibraryFetch(private val variant: Int, private val entries: Map<String, Any>) {

    /**
     * Only 0 selects history, and every other value, not just 1, selects playback.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        if (variant == 0) fetchHistory() else fetchPlayback()

    private suspend fun fetchHistory(): Any? {
        // Raw list request 0 yields episode history JSON at index 0 and movie history at index 1.
        val payloads = coroutineScope { TraktRawListsFetch(entries, 0)(this) }
        val episodesJson = payloads[0]
        val moviesJson = payloads[1]
        val json = TraktProgressRepository.json
        val episodeItems = json.decodeFromString<List<TraktEpisodeHistoryItem>>(episodesJson)
        val movieItems = json.decodeFromString<List<TraktMovieHistoryItem>>(moviesJson)
        // distinctBy keeps the first entry per contentKey, but it runs on each list separately, so
        // episodes and movies are not deduplicated against each other here.
        val episodeEntries = episodeItems
            .mapIndexedNotNull { index, item -> TraktProgressRepository.resolveHistoryEntry(item, index) }
            .distinctBy { it.contentKey }
        val movieEntries = movieItems
            .mapIndexedNotNull { index, item ->
                val movie = item.movie
                if (movie != null) {
                    val title = movie.title
                    // A blank id drops the item instead of producing an entry with no key.
                    val id = buildContentId(movie.ids, title)
                    if (id.isNotBlank()) {
                        // A history item means fully watched, so the entry is completed at 100
                        // percent, with position and duration both set to 1 ms.
                        WatchProgressEntry(
                            "movie",
                            id,
                            "movie",
                            id,
                            title ?: id,
                            positionMs = 1L,
                            durationMs = 1L,
                            lastWatchedAt = TraktProgressRepository.timestampFor(index, item.watchedAt),
                            isCompleted = true,
                            progressPercent = 100f,
                            source = "trakt_history",
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            .distinctBy { it.contentKey }
        return TraktProgressRepository.finalizeEntries(episodeEntries + movieEntries)
    }

    private suspend fun fetchPlayback(): Any? {
        // Request 1 returns its lists in the opposite order, with movies at index 0 and episodes
        // at index 1.
        val payloads = coroutineScope { TraktRawListsFetch(entries, 1)(this) }
        val moviesJson = payloads[0]
        val episodesJson = payloads[1]
        val json = TraktProgressRepository.json
        val movieItems = json.decodeFromString<List<TraktPlaybackItem>>(moviesJson)
        val episodeItems = json.decodeFromString<List<TraktPlaybackItem>>(episodesJson)
        val movieEntries = movieItems.mapIndexedNotNull { index, item ->
            val movie = item.movie
            if (movie != null) {
                val title = movie.title
                val id = buildContentId(movie.ids, title)
                if (id.isNotBlank()) {
                    val progress = TraktProgressRepository.progressOf(item.progress)
                    // Items with no progress value, or progress of zero or less, are skipped.
                    if (progress != null) {
                        if (progress <= 0f) {
                            null
                        } else {
                            // Playback gives only a percentage, so position and duration start at
                            // 0 and the 90 threshold decides completion: 92.5 is complete, 45 is
                            // not.
                            WatchProgressEntry(
                                "movie",
                                id,
                                "movie",
                                id,
                                title ?: id,
                                positionMs = 0L,
                                durationMs = 0L,
                                lastWatchedAt = TraktProgressRepository.timestampFor(index, item.pausedAt),
                                isCompleted = progress >= 90f,
                                progressPercent = progress,
                                source = "trakt_playback",
                            ).normalized()
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        // Episode playback items are resolved wholly by the repository, and neither playback list
        // goes through distinctBy.
        val episodeEntries = episodeItems
            .mapIndexedNotNull { index, item -> TraktProgressRepository.resolvePlaybackEntry(item, index) }
        return TraktProgressRepository.finalizeEntries(movieEntries + episodeEntries)
    }
}
