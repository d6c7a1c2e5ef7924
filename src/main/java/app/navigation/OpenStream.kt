package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.streams.IdRegistry
import app.streams.StreamLaunch

/**
 * Opens the streams of [launch]: the launch is kept in the streams' registry under the next id, and
 * the streams route carries that id.
 */
fun openStreamLaunch(navController: NavHostController, launch: StreamLaunch) {
    val launchId = IdRegistry.nextId++
    @Suppress("UNCHECKED_CAST")
    (IdRegistry.cache as MutableMap<Long, StreamLaunch>)[launchId] = launch
    navController.navigate(StreamRoute(launchId)) { launchSingleTop = true }
}

/**
 * A title's or an episode's streams, as the detail page's play actions (MediaCardContent) open
 * them. The five values of the main screen that come first are the streams screen's, which reads
 * them itself.
 */
fun openStream(
    navController: NavHostController,
    contextTitle: String,
    labelState: MutableState<String>,
    contextType: String,
    contextId: String,
    contextKey: String,
    type: String,
    videoId: String,
    parentMetaId: String,
    parentMetaType: String,
    title: String,
    logo: String?,
    poster: String?,
    background: String?,
    seasonNumber: Int?,
    episodeNumber: Int?,
    episodeTitle: String?,
    episodeThumbnail: String?,
    pauseDescription: String?,
    resumePositionMs: Long?,
    resumeProgressFraction: Float?,
    manualSelection: Boolean,
    startFromBeginning: Boolean,
) = openStreamLaunch(
    navController,
    StreamLaunch(
        type, videoId, parentMetaId, parentMetaType, title, logo, poster, background, seasonNumber, episodeNumber,
        episodeTitle, episodeThumbnail, pauseDescription, resumePositionMs, resumeProgressFraction, manualSelection,
        startFromBeginning,
    ),
)
