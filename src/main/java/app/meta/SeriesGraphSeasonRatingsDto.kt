package app.meta

import kotlinx.serialization.Serializable

/**
 * A season's ratings list whose elements decode through SeriesGraphEpisodeRatingSerializer; a
 * missing list stays null.
 */
@Serializable
internal data class SeriesGraphSeasonRatingsDto(
    val episodes: List<@Serializable(with = SeriesGraphEpisodeRatingSerializer::class) SeriesGraphEpisodeRatingDto>? = null,
)
