/*
 * Holds one episode history entry with its watch time, show and episode.
 */
package app.trakt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TraktHistoryEpisodeItem(
    @SerialName("watched_at") val watchedAt: String? = null,
    val show: TraktMedia? = null,
    val episode: TraktEpisode? = null
)
