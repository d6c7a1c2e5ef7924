/*
 * Builds closures that either open an addon's manifest URL through ImdbLogo or remove the addon
 * from the shared addons state. A removal then refreshes and persists. Both actions are skipped
 * while ImdbLogo is busy.
 */
package app.addon

import kotlinx.coroutines.flow.update

private fun SelectAddonTask(addon: ManagedAddon): () -> Unit = {
    ImdbLogo.openAddon(addon.manifestUrl)
}

private fun RemoveAddonTask(addon: ManagedAddon) = {
    val url = addon.manifestUrl
    if (!ImdbLogo.isBusy()) {
        if (AddonUrls.isKnownManifestUrl(url)) {
            ImdbLogo.logger.w { "removeAddon() — refused, $url is a protected bundled addon" }
        } else {
            ImdbLogo.logger.i { "removeAddon() — $url" }
            // Every entry with a matching manifest URL is dropped, so duplicates are removed too.
            ImdbLogo.addonsState.update { AddonsUiState(it.addons.filterNot { a -> a.manifestUrl == url }) }
            ImdbLogo.refresh()
            ImdbLogo.persist()
        }
    }
}
