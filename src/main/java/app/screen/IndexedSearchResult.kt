package app.screen

import app.home.HomeCatalogSection

/**
 * Result of searching a single catalog, tagged with that catalog's index.
 */
internal data class IndexedSearchResult(
    val index: Int,
    val section: HomeCatalogSection? = null,
    val error: Throwable? = null,
)
