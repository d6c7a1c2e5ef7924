package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The profile editor's icons: the chevron of a row that opens more. */
object AppIcons {
    fun chevronRight(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
