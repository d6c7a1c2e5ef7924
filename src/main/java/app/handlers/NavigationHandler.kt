package app.handlers

import app.backstack.NavBackStackScope
import app.navigation.openStreamLaunch
import app.streams.StreamLaunch
import app.upcoming.UpcomingEpisodesRepository

/**
 * The home tab's episode tap ([kind] 4): the series' streams for the episode, given the series id
 * and the episode's video id ("<series>:<season>:<episode>"), titled with the upcoming episode's show name.
 */
class NavigationHandler(private val kind: Int, private val navigator: NavBackStackScope) : (Any?, Any?) -> Unit {
    override fun invoke(seriesId: Any?, videoId: Any?) {
        val series = seriesId as String
        val video = videoId as String
        val parts = video.split(':')
        val name = UpcomingEpisodesRepository.uiState.value.items.firstOrNull { it.contentId == series }?.showName ?: series
        openStreamLaunch(
            navigator.navController,
            StreamLaunch(
                "series", video, series, "series", name, null, null, null, parts.getOrNull(1)?.toIntOrNull(),
                parts.getOrNull(2)?.toIntOrNull(), null, null, null, null, null, false, false,
            ),
        )
    }
}
