/*
 * Builds the app's navigation graph: when invoked with a NavGraphBuilder, it registers one
 * composable destination for each of twenty route classes. For each destination it first creates a
 * content object from the state holders and callbacks given to its constructor. It then wraps that
 * object with composableLambdaInstance and a fixed integer, and casts the result to the content
 * lambda type that composable expects. The same content classes serve several routes and are told
 * apart by their trailing integer argument, so that argument must stay paired with its route. Only
 * the catalog destination sets its own enter and exit transitions.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.destinationContent as composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.browse.BrowseScreenContent
import app.browse.PersonScreenContent
import app.navigation.CatalogRoute
import app.catalog.CatalogTransition
import app.detail.DetailScreenContent
import app.dialog.UpdateManager
import app.input.BackNavigation
import app.motion.MotionSpec
import app.motion.defaultMotion
import kotlinx.coroutines.CoroutineScope

/**
 * The class is itself a one-argument function, so it can be passed where a graph-building lambda
 * is expected. Its casts to generic function types are unchecked because of erasure. A content
 * object whose shape does not match therefore fails only when navigation later invokes it, not
 * here.
 */
@Suppress("UNCHECKED_CAST")
internal class AppNavGraph(
    private val authState: MutableState<Any?>,
    private val languageState: MutableState<Any?>,
    private val isTablet: Boolean,
    private val themeState: MutableState<Any?>,
    private val preferencesState: MutableState<Any?>,
    private val libraryState: State<Any?>,
    private val searchQueryState: MutableState<Any?>,
    private val watchlistState: MutableState<Any?>,
    private val sessionStore: () -> Any,
    private val networkMonitor: UpdateManager,
    private val imageLoader: (Any) -> Any,
    private val navController: NavHostController,
    private val onNavigateBack: BackNavigation,
    private val onOpenDetails: (Any) -> Unit,
    private val onOpenSearch: (Any) -> Unit,
    private val onOpenLibrary: (Any) -> Unit,
    private val onOpenSettings: (Any) -> Unit,
    private val pendingRouteState: MutableState<Any?>,
    private val onShowError: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    private val onShowMessage: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    private val coroutineScope: CoroutineScope,
    private val snackbarHost: u.x1_2,
    private val navigationState: State<Any?>,
    private val startRoute: String,
    private val startId: String,
    private val startType: String,
) : (Any?) -> Unit {

    /**
     * Each call registers the whole set of destinations on the given builder and creates fresh
     * content objects. The argument must be a NavGraphBuilder, or the cast below throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val builder = p1 as NavGraphBuilder
        // Only the main destination receives the auth, language, theme, preferences, library,
        // search, watchlist and pending-route state, along with the session, image and open
        // callbacks. They are passed in the order the constructor declares them.
        val mainContent = ScreenContent(
            authState, languageState, isTablet, themeState, preferencesState, libraryState,
            searchQueryState, watchlistState, sessionStore, networkMonitor, imageLoader, navController,
            onNavigateBack, onOpenDetails, onOpenSearch, onOpenLibrary, onOpenSettings, pendingRouteState,
        )
        // Destinations are registered by route class, so each route type has one entry, and its
        // content lambda receives the NavBackStackEntry for the visited route.
        builder.composable(
            MainRoute::class,
            content = composableLambdaInstance(-2598171, true, mainContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        // Only the detail destination gets the two fourteen-argument callbacks. Their parameter
        // list has the same shape MediaCardContent accepts: five required strings followed by nine
        // nullable values ending in a Long.
        val detailContent = DetailScreenContent(navController, onShowError, onShowMessage, coroutineScope, snackbarHost, 1)
        builder.composable(
            DetailRoute::class,
            content = composableLambdaInstance(1373610830, true, detailContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        // Person and entity browsing both get the coroutine scope; person also gets the snackbar
        // host, and entity browsing does not.
        val personContent = PersonScreenContent(navController, coroutineScope, snackbarHost, 3)
        builder.composable(
            PersonRoute::class,
            content = composableLambdaInstance(-1123906003, true, personContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val entityContent = BrowseScreenContent(navController, coroutineScope, 3)
        builder.composable(
            EntityBrowseRoute::class,
            content = composableLambdaInstance(673544460, true, entityContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        // Player and streams use the same PlaybackScreenContent class with the same navigation
        // state and start route, id and type. They differ only in the last argument, which is 1
        // here and 0 for streams.
        val playerContent = PlaybackScreenContent(navController, navigationState, startRoute, startId, startType, 1)
        builder.composable(
            PlayerRoute::class,
            content = composableLambdaInstance(-1823972373, true, playerContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        // Four separate CatalogTransition objects are built with the same argument, one per
        // transition slot. Destinations that pass no transitions keep composable's null defaults,
        // so the host's own transitions apply to them.
        val enter = CatalogTransition(3)
        val exit = CatalogTransition(3)
        val popEnter = CatalogTransition(3)
        val popExit = CatalogTransition(3)
        // RouteScreenContent serves thirteen routes, and each of the values 0 through 12 is used
        // exactly once across them, with 12 here for the catalog.
        val catalogContent = RouteScreenContent(navController, 12)
        builder.composable(
            CatalogRoute::class,
            enterTransition = enter as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            exitTransition = exit as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            popEnterTransition = popEnter as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
            popExitTransition = popExit as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
            content = composableLambdaInstance(-26521910, true, catalogContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        // Library takes 0, and the values then follow registration order, settings 1 through logs
        // 11, skipping the streams route, which uses PlaybackScreenContent instead.
        val libraryContent = RouteScreenContent(navController, 0)
        builder.composable(
            LibraryRoute::class,
            content = composableLambdaInstance(1770928553, true, libraryContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val settingsContent = RouteScreenContent(navController, 1)
        builder.composable(
            SettingsRoute::class,
            content = composableLambdaInstance(-726588280, true, settingsContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val addonsContent = RouteScreenContent(navController, 2)
        builder.composable(
            AddonsRoute::class,
            content = composableLambdaInstance(1070862183, true, addonsContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val profilesContent = RouteScreenContent(navController, 3)
        builder.composable(
            ProfilesRoute::class,
            content = composableLambdaInstance(-1426654650, true, profilesContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val streamsContent = PlaybackScreenContent(navController, navigationState, startRoute, startId, startType, 0)
        builder.composable(
            StreamsRoute::class,
            content = composableLambdaInstance(-1072758984, true, streamsContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val aboutContent = RouteScreenContent(navController, 4)
        builder.composable(
            AboutRoute::class,
            content = composableLambdaInstance(724691479, true, aboutContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val motionSpec: MotionSpec = defaultMotion
        val calendarContent = RouteScreenContent(navController, 5)
        builder.composable(
            CalendarRoute::class,
            content = composableLambdaInstance(-1849051478, true, calendarContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val accountContent = RouteScreenContent(navController, 6)
        builder.composable(
            AccountRoute::class,
            content = composableLambdaInstance(-1772825354, true, accountContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val historyContent = RouteScreenContent(navController, 7)
        builder.composable(
            WatchHistoryRoute::class,
            content = composableLambdaInstance(24625109, true, historyContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val downloadsContent = RouteScreenContent(navController, 8)
        builder.composable(
            DownloadsRoute::class,
            content = composableLambdaInstance(1822075572, true, downloadsContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val collectionsContent = RouteScreenContent(navController, 9)
        builder.composable(
            CollectionsRoute::class,
            content = composableLambdaInstance(-675441261, true, collectionsContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val loginContent = RouteScreenContent(navController, 10)
        builder.composable(
            LoginRoute::class,
            content = composableLambdaInstance(1122009202, true, loginContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        val logsContent = RouteScreenContent(navController, 11)
        builder.composable(
            LogsRoute::class,
            content = composableLambdaInstance(-1375507631, true, logsContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
        // Folder details reuse BrowseScreenContent but pass the image loader where entity browsing
        // passed the coroutine scope, and use 2 instead of 3.
        val folderContent = BrowseScreenContent(navController, imageLoader, 2)
        builder.composable(
            FolderDetailRoute::class,
            content = composableLambdaInstance(421942832, true, folderContent)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
    }
}
