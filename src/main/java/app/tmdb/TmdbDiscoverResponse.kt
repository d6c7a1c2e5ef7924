package app.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing results key decodes to an empty list, never null.
 */
@Serializable
data class TmdbDiscoverResponse(
    val page: Int? = null,
    val results: List<TmdbMediaItem> = emptyList(),
    @SerialName("total_pages") val totalPages: Int? = null,
    @SerialName("total_results") val totalResults: Int? = null,
)
