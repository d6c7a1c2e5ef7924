package app.ui.util

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The list and the confirm dialog that the profile editor draws with. */
object CommonUtils {
    @Composable
    fun showScrollableList(modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) =
        LazyColumn(modifier, state, content = content)

    /** [title] and [message] with a confirm and a dismiss button, while [visible]. */
    @Composable
    fun showConfirmDialog(
        title: String,
        message: String,
        visible: Boolean,
        confirmText: String,
        dismissText: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        if (!visible) return
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
