/*
 * Holds the notification settings section, a single flag that defaults to false.
 */
package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = NotificationsSettingsPayloadSerializer::class)
internal data class NotificationsSettingsPayload(
    @SerialName("episode_release_alerts_enabled") val episodeReleaseAlertsEnabled: Boolean = false
)
