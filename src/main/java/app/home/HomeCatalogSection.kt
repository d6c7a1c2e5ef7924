/*
 * A catalog's identity, titles and items, with availableItemCount stored apart from the items
 * list.
 */
package app.home

data class HomeCatalogSection(
    val key: String,
    val title: String,
    val subtitle: String,
    val addonName: String,
    val type: String,
    val manifestUrl: String,
    val catalogId: String,
    val items: List<CatalogItem>,
    val availableItemCount: Int,
    val supportsPagination: Boolean
)
