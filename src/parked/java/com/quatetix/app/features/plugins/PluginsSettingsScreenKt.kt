package com.quatetix.app.features.plugins

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.layout.box.e2_2
import ui.layout.box.z_2
import app.compose.i1_2

@Composable
internal fun z_2.noRepositoriesContent() {
    val typography = i1_2.a.current.b
    val secondary = i1_2.a.current.a
    Text(
        text = "No plugin repositories installed yet.",
        style = typography.g,
        color = secondary.q,
    )
    // 8dp gap between the heading and the hint below it.
    Spacer(modifier = e2_2.e(Modifier, 8.dp))
    Text(
        text = "Add a repository URL to install provider plugins for stream discovery.",
        style = typography.j,
        color = secondary.s,
    )
}

/**
 * Single line with the same style and colour as the hint in noRepositoriesContent.
 */
@Composable
internal fun z_2.noProvidersContent() {
    val typography = i1_2.a.current.b
    val secondary = i1_2.a.current.a
    Text(
        text = "No providers available yet.",
        style = typography.j,
        color = secondary.s,
    )
}
