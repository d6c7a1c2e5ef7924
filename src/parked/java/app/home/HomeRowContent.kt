/*
 * Fills one horizontal home row in a LazyListScope and is passed around as a function value.
 * Variant 0 draws each item as a landscape continue-watching card capped at 196 dp wide; any other
 * variant draws portrait poster cards capped at 132 dp with a type badge. Items are keyed by
 * item.key(), so keys must be unique within the row, since Compose rejects duplicate keys. The
 * content type lets the list reuse compositions only among cards of the same shape.
 */
package app.home

import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HomeRowContent(
    private val items: List<MetaPreview>,
    private val onItemClick: (MetaPreview) -> Unit,
    private val onItemLongClick: (MetaPreview) -> Unit,
    private val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                scope.items(
                    items = items,
                    key = { item -> item.key() },
                    contentType = { HomeContentType.Landscape },
                ) { item ->
                    HomeContinueWatchingCard(
                        item = item,
                        onClick = { onItemClick(item) },
                        onLongClick = { onItemLongClick(item) },
                        modifier = Modifier.widthIn(max = 196.dp),
                    )
                }
            }

            else -> {
                // Only a type equal to "series", ignoring case, gets the Series badge; every other
                // type is labelled Movie.
                scope.items(
                    items = items,
                    key = { item -> item.key() },
                    contentType = { HomeContentType.Portrait },
                ) { item ->
                    HomeMediaPosterCard(
                        item = item,
                        onClick = { onItemClick(item) },
                        onLongClick = { onItemLongClick(item) },
                        badgeText = if (item.type.equals("series", ignoreCase = true)) {
                            "Series"
                        } else {
                            "Movie"
                        },
                        modifier = Modifier.widthIn(max = 132.dp),
                    )
                }
            }
        }
    }
}
