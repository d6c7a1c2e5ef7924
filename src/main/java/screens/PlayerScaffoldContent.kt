package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.NavHostController
import app.backstack.NavBackStackScope
import app.dialog.UpdateManager
import app.navigation.ScreenContentLambda
import app.prefs.Preferences

/**
 * The main scaffold's content: on the main route, the current tab with its callbacks
 * (ScreenContentLambda 0), inside the scaffold's padding.
 */
@Suppress("UNCHECKED_CAST")
fun PlayerScaffoldContent(
    controlsShown: Boolean,
    isWide: Boolean,
    tabState: MutableState<*>,
    onProfileChosen: (Any?) -> Any?,
    onProfiles: () -> Unit,
    updateManager: UpdateManager,
    isOnMainRoute: Boolean,
    onItemClick: (Any?) -> Unit,
    navController: NavHostController,
    hapticFeedback: HapticFeedback,
    onCollectionClick: (Any?) -> Unit,
    onAddonClick: (Any?) -> Unit,
    libraryTitleClick: (Any?) -> Unit,
    libraryItemClick: (Any?) -> Unit,
    contentVisible: MutableState<Boolean>,
    searchTapCount: MutableState<*>,
    itemOptionsState: MutableState<*>,
): @Composable (PaddingValues) -> Unit = { padding ->
    val navigator = remember(navController) { NavBackStackScope(navController) }
    val preferences = remember { Preferences() }
    (ScreenContentLambda(
        padding, updateManager, isOnMainRoute, onItemClick, navigator, preferences, onCollectionClick, onAddonClick,
        libraryTitleClick, libraryItemClick, onProfiles, contentVisible as h1.b1<*>, tabState,
        searchTapCount, itemOptionsState,
    ) as @Composable () -> Unit)()
}
