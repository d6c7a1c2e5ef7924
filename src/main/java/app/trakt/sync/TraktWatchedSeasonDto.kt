package app.trakt.sync

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

/**
 * Plugin serializer. Both fields may be absent and then stay null.
 */
@Serializable
data class TraktWatchedSeasonDto(
    val number: Int? = null,
    val episodes: List<TraktHistoryEpisodeDto>? = null,
) {
    /** Element serializers by descriptor index, created on first use; [TraktWatchedSeasonDtoSerializer] reads the episodes list's. */
    companion object {
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TraktWatchedEpisodeDto.serializer()) },
        )
    }
}
