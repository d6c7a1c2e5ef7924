package app.collection

import kotlinx.serialization.Serializable

/**
 * Only id is required. Every other field defaults to null, so items that fill only some fields
 * still decode.
 */
@Serializable
data class TmdbListItem(
    val id: Int,
    val mediaType: String? = null,
    val title: String? = null,
    val name: String? = null,
    val originalTitle: String? = null,
    val originalName: String? = null,
    val overview: String? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val releaseDate: String? = null,
    val firstAirDate: String? = null,
    val voteAverage: Double? = null,
    val voteCount: Int? = null,
    val popularity: Double? = null,
)
