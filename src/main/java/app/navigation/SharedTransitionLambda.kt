/*
 * Builds the body of a shared transition layout as a composable lambda with a
 * SharedTransitionScope receiver, so nothing is composed until the caller invokes it inside that
 * scope. The lambda hosts a full-size NavHost starting at HomeRoute and registers its destinations
 * through appDestinations, which receives every parameter unchanged. It also receives the receiver
 * scope itself. The receiver is saved in sharedTransitionScope first, because inside the NavHost
 * builder `this` refers to the graph builder instead. The visibility MutableStates belong to the
 * caller, so the destinations read and write the same state the caller does.
 */
package app.navigation

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.viewmodel.AppViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the shared transition layout: a full-size navigation host starting
 * at [HomeRoute], whose destinations get the shared transition scope.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun sharedTransitionContent(
    navController: NavHostController,
    bottomBarVisible: MutableState<Boolean>,
    searchVisible: MutableState<Boolean>,
    settingsVisible: MutableState<Boolean>,
    debugVisible: MutableState<Boolean>,
    offlineState: State<Boolean>,
    onBack: () -> Unit,
    viewModel: AppViewModel,
    onNavigate: (String) -> Unit,
    hapticFeedback: HapticFeedback,
    onPlay: (String) -> Unit,
    onShare: (String) -> Unit,
    onSearch: (String) -> Unit,
    onLanguageSelected: (String) -> Unit,
    onOpenCatalog: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    onOpenStream: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    scope: CoroutineScope,
    settingsState: State<Boolean>,
    serverUrl: String,
    language: String,
    deviceId: String,
    isTv: Boolean,
    languageSheetVisible: MutableState<Boolean>,
    detailVisible: MutableState<Boolean>,
    playerVisible: MutableState<Boolean>,
): @Composable SharedTransitionScope.() -> Unit = {
    val sharedTransitionScope = this
    NavHost(
        navController = navController,
        startDestination = HomeRoute,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Arguments are passed by position in an order that differs from this function's own
        // parameters. For example, isTv comes third, and playerVisible and navController are
        // moved. Any reordering of either signature must therefore be mirrored here. Many
        // neighbours share a type, such as the MutableState<Boolean> flags, the String callbacks,
        // the two Function14 callbacks and serverUrl/language/deviceId. Swapping any of these
        // still compiles but silently wires the wrong value.
        appDestinations(
            bottomBarVisible,
            searchVisible,
            isTv,
            settingsVisible,
            debugVisible,
            offlineState,
            languageSheetVisible,
            detailVisible,
            onBack,
            viewModel,
            onNavigate,
            navController,
            hapticFeedback,
            onPlay,
            onShare,
            onSearch,
            onLanguageSelected,
            playerVisible,
            onOpenCatalog,
            onOpenStream,
            scope,
            sharedTransitionScope,
            settingsState,
            serverUrl,
            language,
            deviceId,
        )
    }
}
