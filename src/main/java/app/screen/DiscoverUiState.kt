/*
 * Holds the Discover screen's selections, loaded items, paging cursor and empty or error state.
 */
package app.screen

import app.catalog.MediaItem

internal data class DiscoverUiState(
    val typeOptions: List<DiscoverOptionItem> = emptyList(),
    val selectedType: String? = null,
    val catalogOptions: List<DiscoverCatalogOption> = emptyList(),
    val selectedCatalogKey: String? = null,
    val selectedGenre: String? = null,
    val items: List<MediaItem> = emptyList(),
    val isLoading: Boolean = false,
    val nextSkip: Int? = null,
    val emptyStateReason: CatalogLoadStatus? = null,
    val errorMessage: String? = null,
) {
    /**
     * Null when the key is unset or matches no option; the first matching option wins if keys
     * repeat.
     */
    val selectedCatalogOption: DiscoverCatalogOption?
        get() = catalogOptions.firstOrNull { it.key == selectedCatalogKey }
}
