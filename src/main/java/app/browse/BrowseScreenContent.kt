package app.browse

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.navigation.DestinationContent
import app.navigation.EntityBrowseRoute
import app.navigation.FolderDetailRoute

/**
 * The graph's content for the folder detail ([screen] 2, with the image loader) and entity browse
 * (3, with a coroutine scope) routes. The folder page (app/collection/CatalogScreen.kt) is parked
 * and the entity page's content is in no file (only its restart lambda
 * app/compose/ContentLambda2.java is), so each reads its route and draws nothing yet.
 */
class BrowseScreenContent(
    private val navController: NavHostController,
    private val extra: Any?,
    private val screen: Int,
) : DestinationContent {

    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        if (screen == 2) entry.toRoute<FolderDetailRoute>() else entry.toRoute<EntityBrowseRoute>()
    }
}
