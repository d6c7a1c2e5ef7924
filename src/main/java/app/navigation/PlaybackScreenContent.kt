package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

/**
 * The graph's content for the streams ([screen] 0) and player (1) routes. The streams screen
 * (app/streams/StreamComponents.kt) is parked and the player screen is in no file, so each reads
 * its route and draws nothing yet.
 */
class PlaybackScreenContent(
    private val navController: NavHostController,
    private val navigationState: State<Any?>,
    private val startRoute: String,
    private val startId: String,
    private val startType: String,
    private val screen: Int,
) : DestinationContent {

    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        if (screen == 0) entry.toRoute<StreamRoute>() else entry.toRoute<PlayerRoute>()
    }
}
