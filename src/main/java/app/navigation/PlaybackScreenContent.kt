package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.player.PlayerLaunchRegistry
import app.streams.IdRegistry
import app.streams.StreamLaunch
import app.streams.StreamsScreen
import app.streams.StreamsStore
import app.streams.playableUrl
import kotlinx.coroutines.launch
import player.PlayerScreen

/**
 * The graph's content for the streams ([screen] 0) and player (1) routes. The streams route shows the
 * launch its id names (`openStreamLaunch`) on the streams screen; a picked stream opens the player route
 * ([playStream]), or, from the stream's actions, an external player. The player route plays the launch its id
 * names on the player screen (the body of `RouteContentDispatcher.kt`'s player route); leaving it goes back.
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
        if (screen != 0) {
            val launchId = entry.toRoute<PlayerRoute>().launchId
            val launch = remember(launchId) { PlayerLaunchRegistry.launches[launchId] }
            if (launch == null) {
                // No pending launch under this id (as after the process was restarted): back to where it came from.
                LaunchedEffect(launchId) { navController.popBackStack() }
                return
            }
            PlayerScreen(
                launch.title, launch.sourceUrl, launch.sourceHeaders, launch.sourceResponseHeaders, launch.parentMetaId,
                launch.streamTitle, launch.streamSubtitle, launch.bingeGroup, launch.pauseDescription,
                { navController.popBackStack() }, Modifier.fillMaxSize(), launch.providerName, launch.contentType,
                launch.videoId, launch.seasonNumber, launch.episodeNumber, launch.episodeTitle, launch.episodeThumbnail,
                launch.logo, launch.poster, launch.background, launch.streamSubtitle, launch.parentMetaType,
                launch.initialPositionMs, launch.initialProgressFraction,
            )
            return
        }
        val route = entry.toRoute<StreamRoute>()
        val launch = remember(route.launchId) { IdRegistry.cache[route.launchId] as StreamLaunch? } ?: return
        val coroutines = rememberCoroutineScope()
        val context = LocalContext.current
        // Autoplay (the parked VideoInfoFetcher's step): the loader's pick for this video plays, once, unless the
        // streams were asked for by hand; only a pick of the route's own load, not the store's state as it opened.
        val autoPlayed = rememberSaveable(route.launchId) { mutableStateOf(false) }
        val opened = remember(route.launchId) { StreamsStore.uiState.value }
        val autoPlay = StreamsStore.uiState.collectAsState().value.takeIf { it !== opened && it.requestToken == launch.videoId }?.autoPlayStream
        LaunchedEffect(autoPlay) {
            if (autoPlay != null && !launch.manualSelection && !autoPlayed.value) {
                autoPlayed.value = true
                playStream(navController, launch, autoPlay)
            }
        }
        StreamsScreen(
            launch.type, launch.videoId, launch.parentMetaId ?: launch.videoId, launch.parentMetaType ?: launch.type,
            launch.title, launch.logo, launch.poster, launch.background, launch.seasonNumber, launch.episodeNumber,
            launch.episodeTitle, launch.episodeThumbnail, launch.resumePositionMs, launch.resumeProgressFraction,
            bypassCache = false, startFromBeginning = launch.startFromBeginning,
            onStreamSelected = { _, stream, _ -> coroutines.launch { playStream(navController, launch, stream) } },
            onPlayStream = { _, _, stream, external ->
                val url = stream.playableUrl ?: stream.externalUrl
                if (external && url != null) {
                    context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"))
                } else {
                    coroutines.launch { playStream(navController, launch, stream) }
                }
            },
            onBack = { navController.popBackStack() },
        )
    }
}
