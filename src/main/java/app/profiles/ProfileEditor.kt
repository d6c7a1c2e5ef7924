package app.profiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import profiles.ProfileCatalog

// The names under which the profile editor (ScreenComposables.kt) calls the built profile classes.

/** A profile as the editor reads it: the account's profile rows. */
typealias UserProfile = AuroraProfile

/** The avatar catalog that the editor picks from. */
typealias AvatarCatalog = ProfileCatalog

val ProfileCatalog.items get() = entries

/** The editor's names for a profile's colour, its "use the primary profile's addons" switch and its PIN lock. */
val AuroraProfile.color: String get() = avatarColorHex
val AuroraProfile.showDetails: Boolean get() = usesPrimaryAddons
val AuroraProfile.isLocked: Boolean get() = pinEnabled

/** The four-digit code entry of the editor's lock section: the PIN dialog, titled [title]. */
object CodeEntryDialog {
    @Composable
    fun show(title: String, onVerify: suspend (String) -> Boolean, onDismiss: () -> Unit, onDone: (String) -> Unit) =
        PinDialog(title, onVerify, onDismiss, onDone)
}

/**
 * What the profile screens show over the profile choice and the settings' profile manage page: whether the editor is
 * open and the profile it edits (null: a new one), and the PIN-protected profile whose PIN is asked before continuing
 * with it (ProfileActionHandler kind 0's state).
 */
object ProfileEditor {
    val open = mutableStateOf(false)
    val profile = mutableStateOf<UserProfile?>(null)
    val pinProfile = mutableStateOf<Any?>(null)

    fun edit(profile: UserProfile?) {
        this.profile.value = profile
        open.value = true
    }
}
