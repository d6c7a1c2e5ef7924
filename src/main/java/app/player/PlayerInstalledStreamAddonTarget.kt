/*
 * Bundles an installed stream addon's name, id and manifest for the player.
 */
package app.player

import app.addon.AddonManifest

data class PlayerInstalledStreamAddonTarget(
    val addonName: String,
    val addonId: String,
    val manifest: AddonManifest,
)
