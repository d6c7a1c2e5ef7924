package navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.home.ContinueWatchingContent
import app.profiles.SyncRegistry

/**
 * The app's root content, doing the job of the parked app gate (app/app/navigation/
 * ScreenComposableRouter.kt, variant 1, with SearchStateUpdater.kt): it loads the account's
 * profiles, selects the only one, and shows the main screen's home tab (ContinueWatchingContent)
 * unless a choice among several profiles is needed. The profile selection screen stays parked, so
 * that case shows the bare backdrop; the pending deep-link target (DeepLinks.pending) is left for
 * the parked navigation graph.
 */
val profileLambda: @Composable () -> Unit = {
    val profileState = SyncRegistry.state.collectAsState()
    LaunchedEffect(Unit) { SyncRegistry.loadProfiles() }
    val state = profileState.value
    LaunchedEffect(state) {
        if (state.activeProfile == null && state.profiles.size == 1) SyncRegistry.selectProfile(state.profiles[0].profileIndex)
    }
    val choiceNeeded = state.activeProfile == null && state.profiles.size > 1
    MaterialTheme(colorScheme = darkColorScheme()) {
        Surface(Modifier.fillMaxSize(), color = Color(0xFF020404), contentColor = Color(0xFFF6F1E5)) {
            if (state.isLoaded && !choiceNeeded) {
                ContinueWatchingContent(Modifier, true, {}, {}, {}, {}, {}, {}, { _, _ -> }, {})
            }
        }
    }
}
