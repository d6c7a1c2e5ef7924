package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.addon.PluginsScreen
import app.aurora.SignInScreen
import app.catalog.ui.showDetailScreen
import app.collection.CollectionEditorScreen
import app.collection.CollectionsScreen
import app.downloads.DownloadUtils
import app.settings.BackButton
import app.settings.EditLocalProfileScreen
import app.settings.GradientBackground
import app.settings.label
import app.ui.ItemHeader

/**
 * The graph's content for its routes without a content class of their own; [screen] picks the
 * route (AppNavGraph's selectors 0 to 12, and 13 for CollectionEditorRoute). A route whose
 * screen is in no file, or is not in the build yet, draws nothing (see the README).
 */
class RouteScreenContent(
    private val navController: NavHostController,
    private val screen: Int,
) : DestinationContent {

    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (screen) {
            // AboutRoute: the about page (AboutScreen.kt's BackButton) over its gradient (SourceLambda 10).
            4 -> Box(Modifier.fillMaxSize()) {
                GradientBackground(Modifier.fillMaxSize())
                BackButton { navController.popBackStack() }
            }
            // AddonsRoute: the addons manager, scrolling under its header, whose back pops the route.
            2 -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                ItemHeader(label("compose_settings_page_addons"), Modifier, true, null) { navController.popBackStack() }
                PluginsScreen(Modifier)
            }
            // AccountRoute and LoginRoute: the sign-in screen.
            6, 10 -> SignInScreen(Modifier.fillMaxSize())
            // ProfilesRoute: the settings' profile manage page.
            3 -> EditLocalProfileScreen(false)
            // DownloadsRoute.
            8 -> DownloadUtils.DownloadsScreen({ navController.popBackStack() }, { item -> playDownload(navController, item) })
            // CatalogRoute: the catalog's page; a title opens its detail route.
            12 -> entry.toRoute<CatalogRoute>().let { route ->
                showDetailScreen(
                    route.title, route.subtitle, route.manifestUrl, route.type, route.catalogId, route.supportsPagination,
                    route.genre, { navController.popBackStack() }, { item -> navController.navigate(DetailRoute(item.type, item.id)) },
                    Modifier,
                )
            }
            // CollectionsRoute: the collections page; a collection opens in the editor.
            9 -> CollectionsScreen({ navController.popBackStack() }, { id -> navController.navigate(CollectionEditorRoute(id)) })
            // CollectionEditorRoute: the editor of the route's collection.
            13 -> CollectionEditorScreen(entry.toRoute<CollectionEditorRoute>().collectionId) { navController.popBackStack() }
        }
    }
}
