/*
 * Holds a manifest, key and value, and resolves meta details from them through MetaResolver on
 * each fetch call.
 */
package app.meta

import app.addon.AddonManifest

class FetchMetaDetails(
    private val repository: AddonManifest,
    private val metaKey: String,
    private val metaValue: String,
) {
    suspend fun fetch() = MetaResolver.resolveMetaDetails(repository, metaKey, metaValue)
}
