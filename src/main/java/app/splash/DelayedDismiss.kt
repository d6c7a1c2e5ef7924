/*
 * When enabled and the flag is still false, sets the flag, waits 350 ms, then calls onDismiss; a
 * flag already true skips both steps.
 */
package app.splash

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedDismiss(
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val visible: MutableState<Boolean>
) {
    suspend operator fun invoke(operator: CoroutineScope) {
        if (enabled) {
            if (!visible.value) {
                visible.value = true
                delay(350)
                onDismiss()
            }
        }
    }
}
