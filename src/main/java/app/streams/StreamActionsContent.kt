package app.streams

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringTable
import org.jetbrains.compose.resources.stringResource

/**
 * The stream actions sheet's content (a long press on a stream card): the stream's title, then play in the
 * app's player, open in an external player, download it for offline viewing and copy its link, with the string
 * tables' labels.
 */
@Composable
fun StreamActionsContent(
    stream: StreamItem,
    isEpisode: Boolean,
    onPlay: () -> Unit,
    onCopyLink: () -> Unit,
    onOpenWith: (Boolean) -> Unit,
    onDownload: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stream.displayTitle, style = MaterialTheme.typography.titleMedium)
        TextButton(onClick = onPlay) { Text(stringResource(StringTable["streams_open_internal_player"])) }
        TextButton(onClick = { onOpenWith(true) }) { Text(stringResource(StringTable["streams_open_external_player"])) }
        TextButton(onClick = onDownload) { Text(stringResource(StringTable["streams_download_file"])) }
        TextButton(onClick = onCopyLink, enabled = stream.playableUrl != null) { Text(stringResource(StringTable["streams_copy_link"])) }
    }
}
