/*
 * Holds a show's public details. Every field defaults to null, so any key may be missing from the
 * input.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class PublicTraktShowDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktExternalIds? = null,
    val overview: String? = null,
    val firstAired: String? = null,
    val rating: Double? = null,
    val genres: List<String>? = null,
    val images: TraktImagesDto? = null
)
