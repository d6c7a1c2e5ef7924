package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.InputField

// The settings pages' field rows beside SettingsWidgets.kt's (the first commit's ApiKeyField and
// SettingsInfoText, in no file); the field is the addons screen's InputField.

/** A text field row (an API key, a language code): each edit is handed to [onValueChange]. */
@Composable
internal fun SettingsTextField(label: String, value: String, isTvLayout: Boolean, onValueChange: (String) -> Unit) {
    var text by remember { mutableStateOf(value) }
    Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { InputField(text, { text = it; onValueChange(it) }, label) }
}

/** A hint below a group's rows, or a status in [color]. */
@Composable
internal fun SettingsInfoText(text: String, isTvLayout: Boolean, color: Color? = null) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.bodySmall,
        color = color ?: MaterialTheme.colorScheme.onSurfaceVariant)
}
