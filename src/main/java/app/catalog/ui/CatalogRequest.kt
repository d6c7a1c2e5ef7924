/*
 * Identifies one catalog load; its equality decides whether a result is still current.
 */
package app.catalog.ui

data class CatalogRequest(
    val manifestUrl: String,
    val type: String,
    val catalogId: String,
    val genre: String?,
    val supportsPagination: Boolean
)
