/*
 * Keeps Trakt settings in a StateFlow and stores them as a JSON payload in preferences under a key
 * for the current profile. Call ensureLoaded before reading the flow; loading runs once, and a
 * missing, unparsable or unknown stored value falls back to defaults. saveSettings writes whatever
 * settingsState holds, so callers update the flow first and then save.
 */
package app.trakt

import app.library.LibrarySourceMode
import app.profiles.SyncRegistry
import traktsettings.TraktSettingsStore.prefs as preferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

object TraktSettings {
    /**
     * ignoreUnknownKeys lets a payload with extra fields still decode instead of falling back to
     * defaults.
     */
    private val json = Json { ignoreUnknownKeys = true }
    val settingsState = MutableStateFlow(TraktSettingsUiState())
    val settingsFlow = settingsState.asStateFlow()
    /**
     * Set before anything is read, so ensureLoaded loads at most once unless something resets this
     * flag.
     */
    var loaded = false

    fun ensureLoaded() {
        if (loaded) return
        loadSettings()
    }

    fun saveSettings() {
        val state = settingsState.value
        val stored = StoredTraktSettings(
            watchProgressSource = state.watchProgressSource.name,
            continueWatchingDaysCap = state.continueWatchingDaysCap,
            librarySourceMode = state.librarySourceMode.name
        )
        val payload = json.encodeToString(StoredTraktSettings.serializer(), stored)
        val prefs = preferences
        // The key joins a fixed prefix with SyncRegistry.profileId; when preferences are null, the
        // null-aware calls skip the write.
        prefs?.edit()?.putString("trakt_settings_payload_" + SyncRegistry.profileId, payload)?.apply()
    }

    private fun loadSettings() {
        loaded = true
        val prefs = preferences
        // The value is trimmed, so a whitespace-only payload counts as empty and yields defaults.
        val raw = prefs?.getString("trakt_settings_payload_" + SyncRegistry.profileId, null).orEmpty().trim()
        if (raw.isEmpty()) {
            settingsState.value = TraktSettingsUiState()
            return
        }
        // A malformed payload becomes null here rather than throwing.
        val stored = runCatching {
            json.decodeFromString(StoredTraktSettings.serializer(), raw)
        }.getOrNull()
        if (stored == null) {
            settingsState.value = TraktSettingsUiState()
            return
        }
        // An enum name that no longer matches a constant falls back to TRAKT, and the day cap is
        // normalized, so a stored 500 loads as 365.
        settingsState.value = TraktSettingsUiState(
            watchProgressSource = runCatching { WatchProgressSource.valueOf(stored.watchProgressSource.orEmpty()) }
                .getOrDefault(WatchProgressSource.TRAKT),
            continueWatchingDaysCap = TraktDefaults.normalizeDays(stored.continueWatchingDaysCap),
            librarySourceMode = runCatching { LibrarySourceMode.valueOf(stored.librarySourceMode.orEmpty()) }
                .getOrDefault(LibrarySourceMode.TRAKT)
        )
    }
}
