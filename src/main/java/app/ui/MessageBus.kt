/*
 * Broadcasts toast messages to collectors through one StateFlow, which starts at null and holds
 * only the most recently posted message.
 */
package app.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object MessageBus {

    @JvmField
    var instance = 0L

    @JvmField
    val scope: MutableStateFlow<ToastMessage?> = MutableStateFlow(null)

    @JvmField
    val messageFlow: StateFlow<ToastMessage?> = scope.asStateFlow()

    fun postMessage(message: String) {
        // Pre-increment, so the first post gets 1.
        val counter = ++instance
        val toastMessage = ToastMessage(counter, message)
        val b = scope
        b.value = toastMessage
    }
}
