package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.cards.openLibrarySection
import app.catalog.LibrarySection
import app.collection.CollectionRepository
import app.dialog.UpdateManager
import app.compose.NavigationClickAction
import app.flow.deepLinkEffect
import app.library.LibraryItem
import navigation.AppGate
import app.streams.StreamLaunch
import app.watchprogress.ContinueWatchingItem
import deeplink.DeepLinks
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen: the navigation host of [sharedTransitionContent] over the graph of
 * [AppNavGraph], with the states that its main route's scaffold, tab row and tabs share, and the
 * pending deep link taken as [deepLinkEffect] does.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun NavigationScreen() {
    val navController = rememberNavController()
    val selectedTab = remember { mutableStateOf(NavTab.Home) }
    // Back on the home tab flips this (NavigationClickAction 3).
    val homeBackState = remember { mutableStateOf(false) }
    val controlsEnabled = remember { mutableStateOf(true) }
    val contentVisible = remember { mutableStateOf(true) }
    val currentEntry = navController.currentBackStackEntryAsState()
    // Set when a profile is picked from the tab row's profile button (PluginSettingsCallback 5).
    val profileSwitched = remember { mutableStateOf(false) }
    // Re-tapping the search tab counts up here (PluginSettingsCallback 6).
    val searchTapCount = remember { mutableStateOf(0) }
    val itemOptionsState = remember { mutableStateOf<Any?>(null) }
    // The streams and player routes' start values (PlaybackScreenContent, MediaCardContent), which
    // their screens, parked, read.
    val playbackState: State<Boolean> = remember { mutableStateOf(false) }
    val updateManager = remember { UpdateManager() }
    val scope = rememberCoroutineScope()
    val openProfiles = remember { NavigationClickAction(AppGate.profileDialogOpen, AppGate.screen, 5) as () -> Unit }
    val openItem = remember(navController) { selectItemAction(0) { item, fromBeginning, showStreams -> openContinueWatchingItem(navController, item, fromBeginning, showStreams) } }
    val openCollection: (String) -> Unit = { collectionId -> openCollectionFolder(navController, collectionId) }
    // The home tab's addon name opens nothing that a file shows.
    val noAction: (String) -> Unit = {}
    // The library tab: a title opens its detail page, a row's "see all" the library's catalog.
    val openLibraryTitle: (LibraryItem) -> Unit = { navController.navigate(DetailRoute(it.type, it.id)) { launchSingleTop = true } }
    val openLibraryRow: (LibrarySection) -> Unit = { openLibrarySection(navController, "", it) }
    val playStream = remember(navController) { MediaCardContent(navController, "", mutableStateOf(""), "", "", "", 0) }
    val chooseStream = remember(navController) { MediaCardContent(navController, "", mutableStateOf(""), "", "", "", 1) }
    LaunchedEffect(navController) {
        val onDeepLink = deepLinkEffect(navController, selectedTab)
        DeepLinks.pending.collect { onDeepLink(it) }
    }
    SharedTransitionLayout {
        sharedTransitionContent(
            navController, selectedTab as MutableState<Boolean>, homeBackState, controlsEnabled, contentVisible,
            currentEntry as State<Boolean>, openProfiles, updateManager, openItem as (String) -> Unit,
            LocalHapticFeedback.current, openCollection, noAction, openLibraryTitle as (String) -> Unit, openLibraryRow as (String) -> Unit,
            playStream as Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
            chooseStream as Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
            scope, playbackState, "", "", "",
            // The main route's controls (its tab row) show.
            true,
            profileSwitched, searchTapCount as MutableState<Boolean>, itemOptionsState as MutableState<Boolean>,
        )(this)
    }
}

/** The graph's destinations (AppNavGraph), and the collection editor's. */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.appDestinations(
    selectedTab: MutableState<Boolean>,
    homeBackState: MutableState<Boolean>,
    showControls: Boolean,
    controlsEnabled: MutableState<Boolean>,
    contentVisible: MutableState<Boolean>,
    currentEntry: State<Boolean>,
    profileSwitched: MutableState<Boolean>,
    searchTapCount: MutableState<Boolean>,
    openProfiles: () -> Unit,
    updateManager: UpdateManager,
    openItem: (String) -> Unit,
    navController: NavHostController,
    hapticFeedback: HapticFeedback,
    openCollection: (String) -> Unit,
    onAddonClick: (String) -> Unit,
    libraryTitleClick: (String) -> Unit,
    libraryItemClick: (String) -> Unit,
    itemOptionsState: MutableState<Boolean>,
    playStream: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    chooseStream: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    scope: CoroutineScope,
    sharedTransitionScope: u.x1_2,
    playbackState: State<Boolean>,
    streamsBaseUrl: String,
    streamsLanguage: String,
    deviceId: String,
) {
    AppNavGraph(
        selectedTab as MutableState<Any?>, homeBackState as MutableState<Any?>, showControls,
        controlsEnabled as MutableState<Any?>, contentVisible as MutableState<Any?>, currentEntry as State<Any?>,
        profileSwitched as MutableState<Any?>, searchTapCount as MutableState<Any?>, openProfiles, updateManager,
        openItem as (Any) -> Any, navController, hapticFeedback, openCollection as (Any) -> Unit,
        onAddonClick as (Any) -> Unit, libraryTitleClick as (Any) -> Unit, libraryItemClick as (Any) -> Unit,
        itemOptionsState as MutableState<Any?>, playStream, chooseStream, scope, sharedTransitionScope,
        playbackState as State<Any?>, streamsBaseUrl, streamsLanguage, deviceId,
    )(this)
    composable(
        CollectionEditorRoute::class,
        content = destinationContent(-1286400213, true, RouteScreenContent(navController, 13))
            as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    )
}

/** A continue-watching card: the streams of its title or episode, resumed where it was left. */
private fun openContinueWatchingItem(navController: NavHostController, item: ContinueWatchingItem, fromBeginning: Boolean, showStreams: Boolean) {
    val type = if (item.season != null && item.episode != null) "series" else item.parentMetaType
    openStreamLaunch(
        navController,
        StreamLaunch(
            type, item.videoId, item.parentMetaId, item.parentMetaType, item.title, item.logo, item.poster, item.background,
            item.season, item.episode, item.episodeTitle, item.episodeThumbnail, item.description,
            item.position.takeIf { !fromBeginning }, item.progress.takeIf { !fromBeginning }, showStreams, fromBeginning,
        ),
    )
}

/** A collection row of the home tab: the collection's first folder. */
private fun openCollectionFolder(navController: NavHostController, collectionId: String) {
    val folder = CollectionRepository.collections.value.firstOrNull { it.id == collectionId }?.folders?.firstOrNull() ?: return
    navController.navigate(FolderDetailRoute(collectionId, folder.id)) { launchSingleTop = true }
}

/** A destination's content class: draws its route's screen (AppNavGraph registers one for each route). */
interface DestinationContent {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry)
}

/**
 * A destination's content as the graph registers it, in place of the ComposableLambda that the
 * compiled graph wrapped each content class in: Kotlin's cast to the graph's content type checks
 * that the object is a four-argument function first, which a ComposableLambda doesn't answer.
 */
fun destinationContent(key: Int, tracked: Boolean, content: Any): Any {
    val lambda: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { scope, entry ->
        (content as DestinationContent).Content(scope, entry)
    }
    return DestinationLambda(lambda as Any as ComposableLambda)
}

private class DestinationLambda(private val lambda: ComposableLambda) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = lambda.invoke(p1, p2, p3 as Composer, p4 as Int)
}
