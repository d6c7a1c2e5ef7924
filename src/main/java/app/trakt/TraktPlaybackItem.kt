/*
 * Holds one playback entry with id, progress, pause time and optional movie, show and episode,
 * each nullable.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktPlaybackItem(
    val id: Long? = null,
    val progress: Float? = null,
    val pausedAt: String? = null,
    val movie: TraktMedia? = null,
    val show: TraktMedia? = null,
    val episode: TraktEpisode? = null
)
