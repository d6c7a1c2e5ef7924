package app.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.navigation.DetailRoute
import kotlinx.coroutines.CoroutineScope
import app.navigation.DestinationContent

/**
 * The graph's content for the detail route ([screen] 1). The detail screen that it calls is in no
 * file (only its restart lambda app/meta/SessionConfig.java is), so it reads its route and draws
 * nothing yet. The two Function14s open a title's streams (MediaCardContent).
 */
class DetailScreenContent(
    private val navController: NavHostController,
    private val openStream: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    private val chooseStream: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    private val coroutineScope: CoroutineScope,
    private val sharedTransitionScope: u.x1_2,
    private val screen: Int,
) : DestinationContent {

    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        entry.toRoute<DetailRoute>()
    }
}
