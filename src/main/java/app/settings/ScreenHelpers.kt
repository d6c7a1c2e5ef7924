package app.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.FlowUtilsHolder
import app.profiles.AuroraProfile
import app.profiles.PinDialog
import app.profiles.ProfileEditor
import app.profiles.ScreenComposables
import app.profiles.SyncRegistry
import com.quatetix.app.features.plugins.PluginSettingsCallback
import navigation.AppGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the community page's top donors into [state] (StateLoadingLambda kind 0); without [force], a list that is
 * loading or loaded is left as it is. [fallbackMessage] is shown for a failure that has no message.
 */
fun loadDonations(scope: CoroutineScope, state: MutableState<CommunityUiState>, fallbackMessage: String, force: Boolean) {
    load(scope, state, fallbackMessage, 0, force || !(state.value.topDonorsLoading || state.value.topDonorsLoaded))
}

/** Loads the latest donations, the supporters tab, into [state] (StateLoadingLambda kind 1), as [loadDonations]. */
fun loadSupporters(scope: CoroutineScope, state: MutableState<CommunityUiState>, fallbackMessage: String, force: Boolean) {
    load(scope, state, fallbackMessage, 1, force || !(state.value.donationsLoading || state.value.donationsLoaded))
}

private fun load(scope: CoroutineScope, state: MutableState<CommunityUiState>, fallbackMessage: String, kind: Int, needed: Boolean) {
    if (needed) scope.launch { StateLoadingLambda(state, fallbackMessage, kind).invoke(this) }
}

/**
 * The profile editor (ScreenComposables.showEditForm): a new profile when [isNew], else the one picked for editing
 * (ProfileEditor.profile); back, saving and deleting close it.
 */
@Composable
fun EditProfileScreen(isNew: Boolean) {
    val close = { ProfileEditor.open.value = false }
    BackHandler(onBack = close)
    ScreenComposables.showEditForm(if (isNew) null else ProfileEditor.profile.value, close, close, Modifier)
}

/**
 * The settings' profile manage page (ProfilesRoute): the profiles that the app keeps, a row opening one in the editor,
 * and a row for a new one; the editor shows in its place while it is open.
 */
@Composable
fun EditLocalProfileScreen(isTvLayout: Boolean) {
    if (ProfileEditor.open.value) return EditProfileScreen(ProfileEditor.profile.value == null)
    val profiles = SyncRegistry.state.collectAsState().value.profiles
    Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp)) {
        SettingsSection(label("profile_manage_profiles"), isTvLayout) {
            profiles.forEach { profile ->
                SettingsRow(profile.name, null, isTvLayout) { ProfileEditor.edit(profile) }
                SettingsDivider(isTvLayout)
            }
            SettingsRow(label("compose_profile_add_profile"), null, isTvLayout) { ProfileEditor.edit(null) }
        }
    }
}

/**
 * The kids' PIN: while [visible], the PIN dialog for the profile that the profile choice set aside
 * (ProfileEditor.pinProfile), checked by SyncRegistry.verifyPin; the right PIN continues with that profile
 * (PluginSettingsCallback 7), a wrong one is refused and keeps the choice.
 */
@Composable
fun KidsPinScreen(visible: Boolean) {
    val profile = ProfileEditor.pinProfile.value as? AuroraProfile
    val session = FlowUtilsHolder.instance.state.collectAsState().value
    val sessionState = remember { mutableStateOf<Any?>(null) }.apply { value = session }
    val onContinue = remember { PluginSettingsCallback(sessionState, AppGate.screen, 7) }
    if (!visible || profile == null) return
    val close = { ProfileEditor.pinProfile.value = null }
    PinDialog(profile.name, { SyncRegistry.verifyPin(profile.profileIndex, it).unlocked }, close, {
        close()
        onContinue(profile)
    }, avatarColor = profile.avatarColorHex)
}
