package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

/**
 * A missing posters key leaves the list null, not empty.
 */
@Serializable
public data class PublicTraktListImagesDto(val posters: List<Poster>? = null) {
    /** The decoding constructor [PublicTraktListImagesSerializer] calls, with the mask of the keys read. */
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, posters: List<Any>?) : this(posters as List<Poster>?)

    companion object {
        /** Element serializers by descriptor index, read by [PublicTraktListImagesSerializer]. */
        val serializers: Array<Lazy<KSerializer<List<Poster>>>> = arrayOf(lazy { ListSerializer(String.serializer()) })
    }
}
