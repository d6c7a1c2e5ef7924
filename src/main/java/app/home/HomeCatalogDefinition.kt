/*
 * Describes an addon catalog by manifest URL, with an optional type and id and a pagination flag.
 */
package app.home

data class HomeCatalogDefinition(
    val key: String,
    val defaultTitle: String,
    val addonName: String,
    val manifestUrl: String,
    val type: String?,
    val catalogId: String?,
    val supportsPagination: Boolean
)
