/*
 * Decodes TMDB TV content ratings into a results list, which is empty when the key is missing.
 */
package app.tmdb

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.Serializable

@Serializable
data class TmdbTvContentRatingsResponse(
    val results: List<TmdbContentRating> = emptyList(),
) {
    /** The results list's serializer, created on first use; [TmdbTvContentRatingsResponseSerializer] reads it. */
    companion object {
        /**
         * The array is typed with a star projection, so the single list serializer in it must be
         * cast before it is used.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbContentRating.serializer()) },
        )
    }
}
