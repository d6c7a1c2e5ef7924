/*
 * Starts a hold-to-speed session when invoked. After its guard checks pass, it saves the current
 * playback speed, switches the player to the configured rate, and shows a speed overlay with
 * haptic feedback. Implementing () -> Unit lets an instance be passed wherever a plain callback is
 * expected.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.math.abs

class HoldToSpeedAction(
    private val hapticFeedback: HapticFeedback,
    private val retries: State<PlayerSettings>,
    private val parent: MutableState<PlayerController?>,
    private val stringRenderer: MutableState<Float?>,
    private val initialStateWhenVisible: MutableState<PlayerPlaybackSnapshot>,
    private val showPlaybackSpeedDialog: MutableState<Boolean>,
    private val speedOverlayState: MutableState<GestureFeedbackState?>
) : () -> Unit {

    override fun invoke() {
        if (!retries.value.holdToSpeedEnabled) return
        val p = parent.value ?: return
        // A non-null stringRenderer means a speed is already saved, so repeated invocations do
        // nothing until it is cleared.
        if (stringRenderer.value != null) return

        val enabledAt = retries.value.holdToSpeedRate
        val previousSpeed = initialStateWhenVisible.value.playbackSpeed
        
        // Don't activate if already at enabledAt speed (or very close)
        if (abs(previousSpeed - enabledAt) < 0.01f) return

        showPlaybackSpeedDialog.value = true
        // Saved before the speed changes, and this non-null value is what blocks re-entry in the
        // check above. parent must hold an AuroraPlayerController, because the cast on the next
        // line throws for any other type.
        stringRenderer.value = previousSpeed
        (p as AuroraPlayerController).mediaPlayer.setPlaybackSpeed(enabledAt)
        speedOverlayState.value = GestureFeedbackState(
            message = formatPlaybackSpeed(enabledAt),
            icon = GestureIcon.Speed
        )
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
