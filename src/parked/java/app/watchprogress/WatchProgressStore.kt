/*
 * Keeps per-video watch progress and publishes it as one sorted UI state, read from the Trakt
 * progress repository when sync is enabled and from a local per-profile map otherwise. Playback
 * calls saveProgress. That call writes the local map in both modes and updates the Trakt
 * repository's state in place when sync is on and authenticated. It then republishes, persists the
 * local map, and pushes the change in the background. The three collectors started in init
 * republish whenever Trakt entries, authentication or settings change. ensureInitialized or
 * loadForProfile must run before local reads see anything, and pullFromServer replaces the local
 * map with server records merged with local metadata.
 */
package app.watchprogress

import app.common.Constants
import app.player.PlaybackProgress
import app.player.PlayerPlaybackSnapshot
import app.profiles.ProfileManager
import app.scrobble.WatchProgressPusher
import app.trakt.DelayHelper
import app.trakt.TraktDefaults
import app.trakt.TraktProgressRepository
import app.trakt.TraktSettings
import app.trakt.sync.ProgressSyncApi
import app.watched.WatchedItem
import app.watched.WatchedRepository
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Unified store for watch progress tracking. When Trakt sync is enabled, entries come from
 * [TraktProgressRepository]. Otherwise progress is kept locally and persisted as JSON
 * in shared preferences.
 */
object WatchProgressStore {
    /**
     * The SupervisorJob keeps one failed background launch from cancelling the others on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val log = Logger.withTag("WatchProgressRepository")

    private val mutableUiState = MutableStateFlow(WatchProgressUiState())
    val uiState = mutableUiState.asStateFlow()

    // ── Local fallback state (used when Trakt is not connected) ──────────────
    private var loaded = false
    /**
     * Until loadForProfile runs, saveToPrefs writes under profile 1's preference key.
     */
    private var profileId = 1
    @Volatile
    private var entriesByVideoId: MutableMap<String, WatchProgressEntry> = ConcurrentHashMap()
    /**
     * Only the latest next-up refresh is kept; refreshNextUp cancels the previous one before
     * launching.
     */
    private var syncJob: Job? = null

    // ── Remote source for manual sync from server ─────────────────────────────
    private val remoteSource = ProgressSyncApi

    /**
     * Each source is a StateFlow, so every collector publishes once on start and then again on
     * every change.
     */
    init {
        scope.launch { TraktProgressRepository.uiState.collect { publishState() } }
        scope.launch { DelayHelper.isAuthenticated.collect { publishState() } }
        scope.launch { TraktSettings.uiState.collect { publishState() } }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    fun getEntries(): List<WatchProgressEntry> {
        // Reads do not call ensureInitialized, so the local branch returns an empty list until a
        // profile is loaded.
        return if (isSyncEnabled()) {
            TraktProgressRepository.uiState.value.entries
        } else {
            entriesByVideoId.values.toList()
        }
    }

    fun findEntry(videoId: String): WatchProgressEntry? {
        ensureInitialized()
        return getEntries().firstOrNull { it.videoId == videoId }
    }

    fun saveProgress(playback: WatchProgressPlaybackSession, snapshot: PlayerPlaybackSnapshot) {
        // Negative positions and durations from the player are clamped to zero before the
        // completion check.
        val positionMs = snapshot.positionMs.coerceAtLeast(0L)
        val durationMs = snapshot.durationMs.coerceAtLeast(0L)
        val isCompleted = PlaybackProgress.isCompleted(positionMs, durationMs, snapshot.isEnded)
        // Short starts are ignored: a position of 800 ms that is not completed saves nothing,
        // while a completed one is saved at any position.
        if (!isCompleted && positionMs < 1_000L) return

        // A completed entry stores the duration as its position when the duration is known. For
        // example, position 5_990_000 with duration 6_000_000 stores 6_000_000, and with duration
        // 0 it keeps 5_990_000.
        val updated = WatchProgressEntry(
            contentType = playback.contentType,
            contentId = playback.contentId,
            metaType = playback.metaType,
            videoId = playback.videoId,
            name = playback.name,
            description = playback.description,
            poster = playback.poster,
            backdrop = playback.backdrop,
            seasonNumber = playback.seasonNumber,
            episodeNumber = playback.episodeNumber,
            releaseInfo = playback.releaseInfo,
            imdbRating = playback.imdbRating,
            positionMs = if (isCompleted) durationMs.takeIf { it > 0 } ?: positionMs else positionMs,
            durationMs = durationMs,
            lastWatchedAt = System.currentTimeMillis(),
            providerAddonId = playback.providerAddonId,
            providerAddonName = playback.providerAddonName,
            providerName = playback.providerName,
            resolvedStreamUrl = playback.resolvedStreamUrl,
            resolvedFileName = playback.resolvedFileName,
            resolvedVideoHash = playback.resolvedVideoHash,
            isCompleted = isCompleted,
        ).normalized()

        // The match on "series" ignores case.
        if (updated.metaType.equals("series", ignoreCase = true)) {
            // Un-hide this series' continue-watching keys ("<contentId>|...")
            val continueWatchingState = ContinueWatchingStore.mutableState
            ContinueWatchingStore.ensureLoaded()
            val trimmedId = updated.contentId.trim()
            // A blank id would give the prefix "|", which would match any key starting with a bar,
            // so blank ids are skipped.
            if (!trimmedId.isBlank()) {
                val prefix = "$trimmedId|"
                val remaining = continueWatchingState.value.hiddenKeys
                    .filterNot { it.startsWith(prefix) }
                    .toSet()
                // The file is written only when at least one hidden key was actually dropped.
                if (remaining != continueWatchingState.value.hiddenKeys) {
                    continueWatchingState.value = continueWatchingState.value.copy(hiddenKeys = remaining)
                    ContinueWatchingStore.persist()
                }
            }
        }

        // Always keep local cache up-to-date
        entriesByVideoId[playback.videoId] = updated

        // The local map was already written above, so turning sync off later still finds this
        // entry.
        if (isSyncEnabled()) {
            // Optimistic update: add to Trakt repo state immediately
            val traktState = TraktProgressRepository.mutableUiState
            if (DelayHelper.isAuthenticated.value) {
                val current = traktState.value.entries.associateBy { it.videoId }.toMutableMap()
                val updatedNorm = updated.normalized()
                val key = updatedNorm.videoId
                val existing = current[key]
                // An existing entry wins only if it is strictly newer; equal timestamps are
                // overwritten by the new save.
                if (existing == null || updatedNorm.lastWatchedAt >= existing.lastWatchedAt) {
                    current[key] = updatedNorm
                }
                traktState.value = traktState.value.copy(
                    entries = current.values.sortedByDescending { it.lastWatchedAt },
                )
            }
        }

        // Publishing reads whichever source is active, so it must follow the in-place updates
        // above.
        publishState()
        saveToPrefs()

        // Missing artwork triggers a next-up refresh over every local entry lacking a poster or
        // backdrop, not just this one.
        if (updated.poster.isNullOrBlank() || updated.backdrop.isNullOrBlank()) {
            refreshNextUp()
        }
        // The push runs on this store's scope, so its outcome does not affect the local save.
        scope.launch { WatchProgressPusher.push(updated) }

        // Completion also marks the item watched, and an episode-level push happens only when both
        // season and episode numbers are present.
        if (updated.isCompleted) {
            val watchedItem = WatchedItem(
                id = updated.contentId,
                type = updated.metaType,
                name = updated.name,
                poster = updated.poster,
                seasonNumber = updated.seasonNumber,
                episodeNumber = updated.episodeNumber,
                watchedAt = updated.lastWatchedAt,
            )
            WatchedRepository.markWatched(Constants.singletonListOf(watchedItem))
            if (updated.seasonNumber != null && updated.episodeNumber != null) {
                WatchProgressPusher.scope.launch { WatchProgressPusher.pushEpisodeWatched(updated) }
            }
        }
    }

    fun removeVideos(videoIds: List<String>) {
        ensureInitialized()
        // An empty list returns after initialization but before any state change.
        if (videoIds.isEmpty()) return

        if (isSyncEnabled()) {
            // Optimistic removal
            videoIds.forEach { videoId ->
                val traktState = TraktProgressRepository.mutableUiState
                // Removals are skipped when not authenticated or for blank ids, and each removal
                // is its own state write.
                if (!DelayHelper.isAuthenticated.value || videoId.isBlank()) return@forEach
                traktState.value = traktState.value.copy(
                    entries = traktState.value.entries.filter { it.videoId != videoId },
                )
            }
            // The sync path returns here without touching the local map or preferences.
            publishState()
            return
        }

        // Only ids actually present are collected, so a duplicate id in the input is removed and
        // reported once.
        val removed = buildList {
            videoIds.forEach { videoId ->
                entriesByVideoId.remove(videoId)?.let(::add)
            }
        }
        if (removed.isEmpty()) return

        publishState()
        saveToPrefs()
        if (!isSyncEnabled()) {
            scope.launch { WatchedRepository.removeProgress(removed) }
        }
    }

    /**
     * The profile is marked loaded before reading. An absent or blank payload leaves the cleared
     * map in place, and a payload that fails to decode replaces the map with an empty one.
     */
    fun loadForProfile(profileId: Int) {
        this.profileId = profileId
        loaded = true
        entriesByVideoId.clear()
        // Null preferences read as an empty payload.
        val raw = Constants.preferences?.getString("watch_progress_payload_$profileId", null)
        val payload = (raw ?: "").trim()
        if (payload.isNotEmpty()) {
            val decoded: List<WatchProgressEntry> = runCatching {
                WatchProgressCodec.json.decodeFromString(
                    WatchProgressPayload.serializer(),
                    payload,
                ).entries.map(WatchProgressEntry::normalized)
            }.getOrElse { emptyList() }
            entriesByVideoId = ConcurrentHashMap(decoded.associateBy { it.videoId })
        }
        publishState()
        refreshNextUp()
    }

    /**
     * Every call makes sure the Trakt helpers are set up, but the active profile is loaded only
     * once and the Trakt refresh is launched only on that first load.
     */
    fun ensureInitialized() {
        DelayHelper.initialize()
        TraktSettings.ensureLoaded()
        TraktProgressRepository.initialized = true

        if (!loaded) {
            loadForProfile(ProfileManager.activeProfileId)
            if (isSyncEnabled()) {
                TraktProgressRepository.scope.launch { TraktProgressRepository.refresh() }
            }
        }
    }

    /**
     * Failures are logged rather than thrown, and the local state is kept on failure (another
     * profile's stored state, loaded first).
     */
    suspend fun pullFromServer(profileId: Int) {
        DelayHelper.initialize()
        TraktSettings.ensureLoaded()
        TraktProgressRepository.initialized = true
        // A different profile's stored local state is loaded before the network call.
        if (profileId != this.profileId) loadForProfile(profileId)

        // A failed Trakt refresh is logged and the current state is still published.
        if (isSyncEnabled()) {
            runCatching {
                TraktProgressRepository.refresh()
            }.onFailure { throwable ->
                log.e(throwable) { "Failed to pull Trakt progress" }
            }
            publishState()
            return
        }

        runCatching {
            val remote = remoteSource.fetchProgress(profileId)
            // The merge works on a copy so it reads a stable view of the map.
            val localByVideo = entriesByVideoId.toMap()
            // Server positions, durations and timestamps win, and local entries supply metadata. A
            // missing local name falls back to the content id, and completion is computed without
            // an ended flag.
            val merged = remote.associate { record ->
                val local = localByVideo[record.videoId]
                record.videoId to WatchProgressEntry(
                    contentType = record.contentType,
                    contentId = record.contentId,
                    metaType = local?.metaType ?: record.contentType,
                    videoId = record.videoId,
                    name = local?.name?.takeIf { it.isNotBlank() } ?: record.contentId,
                    description = local?.description,
                    poster = local?.poster,
                    backdrop = local?.backdrop,
                    seasonNumber = record.seasonNumber,
                    episodeNumber = record.episodeNumber,
                    releaseInfo = local?.releaseInfo,
                    imdbRating = local?.imdbRating,
                    positionMs = record.positionMs,
                    durationMs = record.durationMs,
                    lastWatchedAt = record.lastWatchedAt,
                    providerAddonId = local?.providerAddonId,
                    providerAddonName = local?.providerAddonName,
                    providerName = local?.providerName,
                    resolvedStreamUrl = local?.resolvedStreamUrl,
                    resolvedFileName = local?.resolvedFileName,
                    resolvedVideoHash = local?.resolvedVideoHash,
                    isCompleted = PlaybackProgress.isCompleted(record.positionMs, record.durationMs, false),
                )
            }
            // Local entries with no server record are dropped, because the map is replaced rather
            // than merged into.
            entriesByVideoId = ConcurrentHashMap(merged)
            loaded = true
            publishState()
            saveToPrefs()
            refreshNextUp()
        }.onFailure { throwable ->
            log.e(throwable) { "Failed to pull watch progress from server" }
        }
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun publishState() {
        // Entries are sorted newest first by last watched time.
        val entries = getEntries().sortedByDescending { it.lastWatchedAt }
        mutableUiState.value = WatchProgressUiState(entries = entries)
    }

    private fun saveToPrefs() {
        // Only the local map is persisted, even while Trakt sync is enabled.
        val payload = WatchProgressCodec.json.encodeToString(
            WatchProgressPayload.serializer(),
            WatchProgressPayload(
                entries = entriesByVideoId.values.toList().sortedByDescending { it.lastWatchedAt },
            ),
        )
        // Nothing is written when preferences are null, and apply() stores the value
        // asynchronously.
        Constants.preferences?.edit()
            ?.putString("watch_progress_payload_$profileId", payload)
            ?.apply()
    }

    private fun refreshNextUp() {
        // Entries lacking artwork are grouped by their content id and content type pair for the
        // resolver.
        val seedSeries = entriesByVideoId.values
            .filter { it.poster.isNullOrBlank() || it.backdrop.isNullOrBlank() }
            .groupBy { it.contentId to it.contentType }
        // Without such entries, any running refresh is left alone.
        if (seedSeries.isEmpty()) return
        syncJob?.cancel()
        syncJob = scope.launch {
            NextUpResolver.refresh(seedSeries)
        }
    }

    /**
     * The choice of source depends on the current authentication state together with the
     * configured progress sync mode.
     */
    private fun isSyncEnabled(): Boolean {
        return TraktDefaults.isProgressSyncEnabled(
            DelayHelper.isAuthenticated.value,
            TraktSettings.uiState.value.progressSyncMode,
        )
    }
}
