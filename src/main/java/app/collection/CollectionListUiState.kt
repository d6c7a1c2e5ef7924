package app.collection

/** The collection list as its screen shows it: the folders in their order. */
data class CollectionListUiState(val sortedFolders: List<FolderInfo> = emptyList())
