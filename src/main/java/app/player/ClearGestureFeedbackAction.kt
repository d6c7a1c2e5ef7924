/*
 * Callback that clears the shared nullable float state by nulling it.
 */
package app.player

import androidx.compose.runtime.MutableState

class ClearGestureFeedbackAction(
    val feedbackState: MutableState<Float?>
) : () -> Unit {
    override fun invoke() {
        feedbackState.value = null
    }

}
