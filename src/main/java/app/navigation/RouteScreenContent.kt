package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.aurora.SignInScreen
import app.downloads.DownloadUtils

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
            // AccountRoute and LoginRoute: the sign-in screen.
            6, 10 -> SignInScreen(Modifier.fillMaxSize())
            // DownloadsRoute.
            8 -> DownloadUtils.DownloadsScreen({ navController.popBackStack() }, {})
            // CatalogRoute (app/catalog/ui/DetailScreensKt.kt showDetailScreen) and
            // CollectionEditorRoute (app/collection/TmdbComposables.kt): their screens are parked.
            12 -> entry.toRoute<CatalogRoute>()
            13 -> entry.toRoute<CollectionEditorRoute>()
        }
    }
}
