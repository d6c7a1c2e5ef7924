/*
 * Holds one tab's immutable state: where its items come from, the items loaded so far, loading and
 * paging flags and any error. The derived getters read only the item list and the loading flag.
 */
package app.collection

/** UI state for one folder tab. */
data class FolderTab(
    val label: String,
    val typeLabel: String = "",
    val source: CollectionSource? = null,
    val manifestUrl: String? = null,
    val type: String = "",
    val catalogId: String = "",
    val genre: String? = null,
    val supportsPagination: Boolean = false,
    val items: List<Stream> = emptyList(),
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val nextSkip: Int? = null,
    val error: String? = null,
    val isAllTab: Boolean = false,
) {
    // What FolderDetailUiState asks of a tab.
    val hasItems: Boolean get() = items.isNotEmpty()
    /**
     * Null when items is empty.
     */
    val firstItem: Stream? get() = items.firstOrNull()
    /**
     * isLoading defaults to true, so a tab built with defaults reports not loaded until it is
     * copied with isLoading false.
     */
    val isLoaded: Boolean get() = !isLoading
}
