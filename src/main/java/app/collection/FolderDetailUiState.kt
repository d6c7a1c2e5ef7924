package app.collection

data class FolderDetailUiState(
    val folder: FolderInfo? = null,
    val collectionTitle: String = "",
    val viewMode: ViewMode = ViewMode.TABBED_GRID,
    val tabs: List<FolderTab> = emptyList(),
    val selectedTabIndex: Int = 0,
    val isLoading: Boolean = true,
    val showAllTab: Boolean = true,
) {
    /** True when the selected tab, or for the All tab any other tab, has items and a first item. */
    val hasPlayableTab: Boolean
        get() {
            // An out-of-range selectedTabIndex gives null, so both flags turn false instead of
            // throwing.
            val tab = tabs.getOrNull(selectedTabIndex)
            return when {
                tab == null               -> false
                !tab.isAllTab             -> tab.hasItems && tab.firstItem != null
                // For the All tab, any non-All tab with items and a first item makes it playable.
                tabs.isNotEmpty()         -> tabs.any { !it.isAllTab && it.hasItems && it.firstItem != null }
                else                      -> false
            }
        }

    /** True when the selected tab, or for the All tab any other tab, is loaded. */
    val isCurrentTabReady: Boolean
        get() {
            val tab = tabs.getOrNull(selectedTabIndex)
            return when {
                tab == null               -> false
                !tab.isAllTab             -> tab.isLoaded
                // For the All tab, one loaded non-All tab is enough.
                tabs.isNotEmpty()         -> tabs.any { !it.isAllTab && it.isLoaded }
                else                      -> false
            }
        }
}
