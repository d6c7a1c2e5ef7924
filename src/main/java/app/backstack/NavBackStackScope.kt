package app.backstack

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/** The main screen's navigator as its callbacks use it: the graph's controller, and a step back. */
class NavBackStackScope(val navController: NavHostController) {
    fun <T : Any> navigate(route: T, builder: NavOptionsBuilder.() -> Unit) = navController.navigate(route, builder)

    fun navigateBack() {
        navController.popBackStack()
    }
}
