package app.navigation

import kotlinx.serialization.Serializable

// The graph's routes that carry no arguments (AppNavGraph registers one destination for each).
@Serializable data object MainRoute
@Serializable data object LibraryRoute
@Serializable data object SettingsRoute
@Serializable data object AddonsRoute
@Serializable data object ProfilesRoute
@Serializable data object AboutRoute
@Serializable data object CalendarRoute
@Serializable data object AccountRoute
@Serializable data object WatchHistoryRoute
@Serializable data object CollectionsRoute
@Serializable data object LoginRoute
@Serializable data object LogsRoute

// The other names under which the files use the routes.
typealias HomeRoute = MainRoute
typealias DetailsRoute = DetailRoute
typealias PersonRoute = PersonDetailRoute
typealias StreamsRoute = StreamRoute
typealias PlayerRoute = app.player.PlayerRoute
typealias DownloadsRoute = deeplink.DownloadsRoute
