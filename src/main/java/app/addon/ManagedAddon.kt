/*
 * Picks a display name: a non-blank user-set name that differs from the manifest name, then the
 * manifest name, then the URL without its query and one trailing slash.
 */
package app.addon

import kotlinx.coroutines.runBlocking

data class ManagedAddon(
    val manifestUrl: String,
    val manifest: AddonManifest? = null,
    val userSetName: String? = null,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
) {
    public fun displayName(): String {
        val deref = this.manifest
        val userSetName = this.userSetName
        if (userSetName != null && !userSetName.isBlank() && userSetName != deref?.name) {
            return userSetName
        }
        if (deref != null) {
            return deref.name
        }
        // Only a blank stripped URL reaches defaultAddonName, and runBlocking blocks the caller
        // until it returns.
        return this.manifestUrl.substringBefore("?", this.manifestUrl).removeSuffix("/")
            .ifBlank { runBlocking { defaultAddonName() } }
    }
}
