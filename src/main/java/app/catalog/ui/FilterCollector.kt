/*
 * Filters a Boolean flow so that a true value reaches the wrapped collector only while the state
 * in stateHolder shows a next cursor and no load in progress. False values are dropped. variant
 * picks how that state is read: 0 reads it as CatalogUiState, and any other value reads it as
 * DiscoverUiState.
 */
package app.catalog.ui

import app.screen.DiscoverUiState
import app.functions.b1
import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    val collector: FlowCollector<Any?>,
    val stateHolder: b1,
    val variant: Int,
) : FlowCollector<Any?> {
    // Forwards a true value only when another page exists and none is loading
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                if (value as Boolean) {
                    val state = stateHolder
                    if ((state.value as CatalogUiState).nextCursor != null && !(state.value as CatalogUiState).isLoading) {
                        collector.emit(value)
                    }
                }
            }
            else -> {
                if (value as Boolean) {
                    val state = stateHolder
                    if ((state.value as DiscoverUiState).nextCursor != null && !(state.value as DiscoverUiState).isLoading) {
                        collector.emit(value)
                    }
                }
            }
        }
    }
}
