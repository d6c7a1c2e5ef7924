/*
 * Models a TMDB season response: the JSON key poster_path fills posterPath, and episodes defaults
 * to empty. A season without an episodes key therefore decodes to an empty list, and
 * loadSeasonEpisodes then returns an empty map instead of failing.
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

internal data class TmdbSeasonDetailsResponse(

    @SerialName("poster_path")
    val posterPath: String? = null,

    val episodes: List<TmdbEpisodeResponse> = emptyList()

) {
    /** Element serializers by descriptor index, created on first use; [TmdbSeasonDetailsResponseSerializer] reads the episodes list's. */
    companion object {
        /**
         * Index 0 is the nullable String serializer for posterPath and index 1 the episodes list
         * serializer, following the constructor's field order.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TmdbEpisodeResponse.serializer()) },
        )
    }
}
