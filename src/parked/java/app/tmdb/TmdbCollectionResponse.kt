/*
 * Decodes a TMDB collection's name and its parts, which default to empty.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
data class TmdbCollectionResponse(
    val name: String? = null,
    val parts: List<TmdbCollectionPart> = emptyList(),
)
