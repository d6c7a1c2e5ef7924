/*
 * Lays avatar catalog items out in a wrapping grid. The column count and a shared item width come
 * from the available width, and TagFlowItems draws the items.
 */
package app.profiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxWithConstraintsScope.AdaptiveFlowLayout(items: List<AvatarCatalogItem>, spacing: Dp, minItemWidth: Dp, selectedKey: String, onItemClick: (AvatarCatalogItem) -> Unit) {
    // Columns are whole items that fit with their gaps, at least 1. Example: maxWidth 360dp,
    // spacing 8dp, minItemWidth 80dp gives 368/88 = 4.18, so 4 columns and width (360 - 24) / 4 =
    // 84dp.
    val columns = (((maxWidth + spacing) / (minItemWidth + spacing)).toInt()).coerceAtLeast(1)
    val width = (maxWidth - (spacing * (columns - 1))) / columns
    FlowRow(horizontalArrangement = Arrangement.spacedBy(spacing), verticalArrangement = Arrangement.spacedBy(spacing), maxItemsInEachRow = columns) {
        TagFlowItems(items, width, selectedKey, onItemClick)
    }
}
