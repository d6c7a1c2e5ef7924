/*
 * Serializable record of one catalog entry's sync settings; every field except three identifiers
 * has a default.
 */
package app.home

import kotlinx.serialization.Serializable

@Serializable
data class SyncCatalogItem(val addonId: String, val type: String, val catalogId: String, val enabled: Boolean = true, val order: Int = 0, val customTitle: String = "", val isCollection: Boolean = false, val collectionId: String = "")
