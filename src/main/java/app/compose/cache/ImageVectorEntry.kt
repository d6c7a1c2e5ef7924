/*
 * Holds an ImageVector together with an Int of configuration flags, compared together by
 * data-class equality.
 */
package app.compose.cache

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
