/*
 * Serializable season with an optional number and optional episode list.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktSeasonDto(
    val number: Int? = null,
    val episodes: List<TraktEpisodeDto>? = null,
)
