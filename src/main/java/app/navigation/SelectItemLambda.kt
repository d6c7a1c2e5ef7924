package app.navigation

import app.watchprogress.ContinueWatchingItem

/**
 * Forwards a selected item to [onItem] with the flag pair picked by [variant]:
 * 0 gives (false, false), 1 gives (false, true), any other value (true, false).
 */
fun selectItemAction(
    variant: Int,
    onItem: (ContinueWatchingItem, Boolean, Boolean) -> Unit,
): (ContinueWatchingItem) -> Unit = { item ->
    when (variant) {
        0 -> onItem(item, false, false)
        // Only this branch sets the second flag, and no variant sets both flags.
        1 -> onItem(item, false, true)
        else -> onItem(item, true, false)
    }
}
