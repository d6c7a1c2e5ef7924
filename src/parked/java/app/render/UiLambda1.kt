/*
 * Packs five small editor callbacks for a HistoryShowItem into one callable, chosen by caseIndex.
 * They store decoration coordinates on the layout proxy, take a new edited value, run a keyboard
 * action (discarding or returning its result), and set touch mode. Any index other than 0 to 3
 * lands in the last branch and expects a Boolean argument.
 */
package app.render

import app.input.ListParams
import app.input.SnapEvent
import app.layout.RequestData
import app.text.Offsets

class UiLambda1(
    val owner: HistoryShowItem,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val d = o as RequestData
                val k = owner.layoutProxy()
                // Without a layout proxy the coordinates are dropped.
                if (k != null) k.decorationCoordinates = d
                return Unit
            }

            1 -> {
                val g1 = owner
                val t = g1.highlightVisible
                val x = o as ListParams
                val g2 = x.text.text
                val j = g1.text
                // Only a real text change resets the handle state to None; a change to the
                // selection alone keeps the handles.
                if (g2 != j?.text) {
                    g1.handleState.value = EditorState.None
                    // Hides the highlight if it is showing, otherwise the preview, so one call
                    // hides at most one of them.
                    if (t.value as Boolean) t.value = false else g1.previewVisible.value = false
                }
                // Both ranges are reset to Zero on every new value, even when the text did not
                // change.
                val b = Offsets.Zero
                g1.updateSelectionRange(b)
                g1.updateCompositionRange(b)
                // The owner's callback gets the value only after its own state has been reset.
                g1.onValueChange.invoke(x)
                val b1 = g1.recomposeScope
                val a = b1.owner
                // The recompose scope is invalidated only when it has an owner.
                a?.invalidate(b1, null)
                return Unit
            }

            2 -> {
                // Runs the action for the event and returns Unit, unlike case 3, which passes back
                // whatever runAction returns.
                val j = o as SnapEvent
                owner.keyboardActions.runAction(j.action)
                return Unit
            }

            3 -> {
                val j = o as SnapEvent
                return owner.keyboardActions.runAction(j.action)
            }

            else -> {
                val b = o as Boolean
                owner.touchModeState.value = b
                return Unit
            }
        }
    }
}
