package app.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.formatKey
import app.ui.contentBottomPadding
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * One folder tab's titles as a poster grid ([onPoster] with the title's formatKey): its spinner
 * while it loads, its error or the empty text when it has none, and the next page
 * ([FolderDetailStore.loadMore]) once the grid's end shows.
 */
@Composable
fun FolderTabGrid(tab: FolderTab, gridState: LazyGridState, catalogState: CatalogState, onPoster: (String) -> Unit) {
    when {
        tab.items.isEmpty() && tab.isLoading -> EmptyState()
        tab.items.isEmpty() && tab.error != null -> ErrorMessage(tab.error)
        tab.items.isEmpty() -> Message()
        else -> {
            LaunchedEffect(gridState, catalogState.selectedTabIndex) {
                // Each item count asks once, when the last visible title is within three of the end.
                snapshotFlow {
                    val last = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                    val total = gridState.layoutInfo.totalItemsCount
                    if (total > 0 && last >= total - 3) total else -1
                }.distinctUntilChanged().filter { it >= 0 }.collect { FolderDetailStore.loadMore() }
            }
            LazyVerticalGrid(
                columns = GridCells.Adaptive(108.dp),
                state = gridState,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = contentBottomPadding(18.dp)),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(tab.items, key = { formatKey(it) }) { item ->
                    Column(Modifier.clickable { onPoster(formatKey(item)) }) {
                        Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(10.dp)).background(MaterialTheme.colorScheme.surfaceVariant)) {
                            AsyncImage(item.poster, item.name, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                        }
                        Text(item.name, Modifier.padding(top = 6.dp), color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                if (tab.isLoadingMore) {
                    item(span = { GridItemSpan(maxLineSpan) }) { LoadingIndicator() }
                }
            }
        }
    }
}
