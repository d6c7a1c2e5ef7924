/*
 * Keeps a Trakt-backed list of watch-progress entries in a shared state flow and turns Trakt
 * playback, history and watched-show records into WatchProgressEntry values. refreshProgress
 * drives the cycle: it takes a new generation number, marks the state as loading, fetches the
 * library on the IO dispatcher, publishes the result and then starts background jobs on the
 * object's own scope with that generation and the fetched list. refreshPlayback and
 * removeCachedEpisode edit the same state, so any caller that changes progress should go through
 * them. The converters share episode mapping, percent normalisation and timestamp fallback, and
 * deduplicateItems picks one entry per video id.
 */
package app.trakt

import app.addon.HttpHelper
import app.auth.StringResolver
import app.flow3.CommonUtils
import app.ids.ListUtils
import app.jobs.TraktHydrateLambda
import app.keys.KeyFactory2
import app.progress.isResumableProgress
import app.strings.TokenSetA
import app.watchprogress.WatchProgressEntry
import co.touchlab.kermit.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object TraktProgressRepository {
    suspend fun refreshProgress() {
        if (!loaded) {
            loaded = true
        }
        // Every call takes a larger number than the one before, and it is passed to both launched
        // jobs so their work can be tied to this refresh.
        val generation = ++syncCounter
        val map = DelayHelper.authorizedHeaders()
        // Without authorised headers the cache is reset to an empty default state, not just left
        // stale.
        if (map == null) {
            cacheState.value = TraktProgressUiState()
            return
        }
        cacheState.value = cacheState.value.copy(isLoading = true, errorMessage = null)

        val result = runCatching { withContext(Dispatchers.IO, TraktLibraryFetch(map)) }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            // Cancellation is rethrown so a cancelled caller stops here instead of being reported
            // as a failed refresh.
            if (failure is CancellationException) {
                throw failure
            }
            log.w { "Failed to refresh Trakt progress: ${failure.message}" }
        }
        val entryList = result.getOrNull()
        if (entryList != null) {
            cacheState.value = TraktProgressUiState(entries = entryList, isLoading = false, errorMessage = null)
            if (entryList.isNotEmpty()) {
                scope.launch(block = TraktHydrateLambda(generation, entryList))
            }
            // This job is started even when the fetched list is empty, while hydration only runs
            // for a non-empty list.
            scope.launch(block = TraktHistorySnapshotCoroutine(generation, entryList, map))
        } else {
            // On failure the previous entries stay visible; only the loading flag and the error
            // message change.
            val i = cacheState.value
            cacheState.value = i.copy(isLoading = false, errorMessage = StringResolver.resolve(TokenSetA.lazyValue15.value))
        }
    }

    // Deletes every Trakt playback entry that belongs to the given content id, then reloads the progress.
    suspend fun refreshPlayback(title: String) {
        // The trimmed id is used both for clearing the cache and for matching the Trakt items
        // below.
        val trimmed = title.trim()
        if (trimmed.isBlank()) {
            return
        }
        val headers = DelayHelper.authorizedHeaders() ?: return
        // The show's cached entries are dropped before any network call, so the state shows the
        // removal even if the deletes fail.
        removeCachedEpisode(trimmed, null, null)

        // A failed fetch counts as an empty list.
        val movies = runCatching {
            json.decodeFromString(
                ListSerializer(TraktPlaybackItem.serializer()),
                HttpHelper.get("https://api.trakt.tv/sync/playback/movies", headers),
            )
        }.getOrDefault(emptyList())
        val episodes = runCatching {
            json.decodeFromString(
                ListSerializer(TraktPlaybackItem.serializer()),
                HttpHelper.get("https://api.trakt.tv/sync/playback/episodes", headers),
            )
        }.getOrDefault(emptyList())

        // Movies are matched by the movie's ids and title, while episodes below are matched by
        // their show's ids and title.
        val matchingMovies = movies.filter { ListUtils.contentIdOf(it.movie?.ids, it.movie?.title) == trimmed }
        for (item in matchingMovies) {
            val playbackId = item.id ?: continue
            val result = runCatching {
                HttpHelper.request("DELETE", "https://api.trakt.tv/sync/playback/$playbackId", headers, "")
            }
            // A successful delete goes on to the next item, and one failed delete is logged
            // without stopping the others.
            val failure = result.exceptionOrNull() ?: continue
            if (failure is CancellationException) {
                throw failure
            }
            log.w { "Failed to delete Trakt movie playback $playbackId: ${failure.message}" }
        }

        val matchingEpisodes = episodes.filter { ListUtils.contentIdOf(it.show?.ids, it.show?.title) == trimmed }
        for (item in matchingEpisodes) {
            val playbackId = item.id ?: continue
            val result = runCatching {
                HttpHelper.request("DELETE", "https://api.trakt.tv/sync/playback/$playbackId", headers, "")
            }
            val failure = result.exceptionOrNull() ?: continue
            if (failure is CancellationException) {
                throw failure
            }
            log.w { "Failed to delete Trakt episode playback $playbackId: ${failure.message}" }
        }

        // The final reload replaces the locally pruned cache with what Trakt now reports.
        refreshProgress()
    }

    suspend fun resolveEpisodeProgress(parentMetaId: String, seasonNumber: Int, episodeNumber: Int, knownTitle: String?): EpisodeMappingEntry? {
        // Any failure other than cancellation gives null, and callers then keep Trakt's own
        // season, episode and title.
        val result = runCatching {
            TraktEpisodeMapper.matchAddonEpisode(parentMetaId, "series", seasonNumber, episodeNumber, knownTitle)
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            if (failure is CancellationException) {
                throw failure
            }
            log.w { "resolveAddonEpisodeProgress failed for $parentMetaId s=$seasonNumber e=$episodeNumber: ${failure.message}" }
        }
        return result.getOrNull()
    }

    val log = Logger(Logger.config, "TraktProgress")
    /**
     * Unknown keys are ignored so that extra fields in Trakt responses do not fail decoding.
     */
    val json = Json { ignoreUnknownKeys = true }
    /**
     * The SupervisorJob keeps one failing background job from cancelling the others started by
     * refreshProgress.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val cacheState = MutableStateFlow(TraktProgressUiState())
    val cache: StateFlow<TraktProgressUiState> = cacheState.asStateFlow()
    var loaded = false
    var syncCounter: Long = 0L

    /**
     * Counts how many of six fields are non-blank, giving 0 to 6; for example an entry with only a
     * logo and a poster gives 2.
     */
    fun countKnownIds(entry: WatchProgressEntry): Int {
        var value = if (!entry.logo.isNullOrBlank()) 1 else 0
        if (!entry.poster.isNullOrBlank()) {
            value++
        }
        if (!entry.background.isNullOrBlank()) {
            value++
        }
        if (!entry.episodeTitle.isNullOrBlank()) {
            value++
        }
        if (!entry.episodeThumbnail.isNullOrBlank()) {
            value++
        }
        if (!entry.pauseDescription.isNullOrBlank()) {
            return value + 1
        }
        return value
    }

    // Accepts both 0..1 fractions and 0..100 percentages.
    fun normalizePercent(f: Float?): Float? {
        if (f != null && f.isFinite()) {
            // Examples: 0.5 becomes 50, 1.0 is read as a fraction and becomes 100, 150 is clamped
            // to 100 and -0.2 becomes -20 and is clamped to 0; NaN and infinities give null.
            return (if (f <= 1.0f) f * 100.0f else f).coerceIn(0.0f, 100.0f)
        }
        return null
    }

    suspend fun toPlaybackItem(
        playbackItem: TraktPlaybackItem,
        inactivityThresholdSeconds: Int,
    ): WatchProgressEntry? {
        // An entry needs the show, the episode and its season and number; if any is missing the
        // item is skipped.
        val episode = playbackItem.show ?: return null
        val episode2 = playbackItem.episode ?: return null
        val seasonNumber = episode2.season ?: return null
        val traktIdOrNull = episode2.number ?: return null
        val traktId = ListUtils.contentIdOf(episode.ids, episode.title)
        if (traktId.isBlank()) {
            return null
        }
        val percent = normalizePercent(playbackItem.progress) ?: return null
        // Items with zero progress are dropped, so only started playback becomes an entry.
        if (percent <= 0.0f) {
            return null
        }
        val mapping = resolveEpisodeProgress(traktId, seasonNumber, traktIdOrNull, episode2.title)
        val resolvedSeason = mapping?.season ?: seasonNumber
        val resolvedEpisode = mapping?.episode ?: traktIdOrNull
        val traktEpisodeId = episode2.ids?.trakt?.let { "trakt:$it" }
        // The Trakt episode id, when present, goes to the video id builder as "trakt:" followed by
        // the number.
        val videoId = KeyFactory2.videoIdOf(resolvedSeason, resolvedEpisode, traktId, traktEpisodeId)
        val title = episode.title ?: traktId
        val title2 = mapping?.title ?: episode2.title
        val shouldNotAggregate = toTimestampMillis(inactivityThresholdSeconds, playbackItem.pausedAt)
        // At 90 percent or more the episode counts as nearly watched.
        val nearlyWatched = percent >= 90.0f
        // Position and duration stay 0 because Trakt playback gives only a percentage.
        val watchProgressEntryLocal = WatchProgressEntry(contentType = "series", parentMetaId = traktId, parentMetaType = "series", videoId = videoId, title = title, seasonNumber = resolvedSeason, episodeNumber = resolvedEpisode, episodeTitle = title2, positionMs = 0L, durationMs = 0L, lastUpdatedEpochMs = shouldNotAggregate, isNearlyWatched = nearlyWatched, progressPercent = percent, source = "trakt_playback")
        return watchProgressEntryLocal.normalized()
    }

    /**
     * Does nothing when not authenticated or when the id is blank after trimming.
     */
    fun removeCachedEpisode(contentId: String, season: Int?, episode: Int?) {
        if (!DelayHelper.isAuthenticated.value) {
            return
        }
        val trimmed = contentId.trim()
        if (trimmed.isBlank()) {
            return
        }
        // Without a season and episode every entry of the show is dropped.
        val remaining = cacheState.value.entries.filter { entry ->
            if (entry.parentMetaId == trimmed) {
                if (season == null || episode == null) {
                    false
                } else {
                    // With both numbers given only that one episode of the show is removed;
                    // entries of other shows are always kept.
                    !(entry.seasonNumber == season && entry.episodeNumber == episode)
                }
            } else {
                true
            }
        }
        cacheState.value = cacheState.value.copy(entries = remaining)
    }

    fun toTimestampMillis(
        inactivityThresholdSeconds: Int,
        iso: String?,
    ): Long {
        val epochMillis = iso?.takeUnless { it.isBlank() }?.let { CommonUtils.parseIsoDateTime(it) }
        // A missing, blank or unparsable time falls back to now minus the threshold, e.g. 600
        // seconds gives a time 600000 ms in the past; the Long factor keeps the multiplication
        // from overflowing Int.
        return epochMillis ?: (System.currentTimeMillis() - inactivityThresholdSeconds * 1000L)
    }

    suspend fun toSeriesItem(
        historyItem: TraktHistoryEpisodeItem,
        inactivityThresholdSeconds: Int,
    ): WatchProgressEntry? {
        val episode = historyItem.show ?: return null
        val episode2 = historyItem.episode ?: return null
        val seasonNumber = episode2.season ?: return null
        val traktIdOrNull = episode2.number ?: return null
        val traktId = ListUtils.contentIdOf(episode.ids, episode.title)
        if (traktId.isBlank()) {
            return null
        }
        val mapping = resolveEpisodeProgress(traktId, seasonNumber, traktIdOrNull, episode2.title)
        val resolvedSeason = mapping?.season ?: seasonNumber
        val resolvedEpisode = mapping?.episode ?: traktIdOrNull
        val traktEpisodeId = episode2.ids?.trakt?.let { "trakt:$it" }
        // A history record always means a finished episode, so progress is 100 percent with
        // position and duration both 1.
        val seriesItem = WatchProgressEntry(contentType = "series", parentMetaId = traktId, parentMetaType = "series", videoId = KeyFactory2.videoIdOf(resolvedSeason, resolvedEpisode, traktId, traktEpisodeId), title = episode.title ?: traktId, seasonNumber = resolvedSeason, episodeNumber = resolvedEpisode, episodeTitle = mapping?.title ?: episode2.title, positionMs = 1L, durationMs = 1L, lastUpdatedEpochMs = toTimestampMillis(inactivityThresholdSeconds, historyItem.watchedAt), isNearlyWatched = true, progressPercent = 100.0f, source = "trakt_history")
        return seriesItem
    }

    fun deduplicateItems(items: ArrayList<WatchProgressEntry>): List<WatchProgressEntry> {
        // Entries are keyed by the normalised video id, so two records of the same episode compete
        // for one slot.
        val items2 = LinkedHashMap<String, WatchProgressEntry>()
        for (value in items) {
            val normalizedProgress = value.normalized()
            val cachedProgress = items2[normalizedProgress.videoId]
            if (cachedProgress != null) {
                // A resumable entry wins; between equals the newer one wins.
                var replace = normalizedProgress.isResumableProgress()
                if (cachedProgress.isResumableProgress() == replace) {
                    // Example: a cached finished entry at time 5 and a new finished one at time 9
                    // means the new one wins; a cached resumable entry at 5 beats a new finished
                    // one at 9, and equal times keep the first.
                    replace = normalizedProgress.lastUpdatedEpochMs > cachedProgress.lastUpdatedEpochMs
                }
                if (!replace) {
                    continue
                }
            }
            items2[normalizedProgress.videoId] = normalizedProgress
        }
        // Whatever order the input had, the result is newest first.
        return items2.values.toList().sortedWith(compareByDescending { it.lastUpdatedEpochMs })
    }

    suspend fun buildShowProgress(
        showProgress: TraktWatchedShowItem,
        requireAired: Boolean,
    ): WatchProgressEntry? {
        val show = showProgress.show ?: return null
        val traktId = ListUtils.contentIdOf(show.ids, show.title)
        if (traktId.isBlank()) {
            return null
        }
        val watchedEpisodes = (showProgress.seasons ?: emptyList())
            .asSequence()
            .filter { it.season > 0 }
            .flatMap { season ->
                season.episodes.map { episode -> WatchedShowEpisodeSeed(season = season.season, episode = episode.number, watchedAt = episode.lastWatchedAt) }
            }
        // Example: S1E5 watched at time 100 and S2E1 at time 50; the first ordering picks S2E1 as
        // the highest episode, the second picks S1E5 as the most recently watched.
        val comparator =
            if (requireAired) {
                compareBy<WatchedShowEpisodeSeed>({ it.season }, { it.episode }, { it.watchedAt })
            } else {
                compareBy<WatchedShowEpisodeSeed>({ it.watchedAt }, { it.season }, { it.episode })
            }
        // A show with no episodes outside season 0 gives null.
        val latest = watchedEpisodes.maxWithOrNull(comparator) ?: return null
        val season = latest.season
        val episode3 = latest.episode
        val mapping = resolveEpisodeProgress(traktId, season, episode3, null)
        val resolvedSeason = mapping?.season ?: season
        val resolvedEpisode = mapping?.episode ?: episode3
        // No Trakt episode id is known here, and the episode title only comes from the mapping.
        val seriesProgress = WatchProgressEntry(contentType = "series", parentMetaId = traktId, parentMetaType = "series", videoId = KeyFactory2.videoIdOf(resolvedSeason, resolvedEpisode, traktId, null), title = show.title ?: traktId, seasonNumber = resolvedSeason, episodeNumber = resolvedEpisode, episodeTitle = mapping?.title, positionMs = 1L, durationMs = 1L, lastUpdatedEpochMs = latest.watchedAt, isNearlyWatched = true, progressPercent = 100.0f, source = "trakt_show_progress")
        return seriesProgress
    }
}
