package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The settings pages' field rows beside SettingsWidgets.kt's (the first commit's ApiKeyField and
// SettingsInfoText, in no file).

/** A text field row (an API key, a language code): each edit is handed to [onValueChange]. */
@Composable
internal fun SettingsTextField(label: String, value: String, isTvLayout: Boolean, onValueChange: (String) -> Unit) {
    var text by remember { mutableStateOf(value) }
    OutlinedTextField(
        text, { text = it; onValueChange(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        label = { Text(label) }, singleLine = true,
    )
}

/** A hint below a group's rows. */
@Composable
internal fun SettingsInfoText(text: String, isTvLayout: Boolean) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant)
}
