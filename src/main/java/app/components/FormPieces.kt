package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import z2.c1

/** A screen's or section's title row: tappable when it has an action, with optional trailing content. */
@Composable
fun ScreenScaffold(
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleLarge)
        trailingContent?.invoke()
    }
}

/** A labelled one-line text field, with an optional trailing icon. */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    OutlinedTextField(
        value, onValueChange, (modifier ?: Modifier).fillMaxWidth(),
        label = { Text(label) }, trailingIcon = trailingIcon, singleLine = true,
    )
}

/** A folder header's action: it folds the list open or shut, putting the keyboard away. */
@Composable
fun FolderHeaderActions(controller: c1, expanded: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val open = expanded as MutableState<Boolean>
    IconButton({
        controller.hide()
        open.value = !open.value
    }) {
        Icon(if (open.value) Icons.Rounded.KeyboardArrowUp else Icons.Rounded.KeyboardArrowDown, contentDescription = null)
    }
}
