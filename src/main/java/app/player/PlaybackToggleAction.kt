package app.player

import androidx.compose.runtime.MutableState

/**
 * The meaning of each field depends on kind. For kind 0, playerRef holds a PlayerPlaybackSnapshot. For any
 * other kind, playerRef is a flag and uiState holds a saved Float speed.
 */
class PlaybackToggleAction(
    val playerRef: MutableState<Any?>,
    val uiState: MutableState<Any?>,
    val gestureUiVisible: MutableState<PlayerController?>,
    val gestureSpeed: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Toggles between play and pause, restarting from the beginning when playback has ended
                if ((playerRef.value as PlayerPlaybackSnapshot).playing) {
                    uiState.value = false
                    val controller = gestureUiVisible.value
                    // If there is no controller, only the UI state changes and the player is not
                    // touched.
                    if (controller != null) {
                        (controller as MediaPlayerController).player.pause()
                    }
                } else {
                    if ((playerRef.value as PlayerPlaybackSnapshot).ended) {
                        val controller = gestureUiVisible.value
                        if (controller != null) {
                            (controller as MediaPlayerController).seekTo(0L)
                        }
                    }
                    uiState.value = true
                    val controller = gestureUiVisible.value
                    if (controller != null) {
                        val player = (controller as MediaPlayerController).player
                        player.playWhenReady = true
                        player.play()
                    }
                }
                // This is set on both the play and pause paths.
                gestureSpeed.value = true
            }
            else -> {
                // Ends hold-to-speed and restores the saved playback speed
                playerRef.value = false
                // A null saved speed means there is nothing to restore. In that case only
                // playerRef is cleared.
                val floatValue = uiState.value as Float?
                if (floatValue != null) {
                    val controller = gestureUiVisible.value
                    if (controller != null) {
                        (controller as MediaPlayerController).player.setPlaybackSpeed(floatValue)
                    }
                    // Clearing the saved speed makes a repeated call leave the playback speed
                    // untouched.
                    uiState.value = null
                    gestureSpeed.value = null
                }
            }
        }
    }
}
