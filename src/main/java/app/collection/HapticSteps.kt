package app.collection

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * The haptic feedback that the reorderable cards' drag callbacks ([TargetDispatcher] at the start,
 * [TargetDispatcher9] at the end) give: Java can't name HapticFeedbackType's constants or
 * performHapticFeedback under their mangled names. Their R8 calls pass the platform values 0
 * (LongPress) and 9 (TextHandleMove).
 */
object HapticSteps {
    @JvmStatic fun longPress(feedback: HapticFeedback) = feedback.performHapticFeedback(HapticFeedbackType.LongPress)

    @JvmStatic fun textHandleMove(feedback: HapticFeedback) = feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}
