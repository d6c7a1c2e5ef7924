package app.trakt

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a season object missing either key still decodes.
 */
@Serializable
data class TraktWatchedShowSeason(
    val number: Int? = null,
    val episodes: List<TraktWatchedEpisode>? = null,
) {
    /** Element serializers by descriptor index, created on first use; [TraktWatchedShowSeasonSerializer] reads the episodes list's. */
    companion object {
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TraktWatchedShowEpisodeSerializer) },
        )
    }
}
