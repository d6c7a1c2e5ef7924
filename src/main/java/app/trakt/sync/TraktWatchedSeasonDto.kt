package app.trakt.sync

import kotlinx.serialization.Serializable

/**
 * Plugin serializer. Both fields may be absent and then stay null.
 */
@Serializable
data class TraktWatchedSeasonDto(
    val number: Int? = null,
    val episodes: List<TraktHistoryEpisodeDto>? = null,
)
