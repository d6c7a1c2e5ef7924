package app.trakt

import kotlinx.serialization.Serializable

/**
 * A missing posters key leaves the list null, not empty.
 */
@Serializable
public data class PublicTraktListImagesDto(val posters: List<Poster>? = null)
