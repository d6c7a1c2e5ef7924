package app.catalog.ui

import app.screen.DiscoverUiState

// FilterCollector names the next page's skip of the catalog and discover states this way.
val CatalogUiState.nextCursor: Int? get() = nextSkip
internal val DiscoverUiState.nextCursor: Int? get() = nextSkip
