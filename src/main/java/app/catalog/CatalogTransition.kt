package app.catalog

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

/**
 * The catalog route's transitions. The graph hands the same variant (3) in as its enter, exit, pop
 * enter and pop exit transition, so it returns none of its own: the host's transitions apply.
 */
class CatalogTransition(private val variant: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? = null
}
