package app.backstack

import app.navigation.AboutRoute
import app.navigation.AccountRoute
import app.navigation.AddonsRoute
import app.navigation.CalendarRoute
import app.navigation.CollectionsRoute
import app.navigation.DownloadsRoute
import app.navigation.LoginRoute
import app.navigation.LogsRoute
import app.navigation.ProfilesRoute
import app.navigation.WatchHistoryRoute

/**
 * Opens one of the routes that the settings tab lists; [route] 8 to 17 picks it, in the order of
 * the graph's selectors for them (addons, profiles, about, calendar, account, watch history,
 * downloads, collections, login, logs).
 */
class NavigateAction(private val navigator: NavBackStackScope, private val route: Int) : () -> Unit {
    override fun invoke() {
        val target: Any = when (route) {
            8 -> AddonsRoute
            9 -> ProfilesRoute
            10 -> AboutRoute
            11 -> CalendarRoute
            12 -> AccountRoute
            13 -> WatchHistoryRoute
            14 -> DownloadsRoute
            15 -> CollectionsRoute
            16 -> LoginRoute
            else -> LogsRoute
        }
        navigator.navigate(target) { launchSingleTop = true }
    }
}
