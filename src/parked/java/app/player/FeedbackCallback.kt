/*
 * Turns a raw callback value into a PlayerFeedback and passes it to launchSeekJob on the given
 * scope, together with the shared visible and update states. The mode fixed at construction picks
 * the path: 0 reads the value as a Number holding a brightness fraction, and any other mode reads
 * it as a PlayerAudioLevel. Both paths clamp the fraction to 0..1 and round it to a whole percent
 * before building the feedback.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Shows player feedback: brightness when [mode] is 0, volume otherwise.
 */
class FeedbackCallback(
    val scope: CoroutineScope,
    val feedbackVisible: MutableState<Boolean>,
    val feedbackUpdate: MutableState<PlayerFeedback>,
    val mode: Int,
) : (Any?) -> Unit {
    /**
     * The casts are unchecked against mode, so a value of the wrong type for the configured mode
     * makes the cast throw rather than being ignored.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> showBrightnessFeedback((value as Number).toFloat())
            else -> showVolumeFeedback(value as PlayerAudioLevel)
        }
    }

    private fun showBrightnessFeedback(fraction: Float) {
        // Clamping comes before scaling, so out-of-range input saturates: 0.456 gives 45.6 and
        // rounds to 46, 1.3 gives 100, and -0.2 gives 0.
        val bright =
            (
                fraction.coerceIn(
                    0f,
                    1f,
                ) * 100
            ).roundToInt()

        scope.launchSeekJob(
            visible = feedbackVisible,
            update = feedbackUpdate,
            next = PlayerFeedback(
                kind = FeedbackKind.Brightness,
                icon = t6.s0_2.f.value,
                primaryText = listOf("$bright%"),
            ),
        )
    }

    /**
     * The percent is computed even when muted but is only shown for the unmuted case.
     */
    private fun showVolumeFeedback(audioLevel: PlayerAudioLevel) {
        val volume =
            (
                audioLevel.fraction.coerceIn(
                    0f,
                    1f,
                ) * 100
            ).roundToInt()

        scope.launchSeekJob(
            visible = feedbackVisible,
            update = feedbackUpdate,
            next = PlayerFeedback(
                kind = if (audioLevel.isMuted) {
                    FeedbackKind.VolumeMuted
                } else {
                    FeedbackKind.Volume
                },
                icon = if (audioLevel.isMuted) t6.s0_2.t.value else t6.s0_2.X.value,
                primaryText = if (audioLevel.isMuted) emptyList() else listOf("$volume%"),
                isMuted = audioLevel.isMuted,
            ),
        )
    }
}
