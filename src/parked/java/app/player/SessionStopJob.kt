/*
 * Fetches stream info with the same arguments the start job uses. When info is returned, it sends
 * a "stop" event carrying timeoutSeconds. A null result sends nothing and changes no state.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.trakt.StreamInfoFetcher

class SessionStopJob(
    private val timeoutSeconds: Float,
    private val channelId: String,
    private val episodeId: String,
    private val seasonId: String,
    private val token: String,
    private val streamsState: MutableState<PlayerPlaybackSnapshot>,
    private val selectionState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    private val sessionState: MutableState<Any?>
) {

    suspend fun run() {
        val info = ChartScreen.fetchStreamInfo(
            channelId,
            episodeId,
            seasonId,
            token,
            streamsState,
            selectionState,
            errorState,
            sessionState
        )
        if (info != null) {
            // timeoutSeconds takes the place the start event gives to the progress percent.
            StreamInfoFetcher.sendEvent("stop", info, timeoutSeconds)
        }
    }
}
