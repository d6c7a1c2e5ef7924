package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * The toast bus's message ([MessageBus]) over the app's screens for its 2.5 s, on a rounded card at the top, as the
 * parked toast content (app/ui/AnimatedVisibilityContent.kt, case 0) draws it; no file held its host.
 */
@Composable
fun MessageToast() {
    val toast = MessageBus.messageFlow.collectAsState().value ?: return
    LaunchedEffect(toast) {
        delay(2_500)
        MessageBus.scope.compareAndSet(toast, null)
    }
    Surface(
        Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 16.dp), RoundedCornerShape(18.dp),
        MaterialTheme.colorScheme.surfaceVariant, tonalElevation = 6.dp, shadowElevation = 10.dp,
    ) {
        Text(toast.message, Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
    }
}
