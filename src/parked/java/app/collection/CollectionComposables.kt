/*
 * Draws parts of the collections screen in Compose. These parts are a summary card with collection
 * and entry counts, a placeholder box sized by the available width, and a block that shows the
 * result of a check. Each function takes a State and reads its value while composing. A change to
 * that value recomposes the function.
 */
package app.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.check_error_label
import app.generated.resources.check_status_failure
import app.generated.resources.check_status_label
import app.generated.resources.check_status_success
import app.generated.resources.check_status_unknown
import app.generated.resources.check_title
import app.generated.resources.collections_summary
import app.state.CheckResult
import app.state.CheckStatus
import app.ui.AuroraSurfaceCard
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the counts in a surface card. Each change to the list recomputes both numbers.
 */
@Composable
internal fun LazyItemScope.CollectionsSummaryItem(collections: State<List<UserCollection>>) {
    AuroraSurfaceCard {
        val collectionCount = collections.value.size
        // Total number of entries over all collections
        val itemCount = collections.value.sumOf { it.items.size }
        // Example: two collections with 3 and 4 items give the arguments 2 and 7.
        Text(
            text = stringResource(Res.string.collections_summary, collectionCount, itemCount),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * The alpha comes from a State, so the box color follows it whenever the value changes.
 */
@Composable
internal fun BoxWithConstraintsScope.PlaceholderCard(alpha: State<Float>) {
    // Larger placeholder once the available width reaches 720dp
    val isWide = maxWidth >= 720.dp
    // Example: at a maxWidth of 600dp the box is 280 by 190dp, and at 720dp or wider it is 340 by
    // 210dp.
    val width = if (isWide) 340.dp else 280.dp
    val height = if (isWide) 210.dp else 190.dp
    // RoundedCornerShape(16) uses percent, so corners take 16% of the shorter side, about 30dp at
    // a height of 190dp. clip comes before background so the fill stays inside the rounded
    // corners.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(16))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = alpha.value)),
    )
}

/**
 * Always shows the title. After it comes either the result rows or a single unknown-status line.
 */
@Composable
internal fun ColumnScope.CheckStatusContent(status: State<CheckStatus>) {
    Text(
        text = stringResource(Res.string.check_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleLarge,
    )
    Spacer(Modifier.height(14.dp))
    // The value is read into a local so the type check below can smart-cast it to CheckResult.
    val value = status.value
    // Any status that is not a CheckResult falls to the unknown text in the else branch.
    if (value is CheckResult) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Res.string.check_status_label),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The label in primary color reads success or failure from isSuccess alone.
            val statusText = if (value.isSuccess) {
                stringResource(Res.string.check_status_success)
            } else {
                stringResource(Res.string.check_status_failure)
            }
            Text(
                text = statusText,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // Copied to a local so the null check allows passing it as non-null text.
        val message = value.message
        // Failure details are shown only when a message is available
        if (!value.isSuccess && message != null) {
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.check_error_label),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    } else {
        // Shown in place of both result rows when no CheckResult is available.
        Text(
            text = stringResource(Res.string.check_status_unknown),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
