/*
 * Describes one addon catalog that Discover can offer, with its genre choices and paging support.
 */
package app.screen

internal data class DiscoverCatalogOption(
    val key: String,
    val addonName: String,
    val manifestUrl: String,
    val type: String,
    val catalogId: String,
    val catalogName: String,
    val genreOptions: List<String>,
    val genreRequired: Boolean,
    val supportsPagination: Boolean,
)
