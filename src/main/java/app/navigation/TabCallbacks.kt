package app.navigation

import androidx.compose.runtime.MutableState
import app.prefs.Preferences

/**
 * The home tab's long press on a continue-watching card ([kind] 0): the card goes to [settingState],
 * the state of the card's options, whose sheet is in no file.
 */
class PreferenceUpdateCallback(
    private val preferences: Preferences,
    private val settingState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        settingState.value = item
    }
}

/** Marks the home tab's catalogs as shown once they first load ([kind] 3). */
class StateUpdateAction(private val refreshState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        refreshState.value = true
    }
}
