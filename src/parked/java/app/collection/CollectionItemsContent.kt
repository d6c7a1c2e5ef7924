/*
 * Renders a short Compose summary of a result list. The non-zero kind draws the card and then
 * renders a fresh kind-0 instance inside it, so both paths share one layout.
 */
package app.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.AuroraSurfaceCard
import org.jetbrains.compose.resources.stringResource

/** Results summary: kind 0 draws the title and result count, any other kind wraps that in a surface card. */
class CollectionItemsContent(
    val kind: Int,
    val results: List<Stream>,
) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(Res.string.collection_title),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // The count is read from results.size on each composition, so an empty list
                    // still shows the label with 0.
                    Text(
                        text = stringResource(Res.string.collection_results_count, results.size),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            else -> {
                AuroraSurfaceCard {
                    // The nesting stops here because this instance always takes the kind-0 branch.
                    CollectionItemsContent(0, results).Content()
                }
            }
        }
    }
}
