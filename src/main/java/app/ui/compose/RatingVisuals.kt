/*
 * Holds the values needed to display a rating from one source, including a function that formats
 * its numeric value.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource

data class RatingVisuals(
    val source: String,
    val displayName: String,
    val logo: DrawableResource,
    val logoWidth: Dp,
    val valueColor: Color,
    val format: (Double) -> String
)
