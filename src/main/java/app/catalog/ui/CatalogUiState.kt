/*
 * Immutable catalog list state whose defaults give an empty, idle, error-free list.
 */
package app.catalog.ui

import app.home.MetaPreview

data class CatalogUiState(
    val items: List<MetaPreview> = emptyList(),
    val isLoading: Boolean = false,
    val nextSkip: Int? = null,
    val errorMessage: String? = null
)
