package app.tmdb

import kotlinx.serialization.Serializable

/**
 * A response without a logos field decodes to an empty list.
 */
@Serializable
data class TmdbImagesResponse(val logos: List<TmdbImage> = emptyList())
