package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A full-screen lazy column for a screen's rows. */
@Composable
fun ScreenLazyColumn(modifier: Modifier = Modifier.fillMaxSize(), content: LazyListScope.() -> Unit) {
    LazyColumn(modifier = modifier, content = content)
}
