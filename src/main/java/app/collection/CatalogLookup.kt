package app.collection

import app.addon.AddonCatalog
import app.addon.ManagedAddon

// Moved out of the parked TmdbComposables.kt: the folder page's opener finds its sources' catalogs with it.

/** The installed addon and catalog that a folder's addon source names, or null when none lists it. */
fun List<ManagedAddon>.findAddonCatalog(source: CollectionCatalogSource): ResolvedCollectionCatalog? {
    val type = source.type
    val catalogId = source.catalogId
    // Only the first addon whose manifest id equals source.addonId is tried here. A later addon
    // with the same id is reached only through the exact-id scan below.
    val addon = firstOrNull { it.manifest?.id == source.addonId }
    val manifest = addon?.manifest
    var catalog = if (addon != null && manifest != null) {
        val catalogs = manifest.catalogs.filterIsInstance<AddonCatalog>()
        catalogs.firstOrNull { it.id == catalogId && it.type == type }
            ?: catalogs.firstOrNull { it.id == catalogId.substringBefore(",", catalogId) && it.type == type }
    } else {
        null
    }
    if (addon != null && catalog != null) {
        return ResolvedCollectionCatalog(addon, catalog)
    }
    // This scan runs when the source's addon is missing, has no manifest, or lacks both id forms.
    // It covers every addon, including the source's own, skips addons with no manifest, and
    // accepts only an exact id and type match.
    for (candidate in this) {
        val candidateManifest = candidate.manifest
        val resolved = if (candidateManifest != null) {
            val match = candidateManifest.catalogs.filterIsInstance<AddonCatalog>().firstOrNull { it.id == catalogId && it.type == type }
            if (match != null) ResolvedCollectionCatalog(candidate, match) else null
        } else {
            null
        }
        if (resolved != null) {
            return resolved
        }
    }
    // The result is null when no addon lists a catalog with this exact id and type.
    return null
}
