/*
 * Holds search progress, the result sections for each catalog, and any empty-state reason or error
 * message.
 */
package app.screen

import app.home.HomeCatalogSection
import app.home.MetaPreview

/**
 * Every field defaults to an idle state with no sections, reason or error.
 */
internal data class SearchUiState(
    val isLoading: Boolean = false,
    val sections: List<HomeCatalogSection> = emptyList(),
    val emptyStateReason: SearchErrorType? = null,
    val errorMessage: String? = null,
) {
    /** Every catalog's results, in the catalogs' order. */
    val results: List<MetaPreview> get() = sections.flatMap { it.items }
}
