package app.profiles

import androidx.compose.runtime.MutableState
import app.settings.SettingsAction

// kind 0 handles a picked profile (PIN-protected ones go to the state first); any other kind forwards the picked action and hides the dialog.
class ProfileActionHandler(private val onSelect: (Any) -> Unit, private val visibleState: MutableState<Any?>, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
            // Kind 0 expects an AuroraProfile; any other argument throws ClassCastException.
            val profile = p1 as AuroraProfile
            if (profile.pinEnabled) visibleState.value = profile else onSelect(profile)
        }
            else -> {
            onSelect(p1 as SettingsAction)
            // Other kinds clear the state with false, not null.
            visibleState.value = false
        }
        }
    }
}
