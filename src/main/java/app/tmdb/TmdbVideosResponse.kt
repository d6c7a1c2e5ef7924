/*
 * Holds a videos response as a list of results, which defaults to empty when results is absent
 * from the input.
 */
package app.tmdb

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.Serializable

@Serializable
internal data class TmdbVideosResponse(val results: List<TmdbVideoResult> = emptyList()) {
    /** The results list's serializer, created on first use; [TmdbVideosResponseSerializer] reads it. */
    companion object {
        /**
         * There is a single entry, at index 0. It is requested with PUBLICATION mode, so racing
         * first reads may each build a serializer, but only one result is kept.
         */
        val lazySerializers: Array<Lazy<KSerializer<List<TmdbVideoResult>>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbVideoResult.serializer()) },
        )
    }
}
