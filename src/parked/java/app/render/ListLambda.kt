/*
 * Wraps two unrelated behaviours in one callable, chosen by which constructor ran and recorded in
 * caseIndex. The nine untyped fields hold different things in each case and are cast back inside
 * invoke, so a field only makes sense together with its case. Case 0 reacts to a focus change on a
 * HistoryShowItem: it records the new focus, starts or stops input, launches a suspend block when
 * focus arrives and a layout proxy exists, and clears the selection when focus leaves. Case 1 adds
 * one lazy list entry per element of a list, each rendered by SubtitleTrackListItem.
 */
package app.render

import app.composables.ComposableLambda
import app.coroutines.CoroutineLaunchKt
import app.coroutines.CoroutineScope
import app.ui.compose.DispatchFunction
import app.focus.ComponentPair
import app.focus.ComponentState
import app.ui.ListIndexAccessor
import app.input.InputService
import app.input.ListParams
import app.input.SnapListener
import app.input.SnapParams
import app.jobs.SuspendBlock
import app.lazy.LazyScope
import app.scroll.ViewRequester
import app.selection.ContentHolder
import app.player.SubtitleTrackListItem

class ListLambda : (Any?) -> Any? {
    /**
     * 0 for the focus constructor and 1 for the list constructor; invoke treats every value other
     * than 0 as the list case.
     */
    val caseIndex: Int
    val owner: Any?
    val selection: Any?
    val position: Any?
    val anchor: Any?
    val extra: Any?
    val pending: Any?
    val label: Any?
    val enabled: Boolean
    val content: Any?

    constructor(
        items: List<*>,
        selectedAudioId: Int?,
        selectedSubtitleId: Int?,
        preferredAudioLanguage: String?,
        preferredSubtitleLanguage: LinkedHashMap<*, *>,
        streams: Set<*>,
        selectedSourceId: String?,
        autoPlay: Boolean,
        onPlay: Function1<*, *>,
    ) {
        caseIndex = 1
        owner = items
        selection = selectedAudioId
        position = selectedSubtitleId
        anchor = preferredAudioLanguage
        extra = preferredSubtitleLanguage
        pending = streams
        label = selectedSourceId
        enabled = autoPlay
        content = onPlay
    }

    /**
     * Fills the fields for the focus case; enabled is the only field that keeps its own type, and
     * the casts in invoke expect exactly these argument types.
     */
    constructor(
        state: HistoryShowItem,
        enabled: Boolean,
        inputService: InputService,
        value: ListParams,
        imeOptions: SnapListener,
        offsetMapping: SnapParams,
        manager: ContentHolder,
        scope: CoroutineScope,
        requester: ViewRequester,
    ) {
        caseIndex = 0
        owner = state
        this.enabled = enabled
        selection = inputService
        position = value
        anchor = imeOptions
        extra = offsetMapping
        pending = manager
        label = scope
        content = requester
    }

    /**
     * p0 must be a ComponentPair that is also a ComponentState in case 0, and a LazyScope
     * otherwise; any other type throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        0 -> {
            val h = owner as HistoryShowItem
            val i = selection as InputService
            val j = position as ListParams
            val k = anchor as SnapListener
            val l = extra as SnapParams
            val m = pending as ContentHolder
            val n = label as CoroutineScope
            val o = content as ViewRequester
            val p = p0 as ComponentPair
            // Reads the old focus before anything is written, so the comparison below sees the old
            // value against the new one.
            val b = h.hasFocus()
            val state = p as ComponentState
            // Only a real change does anything, so repeated events that carry the same focus leave
            // input, selection and coroutines untouched.
            if (b != state.isFocused()) {
                h.hasFocusState.value = state.isFocused()
                // Reads focus again after the write, so the new value decides; a disabled item
                // stops input even while focused.
                if (h.hasFocus() && enabled) {
                    SnapController.startInput(i, h, j, k, l)
                } else {
                    SnapController.stopInput(h)
                }
                if (state.isFocused()) {
                    // Needs a layout proxy; without one, gaining focus still starts input but
                    // launches no suspend block.
                    val k2 = h.layoutProxy()
                    if (k2 != null) {
                        // The block captures the requester, value, item, layout proxy and offset
                        // mapping and runs in the captured scope.
                        CoroutineLaunchKt.launch(n, null, null, SuspendBlock(o, j, h, k2, l, null, 8), 3)
                    }
                }
                // Losing focus clears the selection through the content holder.
                if (!state.isFocused()) {
                    m.deselect(null)
                }
            }
            Unit
        }

        else -> {
            // List case: every element of the list becomes one lazy entry.
            val h = owner as List<*>
            val i = selection as Int?
            val j = position as Int?
            val k = anchor as String?
            val l = extra as LinkedHashMap<*, *>
            val m = pending as Set<*>
            val n = label as String?
            val o = content as Function1<*, *>
            val hScope = p0 as LazyScope
            // Click handler and index accessor both receive the same list, so they line up with
            // the size passed to items below.
            val dispatch = DispatchFunction(24)
            val size = h.size
            val clickHandler = ItemClickHandler(dispatch, h, 3)
            val indexAccessor = ListIndexAccessor(27, h)
            // One renderer shared by all entries, so every entry sees the same selected ids,
            // preferred languages, streams, source id, autoPlay flag and play callback.
            val item = SubtitleTrackListItem(h, i, j, k, l, m, n, enabled, o)
            // Asks the scope for size entries, for example three entries for a three element list;
            // an empty list adds none.
            hScope.items(size, clickHandler, indexAccessor, ComposableLambda(2039820996, true, item))
            Unit
        }
    }
}
