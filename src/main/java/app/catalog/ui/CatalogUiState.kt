package app.catalog.ui

/**
 * The defaults describe an empty, idle state: no items, no next skip and no error.
 */
data class CatalogUiState(
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val nextSkip: Int? = null,
    val errorMessage: String? = null
)
