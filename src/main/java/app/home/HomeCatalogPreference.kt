/*
 * Per-catalog user settings: a custom title, enabled and hero-source flags, and an order value.
 */
package app.home

data class HomeCatalogPreference(
    val customTitle: String,
    val enabled: Boolean,
    val heroSourceEnabled: Boolean,
    val order: Int
)
