/*
 * Holds a recommendations response as a list of items, which defaults to empty when results is
 * absent from the input.
 */
package app.tmdb

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.Serializable

@Serializable
internal data class TmdbRecommendationResponse(val results: List<TmdbRecommendationItem> = emptyList()) {
    /** The results list's serializer, created on first use; [TmdbRecommendationResponseSerializer] reads it. */
    companion object {
        /**
         * There is a single entry, at index 0. It is requested with PUBLICATION mode, under which
         * Kotlin lets racing first reads each build a serializer while only one result is kept.
         */
        val lazySerializers: Array<Lazy<KSerializer<List<TmdbRecommendationItem>>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbRecommendationItem.serializer()) },
        )
    }
}
