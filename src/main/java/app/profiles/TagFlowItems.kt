/*
 * Emits one avatar item per catalog entry at the given width and marks it selected when its id
 * equals selectedKey. Each click reports that item.
 */
package app.profiles

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TagFlowItems(items: List<AvatarCatalogItem>, itemWidth: Dp, selectedKey: String, onItemClick: (AvatarCatalogItem) -> Unit) {
    items.forEach { item ->
        showAvatarItem(item, itemWidth, item.id == selectedKey, { onItemClick(item) })
    }
}
