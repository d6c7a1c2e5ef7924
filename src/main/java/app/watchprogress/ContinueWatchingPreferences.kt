package app.watchprogress

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

enum class SortMode { RECENT, RELEASED_FIRST }

/** How the continue-watching row draws its cards: wide pictures, or posters. */
enum class ContinueWatchingStyle { WIDE, POSTER }

/**
 * The continue-watching settings of a profile: next-up cards dismissed (by [dismissKey]), whether
 * unaired next episodes show, the row's order, and whether Trakt's history wins over local progress
 * for a series' last completed episode; whether the row shows, its cards' style, whether an episode's
 * card shows the episode's picture, and whether next-up cards are blurred.
 */
@Serializable
data class ContinueWatchingPreferencesUiState(
    val dismissedKeys: Set<String> = emptySet(),
    val showUnaired: Boolean = false,
    val sortMode: SortMode = SortMode.RECENT,
    val useTraktHistory: Boolean = false,
    val isVisible: Boolean = true,
    val style: ContinueWatchingStyle = ContinueWatchingStyle.WIDE,
    val useEpisodeThumbnails: Boolean = true,
    val blurNextUp: Boolean = false,
)

/**
 * Holds them, kept in the preferences MainActivity hands over ("continue_watching_settings_payload_<profile>",
 * the key the profile settings' sync reads).
 */
object ContinueWatchingPreferences {
    var prefs: SharedPreferences? = null
    private val json = Json { ignoreUnknownKeys = true }
    private val state = MutableStateFlow(ContinueWatchingPreferencesUiState())
    val uiState: StateFlow<ContinueWatchingPreferencesUiState> = state.asStateFlow()
    private var profileId = 1

    /** A missing or unreadable payload gives the defaults. */
    fun load(profileId: Int) {
        this.profileId = profileId
        val raw = prefs?.getString("continue_watching_settings_payload_$profileId", null).orEmpty().trim()
        state.value = runCatching { json.decodeFromString(ContinueWatchingPreferencesUiState.serializer(), raw) }
            .getOrElse { ContinueWatchingPreferencesUiState() }
    }

    /** Changes them (the settings page) and keeps them for the profile last loaded. */
    fun update(change: (ContinueWatchingPreferencesUiState) -> ContinueWatchingPreferencesUiState) {
        state.value = change(state.value)
        prefs?.edit()?.putString("continue_watching_settings_payload_$profileId",
            json.encodeToString(ContinueWatchingPreferencesUiState.serializer(), state.value))?.apply()
    }
}
