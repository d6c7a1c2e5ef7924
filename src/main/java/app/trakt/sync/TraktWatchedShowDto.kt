/*
 * Play count, last watch time (key last_watched_at), show media and seasons, all optional and null
 * by default, coded by TraktWatchedShowDtoSerializer.
 */
package app.trakt.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TraktWatchedShowDtoSerializer::class)
data class TraktWatchedShowDto(
    val plays: Int? = null,
    @SerialName("last_watched_at")
    val lastWatchedAt: String? = null,
    val show: TraktSyncMediaDto? = null,
    val seasons: List<TraktWatchedSeasonDto>? = null,
)
