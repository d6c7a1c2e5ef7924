/*
 * Holds a TMDB collection decoded with kotlinx.serialization. The poster_path and backdrop_path
 * keys map to camel-case properties, and every field is nullable with a null default, so absent
 * keys decode as null instead of failing. The secondary constructor casts each element of parts to
 * TmdbCollectionPart and throws ClassCastException on any other element.
 */
package app.collection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class TmdbCollectionResponse(
    val name:         String? = null,
    @SerialName("poster_path")
    val posterPath:   String? = null,
    @SerialName("backdrop_path")
    val backdropPath: String? = null,
    val parts:        List<TmdbCollectionPart>? = null,
) {
    /** Built by [TmdbCollectionResponseSerializer]; every element defaults to null, so [seen] changes nothing. */
    constructor(seen: Int, name: String?, posterPath: String?, backdropPath: String?, parts: List<*>?) :
        this(name, posterPath, backdropPath, parts?.map { it as TmdbCollectionPart })

    /**
     * The order is three strings and then the list, matching name, posterPath, backdropPath and
     * parts. PUBLICATION lets concurrent first reads each build a serializer without locking, and
     * only the first value stored is kept.
     */
    companion object {
        /** The element serializers by descriptor index, created on first use; [TmdbCollectionResponseSerializer] reads them. */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbCollectionPart.serializer()) },
        )
    }
}
