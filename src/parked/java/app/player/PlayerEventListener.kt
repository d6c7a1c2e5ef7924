/*
 * Bridges Media3 player events into callbacks held in Compose state. Playing, state and error
 * events call PlayerUtils.syncPlaybackState with playAudioTile. Most events then push a fresh
 * PlayerUtils.subTiles list through playSubTile; errors instead report through error. Reaching
 * READY clears the error by passing null. Each non-empty tracks update consumes one queued
 * subtitle index.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.session.playbackErrorMessage
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * pendingSubtitleIndices is a mutable list shared with its creator. Entries are taken from the
 * front, one per qualifying tracks change.
 */
class PlayerEventListener(
    private val error: MutableState<(String?) -> Unit>,
    private val player: ExoPlayer,
    private val playAudioTile: MutableState<(() -> Unit)?>,
    private val playSubTile: MutableState<(List<SubTile.Element>) -> Unit>,
    private val pendingSubtitleIndices: MutableList<Int>,
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        PlayerUtils.syncPlaybackState(player, playAudioTile)
        // The lambda is read from the state on every call, so replacing the state's value
        // redirects later events.
        playSubTile.value(PlayerUtils.subTiles(player))
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        playSubTile.value(PlayerUtils.subTiles(player))
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val stateName = when (playbackState) {
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_READY -> "READY"
            Player.STATE_ENDED -> "ENDED"
            else -> "UNKNOWN($playbackState)"
        }
        Log.d("AuroraPlayer", "onPlaybackStateChanged: $stateName")
        if (playbackState == Player.STATE_READY) {
            error.value(null)
            PlayerUtils.logTracks(player, "STATE_READY")
        }
        PlayerUtils.syncPlaybackState(player, playAudioTile)
        playSubTile.value(PlayerUtils.subTiles(player))
    }

    override fun onPlayerError(playerError: PlaybackException) {
        PlayerUtils.syncPlaybackState(player, playAudioTile)
        // When the exception has no localized message, runBlocking holds the listener's thread
        // until playbackErrorMessage returns.
        error.value(
            playerError.localizedMessage ?: runBlocking(EmptyCoroutineContext) { playbackErrorMessage() }
        )
    }

    override fun onTracksChanged(tracks: Tracks) {
        Log.d("AuroraPlayer", "onTracksChanged: ${tracks.groups.size} groups total")
        PlayerUtils.logTracks(player, "onTracksChanged")
        // Both checks must pass, so an empty tracks update leaves the queue untouched. For
        // example, with queue [2, -1] the first non-empty update selects text index 2 and the next
        // one disables the text track type.
        if (pendingSubtitleIndices.isNotEmpty() && tracks.groups.isNotEmpty()) {
            val pendingIndex = pendingSubtitleIndices.removeAt(0)
            Log.d("AuroraPlayer", "onTracksChanged: applying pending subtitle selection index=$pendingIndex")
            // A negative index disables text tracks. A non-negative index re-enables them before
            // selectTrack, which a previous disable would otherwise block.
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, pendingIndex < 0)
                .build()
            if (pendingIndex >= 0) {
                PlayerUtils.selectTrack(player, C.TRACK_TYPE_TEXT, pendingIndex)
            }
        }
        playSubTile.value(PlayerUtils.subTiles(player))
    }
}
