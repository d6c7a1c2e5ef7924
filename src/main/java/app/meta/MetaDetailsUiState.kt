/*
 * Immutable snapshot of a loading flag, optional media, optional error text and a kids block flag.
 */
package app.meta

data class MetaDetailsUiState(
    val isLoading: Boolean = false,
    val meta: MediaDetails? = null,
    val errorMessage: String? = null,
    val blockedForKids: Boolean = false,
)
