package app.profiles

import kotlinx.serialization.Serializable

/**
 * Single item in the avatar catalog.
 */
@Serializable
data class AvatarCatalogItem(
    val id: String,
    val displayName: String = "",
    val storagePath: String = "",
    val category: String = "character",
    val sortOrder: Int = 0,
    val isActive: Boolean = true,
    val bgColor: String? = null,
)
