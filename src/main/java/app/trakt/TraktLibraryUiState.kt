/*
 * Holds one immutable snapshot of library screen state. The defaults describe an empty,
 * not-yet-loaded screen with no error.
 */
package app.trakt

data class TraktLibraryUiState(
    val listTabs: List<String> = emptyList(),
    val entriesByList: Map<String, List<TraktMedia>> = emptyMap(),
    val allItems: List<TraktMedia> = emptyList(),
    val membershipByContent: Map<String, List<String>> = emptyMap(),
    val isLoading: Boolean = false,
    val hasLoaded: Boolean = false,
    val errorMessage: String? = null
)
