/*
 * Bundles the addon, catalog, type and query needed to search one catalog.
 */
package app.screen

import app.addon.ManagedAddon

internal data class SearchCatalogRequest(
    val addon: ManagedAddon,
    val catalogId: String,
    val catalogName: String,
    val type: String,
    val query: String,
    val supportsPagination: Boolean,
)
