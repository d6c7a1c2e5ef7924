package app.tmdb

import kotlinx.serialization.Serializable

/**
 * A response without results decodes to an empty list.
 */
@Serializable
data class TmdbTvContentRatingsResponse(
    val results: List<TmdbContentRating> = emptyList(),
)
