/*
 * Routes one callback type to five bodies chosen by kind. The four untyped slots and the flag are
 * cast and read differently by each branch: layer styling, list building, back-stack popping,
 * editor tap handling and keyed entry rows. The secondary constructors fix kinds 2, 3 and 4, while
 * kinds 0 and 1 come only from the primary constructor.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.content.EntryActions
import app.editing.EditorValue
import app.editing.OffsetMap
import app.editor.EditorState
import app.editor.HandleState
import app.focus.FocusHandle
import app.functions.StateValue
import app.functions.WritableState
import app.geometry.PointerPosition
import app.graphics.LayerPainter
import app.graphics.TintColor
import app.lifecycle2.BackStackEntry
import app.navigation.EntryStack
import app.navigation.ScreenComposableRouter
import app.text.spanOf
import app.transition.ToggleTransition
import app.compose.CoroutineScopeHolder
import core.DefaultKeyboardHandle
import kotlin.jvm.internal.Ref

// Shared body for several one-argument lambdas, picked by kind.
class ContentLambda3(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
) : (Any?) -> Unit {

    /**
     * Each slot and the input are cast to whatever the chosen branch expects, so a kind paired
     * with the wrong arguments fails with ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val enabled = (first as ToggleTransition).enabled
                val color = second as WritableState
                val primary = third as StateValue
                val secondary = fourth as StateValue
                val targetStyleApplyAction = input as LayerPainter
                // With flag false, alpha and scale follow primary and rotation follows secondary.
                // With flag true, enabled false gives alpha 0.8, scale 0.8 and rotation 0.0, and
                // enabled true gives 1.0 for all three.
                targetStyleApplyAction.alpha(if (!flag) (primary.value as Number).toFloat() else if (enabled.value as Boolean) 1.0f else 0.8f)
                targetStyleApplyAction.scale(if (!flag) (primary.value as Number).toFloat() else if (enabled.value as Boolean) 1.0f else 0.8f)
                targetStyleApplyAction.rotation(if (!flag) (secondary.value as Number).toFloat() else if (enabled.value as Boolean) 1.0f else 0.0f)
                targetStyleApplyAction.tint(color.value as TintColor)
            }
            1 -> {
                val entries = first as List<*>
                val title = second as String
                val subtitle = third as String
                val onSelect = fourth as (Any?) -> Unit
                val scope = input as LazyListScope
                // Items are added in call order, so the list reads header, then the action row
                // only when flag is set, then one row per entry, then the footer.
                scope.item { ListHeader(title) }
                if (flag) {
                    scope.item { ListAction(subtitle, onSelect) }
                }
                scope.items(entries) { entry -> ListEntry(entry, subtitle, onSelect) }
                scope.item { ListFooter() }
            }
            2 -> {
                val poppedRef = first as Ref.BooleanRef
                val handledRef = second as Ref.BooleanRef
                val router = third as ScreenComposableRouter
                val savedStates = fourth as EntryStack
                val entry = input as BackStackEntry
                // Both refs are shared with whoever built this lambda, and they are set to true
                // before popEntry runs.
                poppedRef.element = true
                handledRef.element = true
                router.popEntry(entry, flag, savedStates)
            }
            3 -> {
                val state = first as EditorState
                val focusHandle = second as FocusHandle
                val selection = third as CoroutineScopeHolder
                val offsetMap = fourth as OffsetMap
                val position = input as PointerPosition
                // Without focus the tap only requests it; with focus it shows the keyboard again
                // when one is attached.
                if (!state.hasFocus()) {
                    focusHandle.request()
                } else {
                    val keyboard = state.keyboard
                    if (keyboard != null) {
                        (keyboard as DefaultKeyboardHandle).show()
                    }
                }
                // Focus is read again here, so cursor handling runs only if focus is held at this
                // point and flag is set.
                if (state.hasFocus() && flag) {
                    if (state.handleState() != HandleState.Selection) {
                        // A null layout skips the tap. Otherwise the layout offset is mapped
                        // through offsetMap into original-text coordinates and the selection
                        // collapses to it, so offset 5 gives span 5..5.
                        val layout = state.layoutResult()
                        if (layout != null) {
                            // Move the cursor to the tapped position.
                            val offset = offsetMap.toOriginal(layout.offsetAt(position, true))
                            state.onValueChange.invoke((state.valueHolder.current as EditorValue).copy(selection = spanOf(offset, offset)))
                            // The cursor handle appears only when there is text, so an empty field
                            // keeps its current handle state.
                            if (state.delegate.text.raw.length > 0) {
                                state.handleStateValue.value = HandleState.Cursor
                            }
                        }
                    } else {
                        // While the selection handle is active, the tap goes to the selection
                        // holder instead of moving the cursor.
                        selection.clearSelection(position)
                    }
                }
            }
            else -> {
                val entries = first as List<*>
                val actions = third as EntryActions
                val onDismiss = fourth as () -> Unit
                val state = second as WritableState
                val scope = input as LazyListScope
                // Keys come from each entry's toString, so entries need distinct string forms to
                // get unique keys.
                scope.items(entries, key = { entry -> entry.toString() }) { entry ->
                    EntryRow(entry, actions, flag, onDismiss, state)
                }
            }
        }
    }

    /**
     * The slot order differs from the parameter order: state goes to second, actions to third and
     * onDismiss to fourth.
     */
    constructor(entries: List<*>, actions: EntryActions, flag: Boolean, onDismiss: () -> Unit, state: WritableState) :
        this(4, entries, state, actions, onDismiss, flag)

    constructor(poppedRef: Ref.BooleanRef, handledRef: Ref.BooleanRef, router: ScreenComposableRouter, flag: Boolean, savedStates: EntryStack) :
        this(2, poppedRef, handledRef, router, savedStates, flag)

    constructor(state: EditorState, focusHandle: FocusHandle, flag: Boolean, selection: CoroutineScopeHolder, offsetMap: OffsetMap) :
        this(3, state, focusHandle, selection, offsetMap, flag)
}
