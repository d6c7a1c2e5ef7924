package app.catalog.ui

import app.home.CatalogSettings
import app.home.HomeCatalogSettingsUiState
import app.screen.DiscoverUiState
import kotlinx.coroutines.flow.StateFlow

// FilterCollector names the next page's skip of the catalog and discover states this way.
val CatalogUiState.nextCursor: Int? get() = nextSkip
internal val DiscoverUiState.nextCursor: Int? get() = nextSkip

// The catalog screen names the error text this way.
val CatalogUiState.error: String? get() = errorMessage

// The catalog screen reloads when the catalog settings that a load reads change.
val CatalogSettings.state: StateFlow<HomeCatalogSettingsUiState> get() = uiState
val HomeCatalogSettingsUiState.contentKey: Boolean get() = hideUnreleasedContent
