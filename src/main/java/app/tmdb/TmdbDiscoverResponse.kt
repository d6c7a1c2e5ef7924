/*
 * Models one page of a discover listing: its page number, its items and the totals. Every key is
 * optional through a default, so a body of just {} decodes to a null page and an empty results
 * list.
 */
package app.tmdb

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TmdbDiscoverResponse(
    val page: Int? = null,
    val results: List<TmdbMediaItem> = emptyList(),
    @SerialName("total_pages") val totalPages: Int? = null,
    @SerialName("total_results") val totalResults: Int? = null,
) {
    /** Element serializers by descriptor index, created on first use; [TmdbDiscoverResponseSerializer] reads the results list's. */
    companion object {
        /**
         * Entries follow the property order page, results, total_pages, total_results, so index 1
         * is the list and the other three are nullable Int.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer().nullable },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbDiscoverResult.serializer()) },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer().nullable },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer().nullable },
        )
    }
}
