/*
 * Immutable progress screen state. The defaults mean an empty list, not loading, and no error.
 */
package app.trakt

data class TraktProgressUiState(
    val entries: List<TraktMedia> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
