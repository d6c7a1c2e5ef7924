/*
 * Turns a target and a current position into a GestureFeedbackState and stores it in the
 * MutableState given to the constructor, replacing any earlier preview.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.math.abs
import kotlin.math.roundToInt
import strings.PlayerStrings

/** Function reference to the player screen's local showHorizontalSeekPreview. */
class SeekPreviewReference(
    private val showSeekPreview: MutableState<GestureFeedbackState?>
) : Function2<Long, Long, Unit> {

    override fun invoke(target: Long, current: Long) {
        // A zero delta counts as forward for the direction, icon, message and color alike, since
        // every choice below tests the same sign.
        val delta = target - current
        val direction = if (delta < 0) SeekDirection.Backward else SeekDirection.Forward
        val destText = formatTime(target)
        val iconImage = if (direction == SeekDirection.Forward) GestureIcon.SeekForward else GestureIcon.SeekBackward
        val messageRes = if (delta >= 0) PlayerStrings.seekForwardMessage.value else PlayerStrings.seekBackwardMessage.value
        // The message argument is the distance divided by 1000 and rounded. Target 95_400 and
        // current 80_000 give delta 15_400 and argument 15, while 80_500 from 80_000 gives 1.
        val args = listOf((abs(delta) / 1000f).roundToInt())
        val secondaryColor = if (direction == SeekDirection.Forward) Color(0xFF6EE7A8) else Color(0xFFFF9A76)
        this.showSeekPreview.value = GestureFeedbackState(
            icon = iconImage,
            message = destText,
            messageRes = messageRes,
            messageArgs = args,
            secondaryMessageColor = secondaryColor
        )
    }
}
