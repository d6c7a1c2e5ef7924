/*
 * Immutable snapshot published by WatchedRepository: sorted items, their keys, load flag.
 */
package app.watched

data class WatchedUiState(
    val items: List<WatchedItem> = emptyList(),
    val watchedKeys: Set<String> = emptySet(),
    val isLoaded: Boolean = false,
)
