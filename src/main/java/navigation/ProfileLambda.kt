package navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.auth.ActiveSessionState
import app.auth.FlowUtilsHolder
import app.navigation.NavigationScreen
import app.profiles.SyncRegistry
import app.sync.SyncManager
import app.upcoming.followLibrarySeries
import app.ui.MessageToast
import profiles.ProfilesScreen

/**
 * The gate's screen ("Main" or "ProfileSelection") and whether a profile dialog is open: the states
 * that the parked gate keeps, here where the screens that switch them reach them (the profile
 * choice's PluginSettingsCallback 7, the tab row's NavigationClickAction 5).
 */
object AppGate {
    val screen: MutableState<Any?> = mutableStateOf("Main")
    val profileDialogOpen: MutableState<Any?> = mutableStateOf(false)
}

/**
 * The app's root content, doing the job of the parked app gate (app/navigation/
 * ScreenComposableRouter.kt, variant 1, with SearchStateUpdater.kt): it loads the account's
 * profiles (again when the user signs in or out), selects and syncs the only one, and shows the main screen
 * (NavigationScreen), or the profile choice (ProfilesScreen) while several profiles wait for one or the main
 * screen asked for it. For the active profile, the upcoming episodes and release alerts follow the library's
 * series (followLibrarySeries).
 */
val profileLambda: @Composable () -> Unit = {
    val profileState = SyncRegistry.state.collectAsState()
    // Signing in or out changes whose profiles these are; the one in use is synced as a picked one is.
    val signedIn = FlowUtilsHolder.instance.state.collectAsState().value is ActiveSessionState
    LaunchedEffect(signedIn) {
        SyncRegistry.loadProfiles()
        SyncRegistry.state.value.activeProfile?.let { SyncManager.triggerSync(it.profileIndex) }
    }
    val state = profileState.value
    LaunchedEffect(state) {
        if (state.activeProfile == null && state.profiles.size == 1) {
            SyncRegistry.selectProfile(state.profiles[0].profileIndex)
            SyncManager.triggerSync(state.profiles[0].profileIndex)
        }
    }
    LaunchedEffect(state.activeProfile) { followLibrarySeries() }
    val choiceNeeded = state.activeProfile == null && state.profiles.size > 1 ||
        AppGate.screen.value == "ProfileSelection" && state.profiles.isNotEmpty()
    MaterialTheme(colorScheme = darkColorScheme()) {
        Surface(Modifier.fillMaxSize(), color = Color(0xFF020404), contentColor = Color(0xFFF6F1E5)) {
            if (state.isLoaded) {
                if (choiceNeeded) ProfilesScreen() else NavigationScreen()
            }
            MessageToast()
        }
    }
}
