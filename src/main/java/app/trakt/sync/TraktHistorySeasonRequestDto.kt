/*
 * A season number with an optional list of episodes, handled by
 * TraktHistorySeasonRequestDtoSerializer.
 */
package app.trakt.sync

import kotlinx.serialization.Serializable

@Serializable(with = TraktHistorySeasonRequestDtoSerializer::class)
data class TraktHistorySeasonRequestDto(
    val number: Int,
    val episodes: List<TraktHistoryEpisodeRequestDto>? = null,
)
