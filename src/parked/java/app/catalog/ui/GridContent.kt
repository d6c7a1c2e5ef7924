/*
 * Fills a grid scope from CatalogUiState in one of three shapes. It shows placeholder cards while
 * the list is empty and loading, and a single ItemContent entry when the list is empty and idle.
 * Otherwise it shows the item list, followed by a loading footer while a further load runs.
 * uiState.value is read afresh at each check.
 */
package app.catalog.ui

import app.ui.CollectionUtils
import app.ui.IndexedKeyLambda
import app.ui.IndexedListLambda
import app.ui.PosterCardStyleUiState
import app.functions.b1

class GridContent(
    val columnCount: Int,
    val uiState: b1,
    val posterCardStyleUiState: PosterCardStyleUiState,
    val type: String,
    val catalogId: String,
    val catalogName: String,
    val catalogDisplayMode: String,
    val hasMorePages: Boolean,
    val stateHolder: b1,
    val buildCatalogItemActions: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as h0.g_2
        val uiState = this.uiState
        val empty = (uiState.value as CatalogUiState).items.isEmpty()
        val posterCardStyleUiState = this.posterCardStyleUiState
        if (empty && (uiState.value as CatalogUiState).isLoading) {
            // Placeholder cards while the first page loads
            val placeholderCount = columnCount * 3
            val placeholder = MultiLambda(0, posterCardStyleUiState)
            val content = r1.d_2(786662466, true, placeholder)
            scope.q(placeholderCount, null, h0.q_2.f, content)
        } else if ((uiState.value as CatalogUiState).items.isEmpty()) {
            val key = e0.q2_2(21)
            // stateHolder is passed as ItemContent's streamsState.
            val item = ItemContent(type, catalogId, catalogName, catalogDisplayMode, hasMorePages, uiState, stateHolder)
            h0.g_2.p(scope, key, r1.d_2(1103848768, true, item))
        } else {
            // Count, keys, content types and item content all index into this deduplicated list,
            // so their indices line up.
            val list = CollectionUtils.uniqueBy((uiState.value as CatalogUiState).items, e0.q2_2(22))
            val keySelector = e0.q2_2(23)
            val size = list.size
            val key = IndexedKeyLambda(keySelector, list, 3)
            val contentType = IndexedListLambda(1, list)
            val itemContent = CatalogItemsContent(list, posterCardStyleUiState, buildCatalogItemActions, 0)
            scope.q(size, key, contentType, r1.d_2(-1117249557, true, itemContent))
            // The footer is added only below a non-empty list; an empty list while loading shows
            // placeholders instead.
            if ((uiState.value as CatalogUiState).isLoading) {
                h0.g_2.p(scope, e0.q2_2(24), CatalogScreen.loadingFooter)
            }
        }
        return Unit
    }
}
