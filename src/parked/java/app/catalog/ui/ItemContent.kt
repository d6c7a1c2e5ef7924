/*
 * Composable grid item that draws CatalogScreen.EmptyState from the error message in state and the
 * status in streamsState, both read on each run. Its retry is a DeferredAction of variant 0, kept
 * in a composer slot. It is rebuilt only when one of the five catalog arguments changes or the
 * slot holds the h1.l.a sentinel.
 */
package app.catalog.ui

import app.streams.StreamsState
import app.functions.b1
import app.functions.k0_2
import app.functions.m_2

class ItemContent(
    val type: String,
    val catalogId: String,
    val catalogName: String,
    val catalogDisplayMode: String,
    val hasMorePages: Boolean,
    val state: b1,
    val streamsState: b1,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as m_2
        val changed = p3 as Int
        // Skips only when bit 0x10 is set and bit 0x1 is clear.
        val shouldRender = (changed and 0x11) != 16
        val composerImpl = composer as k0_2
        if (composerImpl.T(changed and 1, shouldRender)) {
            val errorMessage = (state.value as CatalogUiState).errorMessage
            val status = (streamsState.value as StreamsState).status
            val type = this.type
            val catalogId = this.catalogId
            val catalogName = this.catalogName
            val catalogDisplayMode = this.catalogDisplayMode
            val hasMorePages = this.hasMorePages
            val argumentsChanged = composerImpl.g(type) or composerImpl.g(catalogId) or
                composerImpl.g(catalogName) or composerImpl.g(catalogDisplayMode) or
                composerImpl.h(hasMorePages)
            var retry = composerImpl.Q()
            if (argumentsChanged || retry === h1.l.a) {
                // catalogName and catalogDisplayMode fill DeferredAction's String slots and
                // hasMorePages fills its flag, so invoking retry resets StreamsManager and calls
                // CatalogLoader.load with them.
                val action = DeferredAction(type, catalogId, catalogName, catalogDisplayMode, hasMorePages, 0)
                composerImpl.m0(action)
                retry = action
            }
            @Suppress("UNCHECKED_CAST")
            CatalogScreen.EmptyState(errorMessage, status, retry as () -> Any?, composer, 0)
        } else {
            composerImpl.W()
        }
        return Unit
    }
}
