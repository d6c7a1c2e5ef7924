package app.browse

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.collection.CatalogContent
import app.collection.FolderDetailStore
import app.collection.openFolder
import app.meta.AppPreferences
import app.navigation.CatalogRoute
import app.navigation.DestinationContent
import app.navigation.DetailRoute
import app.navigation.EntityBrowseRoute
import app.navigation.FolderDetailRoute
import app.tmdb.TmdbEntityType
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The graph's content for the folder detail ([screen] 2, with the image loader) and entity browse
 * (3, with a coroutine scope) routes. The folder page (app/collection/CatalogScreen.kt) opens the
 * route's folder; the entity route draws AppPreferences.entityContent.
 */
class BrowseScreenContent(
    private val navController: NavHostController,
    private val extra: Any?,
    private val screen: Int,
) : DestinationContent {

    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        if (screen != 2) {
            val route = entry.toRoute<EntityBrowseRoute>()
            val kind = if (route.entityKind == TmdbEntityType.NETWORK.value) TmdbEntityType.NETWORK else TmdbEntityType.COMPANY
            AppPreferences.entityContent(
                kind, route.entityId, route.entityName, route.sourceType,
                { navController.popBackStack() }, { navController.navigate(it) }, Modifier.fillMaxSize(),
            )
            return
        }
        val route = entry.toRoute<FolderDetailRoute>()
        LaunchedEffect(route) { withContext(Dispatchers.IO) { openFolder(route) } }
        CatalogContent(
            onBack = { navController.popBackStack() },
            // A row's "see all": its addon catalog's page (TMDB and Trakt rows have none).
            onCatalogClick = { key ->
                val state = FolderDetailStore.state.value
                val tab = state.tabs.firstOrNull { "folder_${state.folder?.id}_${it.catalogId}" == key && it.manifestUrl != null }
                if (tab != null) {
                    navController.navigate(CatalogRoute(tab.label, tab.typeLabel, tab.manifestUrl!!, tab.type, tab.catalogId, tab.supportsPagination, tab.genre)) {
                        launchSingleTop = true
                    }
                }
            },
            // A poster (its formatKey, "type:id"): the title's detail page.
            onPosterClick = { key -> navController.navigate(DetailRoute(key.substringBefore(':'), key.substringAfter(':'))) { launchSingleTop = true } },
        )
    }
}
