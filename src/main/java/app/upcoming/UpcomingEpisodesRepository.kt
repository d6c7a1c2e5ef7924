/*
 * Keeps a per-profile list of upcoming series episodes in a StateFlow for the UI.
 * loadCachedEpisodes reads a JSON payload from prefs under "upcoming_episodes_<profile>", filters
 * it to the time window and sorts it. refreshUpcoming runs one fetch at a time under a mutex. The
 * fetch resolves each library series through MetaResolver, parses release dates, keeps episodes
 * inside the window, sorts them and hands them to persistEpisodes. persistEpisodes publishes the
 * new state first and then writes the JSON back to prefs.
 */
package app.upcoming

import co.touchlab.kermit.Logger
import app.meta.MetaResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.serialization.json.Json
import app.library.Library
import app.profiles.SyncRegistry
import upcoming.UpcomingEpisodes as MathUtils
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Keeps the upcoming episodes of the followed series (the library's saved series) for the active profile.
 *
 * Episodes are loaded per series, filtered to a window around the current time
 * and persisted per profile so the UI can render the cached list immediately.
 */
object UpcomingEpisodesRepository {

    private const val TYPE_SERIES = "series"
    /**
     * Six hours in milliseconds: 6 * 60 * 60 * 1000 = 21,600,000.
     */
    private const val CACHE_DURATION_MS = 6 * 60 * 60 * 1000L

    private val logger = Logger.withTag("UpcomingEpisodes")
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Held by refreshUpcoming so that two refreshes never interleave their writes to state.
     */
    private val mutex = Mutex()
    var refreshing = false

    private val state = MutableStateFlow(UpcomingEpisodesUiState())
    val uiState: StateFlow<UpcomingEpisodesUiState> = state.asStateFlow()

    /**
     * Only replaces state from prefs; it never fetches.
     */
    fun loadCachedEpisodes() {
        val profileIdx: Int? = SyncRegistry.profileId
        if (profileIdx == null) {
            state.value = UpcomingEpisodesUiState()
            return
        }

        // A null prefs, a missing key or a whitespace-only value all end up empty and reset the
        // state.
        val raw = MathUtils.prefs?.getString("upcoming_episodes_$profileIdx", null).orEmpty().trim()
        if (raw.isEmpty()) {
            state.value = UpcomingEpisodesUiState()
            return
        }

        // Unlike an empty value, JSON that fails to decode returns early and leaves the current
        // state untouched.
        val payload = runCatching {
            json.decodeFromString(UpcomingEpisodesPayload.Companion.serializer(), raw)
        }.getOrNull() ?: return

        val now = System.currentTimeMillis()
        // The window is 36 h = 129,600,000 ms back and 14 days = 1,209,600,000 ms ahead.
        val lookbackMs = 1000L * 60 * 60 * 36
        val lookaheadMs = 1000L * 60 * 60 * 24 * 14

        // For example, an item released 40 h ago is dropped, while one due in 3 days is kept and
        // placed by release time.
        val filtered = payload.items
            .filter { it.releaseEpochMs >= now - lookbackMs && it.releaseEpochMs <= now + lookaheadMs }
            .sortedWith(compareBy { it.releaseEpochMs })

        state.value = UpcomingEpisodesUiState(
            items = filtered,
            isLoading = false,
            lastRefreshEpochMs = payload.lastRefreshEpochMs,
        )
    }

    /**
     * Callers suspend until any running refresh releases the lock.
     */
    suspend fun refreshUpcoming() {
        mutex.withLock {
            fetchUpcomingEpisodes()
        }
    }

    @OptIn(ExperimentalTime::class)
    private suspend fun fetchUpcomingEpisodes() {
        val profileIdx = SyncRegistry.profileId

        val now = System.currentTimeMillis()
        // A lastRefreshEpochMs of 0 means no refresh yet, so it never counts as recent.
        val recentlyRefreshed = state.value.lastRefreshEpochMs > 0 &&
            now - state.value.lastRefreshEpochMs < CACHE_DURATION_MS

        // Show loading in UI, but preserve existing cached/upcoming entries.
        state.value = state.value.copy(isLoading = true)

        // Only the series entries of the library are checked.
        val subscribedSeries = Library.getAll().filter { it.type == TYPE_SERIES }
        // The empty list is still persisted, which clears the items and stamps the refresh time.
        if (subscribedSeries.isEmpty()) {
            // No subscriptions yet — this is a valid terminal state, not an error.
            persistEpisodes(profileIdx, now, emptyList())
            return
        }

        val upcoming = mutableListOf<UpcomingEpisode>()
        // This becomes true once any series returns a non-empty video list, even if none of its
        // episodes fall in the window.
        var hasEpisodes = false

        for (listItem in subscribedSeries) {
            val syncId = listItem.id
            // A failing resolve only skips that series, so the loop goes on with the rest.
            val details = runCatching {
                MetaResolver.resolve(TYPE_SERIES, syncId)
            }.getOrNull()

            if (details == null) {
                continue
            }

            val episodes = details.videos
            if (episodes.isEmpty()) {
                continue
            }
            hasEpisodes = true

            for (episode in episodes) {
                // Episodes lacking a season, an episode number or a release string are skipped.
                val episodeId = episode.season ?: continue
                val slug = episode.episode ?: continue
                val releaseDate = episode.released ?: continue
                // Full timestamps first, plain dates are taken as midnight UTC.
                val releaseEpochMs = runCatching {
                    Instant.parse(releaseDate).toEpochMilliseconds()
                }.getOrElse {
                    runCatching {
                        LocalDate.parse(releaseDate).atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
                    }.getOrNull()
                } ?: continue

                // Only include episodes within our window (36 hours lookback, 14 days ahead, at most a year ahead)
                val lookbackMs = 1000L * 60 * 60 * 36
                val lookaheadMs = 1000L * 60 * 60 * 24 * 14
                val maxFutureMs = 1000L * 60 * 60 * 24 * 365
                // An episode is kept only if now − 36 h ≤ release ≤ now + 14 days.
                if (releaseEpochMs < now - lookbackMs ||
                    releaseEpochMs > now + lookaheadMs ||
                    releaseEpochMs > now + maxFutureMs
                ) continue

                // The library name is used unless it is blank. The poster falls back to the
                // background image.
                upcoming.add(
                    UpcomingEpisode(
                        contentId = syncId,
                        showName = listItem.name.takeIf { it.isNotBlank() } ?: details.name,
                        posterUrl = details.poster ?: details.background,
                        backdropUrl = details.background,
                        seasonNumber = episodeId,
                        episodeNumber = slug,
                        episodeTitle = episode.title,
                        releaseEpochMs = releaseEpochMs,
                    )
                )
            }
        }

        // Nothing could be loaded: keep the existing entries.
        if (!hasEpisodes) {
            // The old items stay and lastRefreshEpochMs is not advanced; only the loading flag
            // clears.
            state.value = state.value.copy(isLoading = false)
            return
        }

        // Sort by release date
        upcoming.sortWith(compareBy { it.releaseEpochMs })
        persistEpisodes(profileIdx, now, upcoming)
    }

    /**
     * Replaces both the visible list and the stored payload for the given profile.
     */
    private fun persistEpisodes(
        profileIdx: Int,
        refreshEpochMs: Long,
        episodes: List<UpcomingEpisode>
    ) {
        val currentEpisodes = state.value.items.map { it.episodeCode() }.toSet()
        val newEpisodes = episodes.map { it.episodeCode() }.toSet()
        val removedEpisodes = currentEpisodes - newEpisodes
        val diffEpisodes = episodes.filterNot { currentEpisodes.contains(it.episodeCode()) }

        // Update UI immediately even if persistence is unavailable.
        state.value = UpcomingEpisodesUiState(
            items = episodes,
            isLoading = false,
            lastRefreshEpochMs = refreshEpochMs,
        )

        // Encoding or prefs errors are logged and not rethrown, so the caller and the new state
        // are unaffected.
        runCatching {
            val payload = UpcomingEpisodesPayload(
                items = episodes,
                lastRefreshEpochMs = refreshEpochMs,
            )
            val text = json.encodeToString(UpcomingEpisodesPayload.Companion.serializer(), payload)
            // When prefs is null, nothing is stored and no error is raised.
            MathUtils.prefs?.edit()?.putString("upcoming_episodes_$profileIdx", text)?.apply()
        }.onFailure { ex ->
            logger.e("Failed to persist upcoming episodes", ex)
        }
    }
}
