/*
 * Runs each time the editor owned by a HistoryShowItem gets new layout coordinates. It first
 * stores them on the item and on its layout proxy, so every later step works with the current
 * layout. When editing is enabled, it then sets toolbar and handle visibility from the handle
 * state, updates the focused rectangle, and hands the new layout to the input session that is
 * still current. When editing is disabled, only the coordinates are stored.
 */
package app.render

import app.bounds.CloseableKt
import app.handles.HandleBounds
import app.input.ListParams
import app.input.SnapParams
import app.layout.RequestData
import app.selection.ContentHolder
import app.setup.SetupLambda
import app.text.Offsets
import app.window.ReleaseMatch
import app.window.WindowState

class SelectionLambda(
    val owner: HistoryShowItem,
    val enabled: Boolean,
    val selectionSource: WindowState,
    val manager: ContentHolder,
    val editor: ListParams,
    val position: SnapParams,
) : (Any?) -> Any? {
    /**
     * value must be RequestData; the call always returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        val f = owner
        // Cursor handle visibility; it is written below only in the Selection and Cursor states.
        val o = f.cursorHandleVisible
        val coordinates = value as RequestData
        f.layoutCoordinates = coordinates
        val k2 = f.layoutProxy()
        if (k2 != null) k2.innerCoordinates = coordinates
        // Disabled: coordinates are kept up to date but no handle, toolbar or session work is
        // done.
        if (enabled) {
            val i = manager
            val j = editor
            // Selection state: the toolbar is shown only when the floating toolbar flag is set and
            // the window has focus; both are cast to Boolean, so a null there throws.
            if (f.currentHandleState() == EditorState.Selection) {
                if (f.showFloatingToolbar.value as Boolean && (selectionSource as ReleaseMatch).focusedState.value as Boolean) {
                    i.showToolbar()
                } else {
                    i.hideToolbar()
                }
                // Start and end handles are checked on their own, so one can be visible while the
                // other is off screen.
                val startVisible = HandleBounds.isInView(i, true)
                f.startHandleVisible.value = startVisible
                val endVisible = HandleBounds.isInView(i, false)
                f.endHandleVisible.value = endVisible
                // Here the cursor handle flag follows whether the selection is collapsed.
                o.value = Offsets.isCollapsed(j.selection)
            } else if (f.currentHandleState() == EditorState.Cursor) {
                // Cursor state reuses the start handle check for the single cursor handle; any
                // other state leaves all handle flags as they were.
                o.value = HandleBounds.isInView(i, true)
            }
            val k = position
            // Runs for every handle state once enabled, after the visibility updates.
            SnapController.updateFocusedRect(f, j, k)
            val loop = f.layoutProxy()
            if (loop != null) {
                val e1 = f.inputSession
                // Layout goes to the platform only while a session exists and the item holds
                // focus.
                if (e1 != null && f.hasFocus()) {
                    val kS = loop.innerCoordinates
                    // Detached coordinates are skipped, so no bounds are computed from a layout
                    // that is no longer attached.
                    if (kS != null && kS.isAttached()) {
                        val ds = loop.decorationCoordinates
                        if (ds != null) {
                            val layout = loop.textLayout
                            val g = SetupLambda(22, kS)
                            val h = CloseableKt.bounds(kS)
                            // Bounds of the decoration area expressed relative to the inner text
                            // coordinates.
                            val bounds = kS.boundsOf(ds, false)
                            // Only the session that is still current may update the layout.
                            if (e1.service.currentSession.get() == e1) {
                                e1.platform.updateLayout(j, k, layout, g, h, bounds)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
