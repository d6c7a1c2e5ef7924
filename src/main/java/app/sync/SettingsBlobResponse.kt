/*
 * Holds a settings blob response: a profile id, an optional settings JSON object and an optional
 * update time string.
 */
package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable(with = SettingsBlobResponseSerializer::class)
internal data class SettingsBlobResponse(
    @SerialName("profile_id")
    val profileId: Int = 0,
    @SerialName("settings_json")
    val settingsJson: JsonObject? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
