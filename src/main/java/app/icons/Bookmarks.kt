package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.ui.graphics.vector.ImageVector

/** The save button's icons: an outlined bookmark, and a filled one once saved. */
val Bookmark: ImageVector get() = Icons.Outlined.BookmarkBorder
val BookmarkFilled: ImageVector get() = Icons.Filled.Bookmark
