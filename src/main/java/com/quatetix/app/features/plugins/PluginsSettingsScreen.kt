/*
 * Empty-state text for the plugin settings screen, with one block for when no repositories are
 * installed and one for when no providers exist.
 */
package com.quatetix.app.features.plugins

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme

/**
 * As ColumnScope extensions, these can only be called inside a Column, which stacks the title, the
 * 8dp spacer and the hint vertically.
 */
@Composable
internal fun ColumnScope.noRepositoriesContent() {
    val typography = MaterialTheme.typography
    val secondary = MaterialTheme.colorScheme
    Text(
        text = "No plugin repositories installed yet.",
        style = typography.titleLarge,
        color = secondary.onSurface,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = "Add a repository URL to install provider plugins for stream discovery.",
        style = typography.bodyLarge,
        color = secondary.onSurfaceVariant,
    )
}

/**
 * A single body-style line in the muted onSurfaceVariant color, with no title or spacer.
 */
@Composable
internal fun ColumnScope.noProvidersContent() {
    val typography = MaterialTheme.typography
    val secondary = MaterialTheme.colorScheme
    Text(
        text = "No providers available yet.",
        style = typography.bodyLarge,
        color = secondary.onSurfaceVariant,
    )
}
