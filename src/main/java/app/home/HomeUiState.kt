/*
 * Home screen state; the defaults give a not-loading, empty, error-free screen.
 */
package app.home

data class HomeUiState(
    val isLoading: Boolean = false,
    val heroItems: List<MetaPreview> = emptyList(),
    val sections: List<HomeCatalogSection> = emptyList(),
    val errorMessage: String? = null
)
