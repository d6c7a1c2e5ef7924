package app.collection

import kotlinx.serialization.Serializable

/**
 * Only id is required. Missing name or image paths decode as null.
 */
@Serializable
data class TmdbCollectionSearchResult(
    val id: Int,
    val name: String? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
)
