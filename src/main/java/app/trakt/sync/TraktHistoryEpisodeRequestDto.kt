/*
 * Holds an episode number and an optional watch time sent under the key watched_at.
 */
package app.trakt.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TraktHistoryEpisodeRequestDto(
    val number: Int,
    @SerialName("watched_at")
    val watchedAt: String? = null,
)
