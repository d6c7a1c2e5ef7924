package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.seasons_title
import app.meta.MetaVideo
import app.ui.common.AppModalBottomSheet
import app.util.formatEpisodeCode
import org.jetbrains.compose.resources.stringResource

/**
 * The detail page's sheet of a series' episodes (EpisodeListContent's), shown while [visible]: its
 * title over the show's name, the seasons button that shows or hides the list ([expanded],
 * [onToggleExpanded]), and a row per item, checked while [selection] holds true under its key (an
 * episode's video id), a tap handing the changed selection to [onSelectionChange].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpisodeListSheet(
    visible: Boolean,
    showName: String,
    items: List<Any>,
    selection: Map<String, Any>,
    expanded: Boolean,
    title: String,
    onSelectionChange: (Map<String, Any>) -> Unit,
    onToggleExpanded: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible) return
    AppModalBottomSheet(onDismiss, rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title.ifBlank { showName }, style = MaterialTheme.typography.titleLarge)
            if (title.isNotBlank()) Text(showName, color = MaterialTheme.colorScheme.onSurfaceVariant)
            TextButton(onClick = onToggleExpanded) { Text(stringResource(Res.string.seasons_title)) }
            if (expanded) items.forEach { item ->
                val key = (item as? MetaVideo)?.id ?: item.toString()
                val checked = selection[key] == true
                Row(Modifier.fillMaxWidth().clickable { onSelectionChange(selection + (key to !checked)) }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked, null)
                    Text((item as? MetaVideo)?.let { listOfNotNull(formatEpisodeCode(it.season, it.episode), it.title).joinToString(" ") } ?: key)
                }
            }
        }
    }
}
