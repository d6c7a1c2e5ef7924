/*
 * Decodes a TMDB images response, keeping only logos, which decode as an empty list when the key
 * is absent.
 */
package app.tmdb

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.Serializable

@Serializable
data class TmdbImagesResponse(val logos: List<TmdbImage> = emptyList()) {
    /** The logos list's serializer, created on first use; [TmdbImagesResponseSerializer] reads it. */
    companion object {
        /**
         * Holds one entry, the logos list serializer, and its order follows the constructor's
         * properties.
         */
        val childSerializers: Array<Lazy<KSerializer<List<TmdbImage>>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbImage.serializer()) },
        )
    }
}
