package app.trakt

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so partial JSON decodes. released stays a raw string.
 */
@Serializable
data class PublicTraktMovieDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktExternalIds? = null,
    val overview: String? = null,
    val released: String? = null,
    val rating: Double? = null,
    val genres: List<String>? = null,
    val images: TraktImagesDto? = null,
)
