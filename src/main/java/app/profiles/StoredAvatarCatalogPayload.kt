/*
 * Serializable wrapper for the avatar catalog list; items defaults to empty.
 */
package app.profiles

import kotlinx.serialization.Serializable

@Serializable
data class StoredAvatarCatalogPayload(
    val items: List<AvatarCatalogItem> = emptyList(),
)
