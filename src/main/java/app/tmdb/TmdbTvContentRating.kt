package app.tmdb

import kotlinx.serialization.Serializable

/**
 * Both fields default to null and may be absent.
 */
@Serializable
data class TmdbTvContentRating(
    val iso31661: String? = null,
    val rating: String? = null,
)
