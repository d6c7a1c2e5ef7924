package profiles

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.auth.FlowUtilsHolder
import app.fonts.AppFonts
import app.profiles.ProfileActionHandler
import app.profiles.ProfileEditor
import app.profiles.ProfileScreenContent
import app.profiles.SyncRegistry
import app.settings.EditProfileScreen
import app.settings.KidsPinScreen
import com.quatetix.app.features.plugins.PluginSettingsCallback
import navigation.AppGate
import org.jetbrains.compose.resources.Font

/**
 * The profile choice (the gate's "ProfileSelection" screen): the account's profiles in
 * ProfileScreenContent; continuing with the selected one makes it active and returns to the main
 * screen (PluginSettingsCallback 7), a PIN-protected one once its PIN is given. The add action and
 * manage mode's panel open the profile editor in its place.
 */
@Composable
fun ProfilesScreen() {
    val profiles = SyncRegistry.state.collectAsState().value.profiles
    val avatars = ProfileCatalog.entries.collectAsState().value
    val avatarCatalogMap = remember(avatars) { avatars.associateBy { it.id } }
    val selectedIndex = remember { mutableStateOf(0) }
    val selectedProfile = remember(profiles) { derivedStateOf { profiles.getOrNull(selectedIndex.value) } }
    val manageVisible = remember { mutableStateOf(false) }
    // The session, which continuing reads: a picked profile is synced while signed in.
    val session = FlowUtilsHolder.instance.state.collectAsState().value
    val sessionState = remember { mutableStateOf<Any?>(null) }.apply { value = session }
    val onContinue = remember { PluginSettingsCallback(sessionState, AppGate.screen, 7) }
    // A PIN-protected profile is set aside for its PIN (KidsPinScreen) before continuing with it.
    val onPick = remember { ProfileActionHandler({ onContinue(it) }, ProfileEditor.pinProfile, 0) }
    if (ProfileEditor.open.value) return EditProfileScreen(ProfileEditor.profile.value == null)
    val displayFont = FontFamily(Font(AppFonts.primary, FontWeight.Normal))
    val bodyFont = FontFamily(Font(AppFonts.secondary, FontWeight.Normal))
    BoxWithConstraints(Modifier.fillMaxSize()) {
        ProfileScreenContent(
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
            manageVisible.value, bodyFont, displayFont, profiles, avatarCatalogMap, selectedIndex, rememberLazyListState(),
            selectedProfile, { onPick(it) }, { manageVisible.value = !manageVisible.value }, { ProfileEditor.edit(null) },
        )
    }
    KidsPinScreen(ProfileEditor.pinProfile.value != null)
}
