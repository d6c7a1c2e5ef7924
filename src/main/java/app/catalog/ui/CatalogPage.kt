/*
 * Holds one parsed catalog page: the kept previews, the raw entry count and the next offset.
 */
package app.catalog.ui

import app.home.MetaPreview

data class CatalogPage(
    val items: List<MetaPreview>,
    val rawItemCount: Int,
    val nextSkip: Int?
) { fun withItems(items: List<MetaPreview>): CatalogPage = copy(items = items) }
