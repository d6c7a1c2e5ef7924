package app.trakt

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A missing posters key leaves the list null, not empty.
 */
@Serializable
public data class PublicTraktListImagesDto(val posters: List<Poster>? = null) {
    /** The posters list's serializer, created on first use, as [TraktImagesDto.serializers] holds its lists'. */
    companion object {
        val serializers: Array<Lazy<KSerializer<List<Poster>>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }
        )
    }
}
