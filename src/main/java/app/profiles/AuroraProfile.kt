/*
 * Holds one profile record as a serializable data class whose properties map to snake_case JSON
 * keys through SerialName. Every property has a default, so kotlinx.serialization treats each key
 * as optional and an object with missing keys still decodes. Timestamps and the lock time stay as
 * raw strings.
 */
package app.profiles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuroraProfile(
    val id: String = "",
    @SerialName("user_id") val userId: String = "",
    @SerialName("profile_index") val profileIndex: Int = 1,
    val name: String = "",
    @SerialName("avatar_color_hex") val avatarColorHex: String = "#1E88E5",
    @SerialName("avatar_id") val avatarId: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("uses_primary_addons") val usesPrimaryAddons: Boolean = false,
    @SerialName("uses_primary_plugins") val usesPrimaryPlugins: Boolean = false,
    @SerialName("pin_enabled") val pinEnabled: Boolean = false,
    @SerialName("pin_locked_until") val pinLockedUntil: String? = null,
    @SerialName("is_kids") val isKids: Boolean = false,
    @SerialName("max_age_cert") val maxAgeCert: String? = null,
    @SerialName("allowed_addon_urls") val allowedAddonUrls: List<String> = emptyList(),
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("updated_at") val updatedAt: String = ""
)
