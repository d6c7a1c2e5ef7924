/*
 * Serves as a click handler: each call advances the resize mode from Fit to Fill to Zoom and back
 * to Fit, writes it to ChartScreen, and shows a notice with that mode's label.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ResizeModeToggle(
    private val fitLabel: String,
    private val fillLabel: String,
    private val zoomLabel: String,
    private val resizeMode: MutableState<ResizeMode>,
    private val scope: CoroutineScope,
    private val isVisible: MutableState<Boolean>,
    private val pendingState: MutableState<PendingPlay?>,
    private val pageState: MutableState<LinkDetail?>
) : () -> Unit {

    // Cycles to the next resize mode, stores it and announces it.
    override fun invoke() {
        val next = when (resizeMode.value) {
            ResizeMode.Fit -> ResizeMode.Fill
            ResizeMode.Fill -> ResizeMode.Zoom
            ResizeMode.Zoom -> ResizeMode.Fit
        }
        resizeMode.value = next
        ChartScreen.ensureLoaded()
        // ensureLoaded runs before the comparison, and ChartScreen is applied and the mode name
        // persisted only when its stored mode differs.
        if (ChartScreen.resizeMode != next) {
            ChartScreen.resizeMode = next
            ChartScreen.apply()
            persist(next.name)
        }
        val message = when (next) {
            ResizeMode.Fit -> fitLabel
            ResizeMode.Fill -> fillLabel
            ResizeMode.Zoom -> zoomLabel
        }
        launchAutoPlay(scope, pendingState, pageState, PlayerNotice(message))
        // The overlay is made visible after the notice is launched.
        isVisible.value = true
    }
}
