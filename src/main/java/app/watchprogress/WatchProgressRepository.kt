package app.watchprogress

import android.content.SharedPreferences
import app.dratavo.ProgressMode
import app.player.PlayerPlaybackSnapshot
import app.profiles.SyncRegistry
import r8.ItemEntryAlt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The watch-progress store as the home tab reads it: the active profile's entries, newest first,
 * from the preferences MainActivity hands over ("watch_progress_payload_<profile>"). The fuller
 * store of the first commit (WatchProgressStore.kt, which logs under this name and also saves
 * progress and syncs it with Trakt) stays parked.
 */
object WatchProgressRepository {
    var prefs: SharedPreferences? = null

    private val mutableUiState = MutableStateFlow(WatchProgressUiState())
    val uiState: StateFlow<WatchProgressUiState> = mutableUiState.asStateFlow()

    /** The streams screen's name for the same state. */
    val state: StateFlow<WatchProgressUiState> get() = uiState

    private var loadedProfile: Int? = null

    /** Loads the active profile's entries unless they are loaded. */
    fun ensureLoaded() {
        if (loadedProfile != SyncRegistry.profileId) loadForProfile(SyncRegistry.profileId)
    }

    /** A missing or unreadable payload leaves the profile with no entries. */
    fun loadForProfile(profileId: Int) {
        loadedProfile = profileId
        val payload = prefs?.getString("watch_progress_payload_$profileId", null).orEmpty().trim()
        val entries = if (payload.isEmpty()) {
            emptyList()
        } else {
            runCatching {
                WatchProgressCodec.json.decodeFromString(WatchProgressPayload.serializer(), payload)
                    .entries.map(WatchProgressEntry::normalized)
            }.getOrElse { emptyList() }
        }
        mutableUiState.value = WatchProgressUiState(entries = entries.sortedByDescending { it.lastWatchedAt })
    }

    /**
     * Keeps the player's progress of [playback] for the active profile (the local part of the first commit's
     * `WatchProgressStore.saveProgress`, whose cloud and Trakt parts stay parked): the entry is replaced,
     * published newest first and saved. An unfinished session under one second is not kept.
     */
    fun saveProgress(playback: WatchProgressPlaybackSession, snapshot: PlayerPlaybackSnapshot) {
        ensureLoaded()
        val positionMs = snapshot.positionMs.coerceAtLeast(0L)
        val durationMs = snapshot.durationMs.coerceAtLeast(0L)
        val isCompleted = isCompleted(positionMs, durationMs, snapshot.ended)
        if (!isCompleted && positionMs < 1_000L) return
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
        val entries = (listOf(updated) + mutableUiState.value.entries.filter { it.videoId != updated.videoId })
            .sortedByDescending { it.lastWatchedAt }
        mutableUiState.value = WatchProgressUiState(entries)
        prefs?.edit()?.putString(
            "watch_progress_payload_$loadedProfile",
            WatchProgressCodec.json.encodeToString(WatchProgressPayload.serializer(), WatchProgressPayload(entries)),
        )?.apply()
    }

    /** Ended, or past the player settings' watched threshold (a share of the duration, or minutes left). */
    private fun isCompleted(positionMs: Long, durationMs: Long, ended: Boolean): Boolean {
        if (ended) return true
        if (durationMs <= 0L) return false
        val settings = ItemEntryAlt.settingsFlow.value
        return when (settings.thresholdMode) {
            ProgressMode.PERCENTAGE -> positionMs >= durationMs * settings.thresholdPercent / 100f
            ProgressMode.TIME_REMAINING -> durationMs - positionMs <= settings.thresholdMinutes * 60_000f
        }
    }
}
