/*
 * Shows a modal sheet for a SyncController, but only while debug flags are enabled, reading its
 * uiState through a lifecycle-aware value. The first composition for a controller marks it started
 * and requests a non-forced refresh. Dismissing the sheet clears that flag, so the next showing
 * refreshes again.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.compose.ModalSheet
import app.core.AppSupport
import app.flags.DebugFlags
import app.trakt.FunctionAdapter

val lazyDefault = android.support.v4.media.session.b_2.G(FunctionAdapter(27))

@Composable
fun ShowController(controller: SyncController, modifier: Modifier) {
    if (!DebugFlags.enabled) return
    val state by AppSupport.rememberLifecycleValue(controller.uiState)
    LaunchedEffect(controller) {
        // The started flag is shared with SuspendTask kind 0, so only the first of them to run
        // triggers a refresh.
        if (!controller.started && DebugFlags.enabled) {
            controller.started = true
            controller.refresh(force = false, batched = false)
        }
    }
    if (!state.isVisible) return
    // For example, when the state is idle, has no message and has no result, this is false.
    val hasVisiblePages = state.isBusy || state.isLoading || state.message != null || state.hasResult
    ModalSheet(
        onDismiss = {
            controller.started = false
            controller.dismissDialog()
        },
        content = {
            ScreenComposable(
                modifier = modifier,
                state = state,
                hasVisiblePages = hasVisiblePages,
                controller = controller
            )
        }
    )
}
