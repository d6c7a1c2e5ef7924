package app.watchprogress

import android.content.SharedPreferences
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

    /** A missing or unreadable payload leaves the profile with no entries. */
    fun loadForProfile(profileId: Int) {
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
}
