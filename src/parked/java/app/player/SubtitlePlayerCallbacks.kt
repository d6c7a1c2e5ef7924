/*
 * Builds callbacks for the player UI as lambdas that close over Compose state holders. The offset
 * handler changes only controlsVisible and lockHintVisible. The track handler switches embedded
 * subtitles, and the addon handler loads an external subtitle URL in a job kept in the
 * controller's state holder. Leaving an external subtitle for an embedded track reloads the
 * current media item without subtitle configurations, keeping its position and play state.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

internal object SubtitlePlayerCallbacks {
    fun onVolumeChange(
        locked: MutableState<Boolean>,
        controlsVisible: MutableState<Boolean>,
        lockHintVisible: MutableState<Boolean>,
        playerSize: State<IntSize>,
    ): (Offset) -> Unit =
        { offset ->
            if (isFavorite(locked)) {
                setCompleted(controlsVisible, false)
                setVisible(lockHintVisible, true)
            } else {
                // Taps in the middle band (40%..60% of the width) only hide visible controls.
                val start = playerSize.value.width * 0.4f
                // Example: at 1000 px wide the band is 400..600, so a tap at x=500 hides the
                // controls and one at x=100 toggles them.
                val endInclusive = playerSize.value.width * 0.6f
                if (isLoading(controlsVisible)) {
                    if (offset.x in start..endInclusive) {
                        controlsVisible.value = false
                    } else {
                        controlsVisible.value = !controlsVisible.value
                    }
                } else {
                    // When isLoading(controlsVisible) is false, any offset toggles visibility
                    // regardless of position.
                    controlsVisible.value = !controlsVisible.value
                }
            }
        }

    fun onSubtitleSelected(
        externalSubtitleActive: MutableState<Boolean>,
        selectedTrackIndex: MutableState<Int>,
        selectedExternalSubtitle: MutableState<String?>,
        playerState: State<PlayerController?>,
    ): (Int) -> Unit =
        { trackIndex ->
            val hadExternal = externalSubtitleActive.value
            selectedTrackIndex.value = trackIndex
            selectedExternalSubtitle.value = null
            externalSubtitleActive.value = false
            if (hadExternal) {
                val ps = playerState.value as AuroraPlayerController?
                if (ps != null) {
                    Log.d("AuroraPlayer", "clearExternalSubtitleAndSelect: trackIndex=$trackIndex")
                    // The chosen index goes into tracks instead of being passed to
                    // selectSubtitleTrack, while the media item is rebuilt below.
                    ps.tracks.clear()
                    ps.tracks.add(trackIndex)
                    val player = ps.player
                    // Position and playWhenReady are read before setMediaItem, so the reload
                    // resumes at the same point and in the same play or pause state.
                    val savedPosition = player.currentPosition
                    val wasPlaying = player.playWhenReady
                    val media = player.currentMediaItem
                    if (media != null) {
                        // Clearing the subtitle configurations drops the side-loaded external
                        // subtitle from the item.
                        val newMedia = media.buildUpon().setSubtitleConfigurations(emptyList()).build()
                        player.setMediaItem(newMedia, savedPosition)
                        player.prepare()
                        player.setPlayWhenReady(wasPlaying)
                        Log.d("AuroraPlayer", "clearExternalSubtitleAndSelect: done, pending=$trackIndex position=$savedPosition")
                    }
                }
            } else {
                // Without a prior external subtitle the controller switches tracks directly, and a
                // null controller makes this a no-op.
                val ps = playerState.value as AuroraPlayerController?
                ps?.selectSubtitleTrack(trackIndex)
            }
        }

    fun onSetExternalSubtitle(
        selectedExternalSubtitle: MutableState<String?>,
        selectedTrackIndex: MutableState<Int>,
        externalSubtitleActive: MutableState<Boolean>,
        playerState: State<PlayerController?>,
    ): (Addon) -> Unit =
        { addon ->
            selectedExternalSubtitle.value = addon.id
            selectedTrackIndex.value = -1
            externalSubtitleActive.value = true
            val ps = playerState.value as AuroraPlayerController?
            if (ps != null) {
                val url = addon.url
                Log.d("AuroraPlayer", "setSubtitleUri: url=$url")
                val holder = ps.stateHolder
                // Any earlier subtitle-loading job is cancelled first, so only the latest URL's
                // job remains in the holder.
                holder.value?.cancel()
                val scope = ps.scope
                holder.value = scope.launch(block = SetSubtitleUriCoroutine(ps.player, url, null))
            }
        }
}
