/*
 * Applies the next preset speed to the current player if there is one, passes its formatted label
 * to ChartScreen.launchSeekJob with the toast states, then sets speedChanging. The toast and the
 * flag are updated even when no player is set.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Steps the playback speed to the next preset, wrapping back to the first, and reports the new speed
internal class PlaybackSpeedCycler(
    private val speedState: MutableState<PlayerPlaybackSnapshot>,
    private val playerState: MutableState<AuroraPlayerController?>,
    private val speedChanging: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val toastVisible: MutableState<Boolean>,
    private val toastMessage: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        val candidates = listOf(1.0f, 1.25f, 1.5f, 2.0f)
        val currentSpeed = speedState.value.playbackSpeed

        // The 0.01 margin treats a speed just under a preset as that preset: 1.245 steps to 1.5,
        // not 1.25, and 2.0 wraps to 1.0.
        val nextSpeed = candidates.firstOrNull { it > currentSpeed + 0.01f } ?: candidates.first()
        playerState.value?.player?.setPlaybackSpeed(nextSpeed)
        ChartScreen.launchSeekJob(
            scope,
            toastVisible,
            toastMessage,
            GestureFeedbackState(formatSpeed(nextSpeed))
        )
        speedChanging.value = true
    }
}
