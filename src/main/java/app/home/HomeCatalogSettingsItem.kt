/*
 * Immutable record of one home catalog's settings: its titles, on/off and hero-source flags, sort
 * order and pinning.
 */
package app.home

data class HomeCatalogSettingsItem(
    val key: String,
    val defaultTitle: String,
    val addonName: String,
    val customTitle: String,
    val enabled: Boolean,
    val heroSourceEnabled: Boolean,
    val order: Int,
    val isCollection: Boolean,
    val collectionId: String?,
    val isPinnedToTop: Boolean
)
