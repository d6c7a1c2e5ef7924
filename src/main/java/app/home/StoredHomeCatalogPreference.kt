/*
 * Holds one catalog's or collection's home screen preference, encoded by a serializer that omits
 * fields left at their default values.
 */
package app.home

import kotlinx.serialization.Serializable

@Serializable(with = StoredHomeCatalogPreferenceSerializer::class)
data class StoredHomeCatalogPreference(
    val key: String,
    val customTitle: String = "",
    val enabled: Boolean = true,
    val heroSourceEnabled: Boolean = true,
    val order: Int = 0
) {
}
