/*
 * Holds the per-feature settings sections of a profile settings blob, each as a raw JsonObject, an
 * opaque string payload or a typed notifications payload, all defaulting to empty or false.
 * MobileProfileSettingsFeaturesSerializer reads and writes it, mapping each property to the key in
 * its SerialName by position and leaving out any property that still equals its default.
 */
package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Property order must match element indexes 0 to 11 in the serializer's descriptor, because the
 * serializer builds instances by calling this constructor positionally.
 */
@Serializable(with = MobileProfileSettingsFeaturesSerializer::class)
internal data class MobileProfileSettingsFeatures(
    @SerialName("theme_settings")
    val themeSettings: JsonObject = JsonObject(emptyMap()),
    @SerialName("poster_card_style_settings_payload")
    val posterCardStyleSettingsPayload: String = "",
    @SerialName("player_settings")
    val playerSettings: JsonObject = JsonObject(emptyMap()),
    @SerialName("bellebex_settings")
    val bellebexSettings: JsonObject = JsonObject(emptyMap()),
    @SerialName("tmdb_settings")
    val tmdbSettings: JsonObject = JsonObject(emptyMap()),
    @SerialName("privavia_settings")
    val privaViaSettings: JsonObject = JsonObject(emptyMap()),
    @SerialName("meta_screen_settings_payload")
    val metaScreenSettingsPayload: String = "",
    @SerialName("collection_mobile_settings_payload")
    val collectionMobileSettingsPayload: String = "",
    @SerialName("continue_watching_settings_payload")
    val continueWatchingSettingsPayload: String = "",
    @SerialName("trakt_settings_payload")
    val traktSettingsPayload: String = "",
    @SerialName("trakt_comments_settings")
    val traktCommentsSettings: JsonObject = JsonObject(emptyMap()),
    @SerialName("notifications_settings")
    val notificationsSettings: NotificationsSettingsPayload = NotificationsSettingsPayload(false)
)
