/*
 * Acts as a LazyListScope builder. Invoking it adds one row per folder entry and passes the shared
 * selection and both callbacks to ItemRowContent.
 */
package app.collection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class CollectionListContent(
    val items: List<CollectionsFolderEntry>,
    val selection: SelectionState,
    val onItemClick: (CollectionsFolderEntry) -> Unit,
    val onLoadMore: (CollectionsFolderEntry) -> Unit,
    val kind: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(composeScope: LazyListScope) {
        when (kind) {
            0 -> {
                // Entry ids serve as keys, so they must be unique within items, because the lazy
                // list rejects duplicate keys.
                composeScope.items(items, key = { it.id }) { item ->
                    ItemRowContent(item, selection, onItemClick, onLoadMore, 0)
                }
            }
            else -> {
                // Any kind other than 0 renders its rows with row kind 1.
                composeScope.items(items, key = { it.id }) { item ->
                    ItemRowContent(item, selection, onItemClick, onLoadMore, 1)
                }
            }
        }
    }
}
