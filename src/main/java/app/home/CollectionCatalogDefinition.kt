/*
 * Data holder for a collection-backed catalog, with display texts and a pinned-to-top flag.
 */
package app.home

data class CollectionCatalogDefinition(
    val key: String,
    val collectionId: String,
    val title: String,
    val subtitle: String,
    val isPinnedToTop: Boolean
)
