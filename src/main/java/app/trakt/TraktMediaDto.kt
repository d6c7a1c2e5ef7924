package app.trakt

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any missing JSON key still decodes.
 */
@Serializable
data class TraktMediaDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktIdsDto? = null,
    val overview: String? = null,
    val rating: Double? = null,
    val genres: List<String>? = null,
    val images: TraktImagesDto? = null
)
