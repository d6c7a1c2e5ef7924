/*
 * Stored feature state: the enabled flag and followed shows, with defaults for missing fields.
 */
package app.audio

import kotlinx.serialization.Serializable

@Serializable
data class StoredEpisodeReleaseNotificationsPayload(
    val enabled: Boolean = false,
    val followedShows: List<TrackedFollowedShow> = emptyList()
)
