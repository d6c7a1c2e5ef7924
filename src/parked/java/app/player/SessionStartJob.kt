/*
 * Fetches stream info for the channel, episode and season, using the token and the shared player
 * states. When info comes back, it sends a "start" event with the progress percent read from
 * durationState. When the fetch returns null, it clears the loading flag.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.trakt.StreamInfoFetcher

class SessionStartJob(
    private val channelId: String,
    private val episodeId: String,
    private val seasonId: String,
    private val token: String,
    private val loadingState: MutableState<Boolean>,
    private val streamsState: MutableState<PlayerPlaybackSnapshot>,
    private val selectionState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    private val sessionState: MutableState<Any?>,
    private val durationState: MutableState<Any?>
) {

    suspend fun run() {
        val current = channelId
        var info = ChartScreen.fetchStreamInfo(
            current,
            episodeId,
            seasonId,
            token,
            streamsState,
            selectionState,
            errorState,
            sessionState
        )
        if (info != null) {
            // Progress is read only after the fetch completes, so it reflects durationState at
            // that moment.
            var pct = ChartScreen.getProgressPercent(durationState)
            StreamInfoFetcher.sendEvent("start", info, pct)
        } else {
            val l3 = ChartScreen.SMALL_SIZE
            // Loading is cleared only on a null result; the success path leaves loadingState as it
            // was.
            loadingState.value = false
        }
    }
}
