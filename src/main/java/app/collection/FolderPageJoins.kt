package app.collection

// The folder page (CatalogScreen.kt) reads the folder state and its tabs under other names.

/** The folder page's state: FolderDetailStore's. */
typealias CatalogState = FolderDetailUiState

/** How the folder page shows its sources: rows (FOLLOW_LAYOUT, ROWS) or one tab's grid (TABBED_GRID). */
typealias CatalogViewMode = ViewMode

/** The page shows its spinner while the folder loads. */
val FolderDetailUiState.isOverlayVisible: Boolean get() = isLoading

/** The grid goes back to the top when the selected tab's source or the folder changes. */
val FolderDetailUiState.selectionKey: String? get() = tabs.getOrNull(selectedTabIndex)?.catalogId

val FolderDetailUiState.contentKey: String? get() = folder?.id

/** A tab's row subtitle: its type label (TMDB, the Trakt list's kind or the catalog's type). */
val FolderTab.addonName: String get() = typeLabel

val FolderTab.supportsSkip: Boolean get() = supportsPagination

/** The folder's cover picture, which the page collapses as its rows scroll. */
val CollectionFolder.coverUrl: String? get() = coverImageUrl
