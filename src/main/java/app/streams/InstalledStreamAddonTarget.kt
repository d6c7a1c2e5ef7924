/*
 * Carries an installed addon's name and id together with its manifest.
 */
package app.streams

import app.addon.AddonManifest

internal data class InstalledStreamAddonTarget(
    val addonName: String,
    val addonId: String,
    val manifest: AddonManifest,
)
