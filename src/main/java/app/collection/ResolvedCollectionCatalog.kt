/*
 * Pairs a ManagedAddon with one of its AddonCatalog entries as one value.
 */
package app.collection

import app.addon.ManagedAddon
import app.addon.AddonCatalog

data class ResolvedCollectionCatalog(
    val addon: ManagedAddon,
    val catalog: AddonCatalog,
)
