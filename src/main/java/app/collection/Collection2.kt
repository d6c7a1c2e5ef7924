package app.collection

import kotlinx.serialization.Serializable

@Serializable
data class Collection2(
    val id: String,
    val title: String,
    val backdropImageUrl: String? = null,
    val pinToTop: Boolean = false,
    val viewMode: String = "TABBED_GRID",
    val showAllTab: Boolean = true,
    val folders: List<FolderInfo> = emptyList(),
) {
    /**
     * Matching ignores case, and any unknown or empty value falls back to TABBED_GRID, the same as
     * the default.
     */
    fun parseViewMode(): ViewMode = when {
        viewMode.equals("FOLLOW_LAYOUT", ignoreCase = true) -> ViewMode.FOLLOW_LAYOUT
        viewMode.equals("ROWS", ignoreCase = true) -> ViewMode.ROWS
        viewMode.equals("TABBED_GRID", ignoreCase = true) -> ViewMode.TABBED_GRID
        else -> ViewMode.TABBED_GRID
    }

    /**
     * Prints the name Collection, not Collection2.
     */
    override fun toString(): String =
        "Collection(id=$id, title=$title, backdropImageUrl=$backdropImageUrl, pinToTop=$pinToTop, " +
            "viewMode=$viewMode, showAllTab=$showAllTab, folders=$folders)"
}
