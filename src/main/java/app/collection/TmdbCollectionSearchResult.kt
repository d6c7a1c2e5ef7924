/*
 * Holds one TMDB collection search hit: a required integer id plus optional name and image paths.
 * Its flag constructor rebuilds instances for TmdbCollectionSearchResultSerializer, rejecting
 * input without id.
 */
package app.collection

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

@Serializable(with = TmdbCollectionSearchResultSerializer::class)
data class TmdbCollectionSearchResult(
    val id: Int,
    val name: String? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
) {
    /** What the serializer decoded; flags bit 0 says the required id was present. */
    constructor(flags: Int, id: Int, name: String?, posterPath: String?, backdropPath: String?) : this(
        if (flags and 1 != 0) id else throw MissingFieldException("id", TmdbCollectionSearchResultSerializer.descriptor.serialName),
        name, posterPath, backdropPath,
    )
}
