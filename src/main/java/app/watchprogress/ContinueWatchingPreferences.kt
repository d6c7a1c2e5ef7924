package app.watchprogress

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

enum class SortMode { RECENT, RELEASED_FIRST }

/**
 * The continue-watching settings of a profile: next-up cards dismissed (by [dismissKey]), whether
 * unaired next episodes show, the row's order, and whether Trakt's history wins over local progress
 * for a series' last completed episode.
 */
@Serializable
data class ContinueWatchingPreferencesUiState(
    val dismissedKeys: Set<String> = emptySet(),
    val showUnaired: Boolean = false,
    val sortMode: SortMode = SortMode.RECENT,
    val useTraktHistory: Boolean = false,
)

/** Holds them, read from the preferences MainActivity hands over ("continue_watching_preferences_<profile>"). */
object ContinueWatchingPreferences {
    var prefs: SharedPreferences? = null
    private val json = Json { ignoreUnknownKeys = true }
    private val state = MutableStateFlow(ContinueWatchingPreferencesUiState())
    val uiState: StateFlow<ContinueWatchingPreferencesUiState> = state.asStateFlow()

    /** A missing or unreadable payload gives the defaults. */
    fun load(profileId: Int) {
        val raw = prefs?.getString("continue_watching_preferences_$profileId", null).orEmpty().trim()
        state.value = runCatching { json.decodeFromString(ContinueWatchingPreferencesUiState.serializer(), raw) }
            .getOrElse { ContinueWatchingPreferencesUiState() }
    }
}
