/*
 * Per-episode watched record with optional number, play count and last-watched time, encoded by
 * TraktWatchedEpisodeDtoSerializer.
 */
package app.trakt.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TraktWatchedEpisodeDtoSerializer::class)
data class TraktWatchedEpisodeDto(
    val number: Int? = null,
    val plays: Int? = null,
    @SerialName("last_watched_at") val lastWatchedAt: String? = null
)
