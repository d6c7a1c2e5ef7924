package app.browse

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.navigation.PersonDetailRoute
import kotlinx.coroutines.CoroutineScope
import app.navigation.DestinationContent

/**
 * The graph's content for the person route ([screen] 3). Its fuller body is the parked
 * app/collection/UiLambda.kt variant 3, whose person screen (PersonDetailScreen) is in no file;
 * until that is built this reads the route and draws nothing.
 */
class PersonScreenContent(
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val sharedTransitionScope: u.x1_2,
    private val screen: Int,
) : DestinationContent {

    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        entry.toRoute<PersonDetailRoute>()
    }
}
