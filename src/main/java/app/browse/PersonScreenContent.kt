package app.browse

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.collection.UiLambda
import kotlinx.coroutines.CoroutineScope
import app.navigation.DestinationContent

/**
 * The graph's content for the person route ([screen] 3): app/collection/UiLambda.kt variant 3, which
 * reads the route and draws the person's page (PersonDetailScreen).
 */
class PersonScreenContent(
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val sharedTransitionScope: u.x1_2,
    private val screen: Int,
) : DestinationContent {

    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        UiLambda(navController, coroutineScope, sharedTransitionScope, screen).invoke(scope, entry)
    }
}
