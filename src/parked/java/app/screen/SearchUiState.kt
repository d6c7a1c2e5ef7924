package app.screen

import app.home.HomeCatalogSection

/**
 * Defaults describe an idle search: not loading, no sections, no error.
 */
internal data class SearchUiState(
    val isLoading: Boolean = false,
    val sections: List<HomeCatalogSection> = emptyList(),
    val emptyStateReason: MoviePayload? = null,
    val errorMessage: String? = null,
)
