package app.meta

import kotlinx.serialization.Serializable

/**
 * An episode rating record; every field is nullable and defaults to null, so absent keys still
 * decode.
 */
@Serializable
internal data class SeriesGraphEpisodeRatingDto(
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val voteAverage: Double? = null,
    val name: String? = null,
    val tconst: String? = null,
)
