/*
 * A callable that gives long-press haptic feedback through appTheme, then stores its argument in
 * onClose so readers of that state see it.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.home.MetaPreview
import app.watchprogress.ContinueWatchingItem

class StateUpdater(
    val appTheme: HapticFeedback,
    val onClose: MutableState<Any?>,
    val id: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // id 0 expects a MetaPreview and every other id expects a ContinueWatchingItem; a value of
        // another type makes the cast throw before the haptic fires.
        when (id) {
            0 -> {
                val state = value as MetaPreview
                appTheme.performHapticFeedback(HapticFeedbackType.LongPress)
                onClose.value = state
            }
            else -> {
                val item = value as ContinueWatchingItem
                appTheme.performHapticFeedback(HapticFeedbackType.LongPress)
                onClose.value = item
            }
        }
    }
}
