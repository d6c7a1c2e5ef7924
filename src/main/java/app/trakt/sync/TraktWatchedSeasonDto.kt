/*
 * One watched season with an optional number and episode list; the companion keeps lazily created
 * element serializers in descriptor index order.
 */
package app.trakt.sync

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

@Serializable
data class TraktWatchedSeasonDto(
    val number: Int? = null,
    val episodes: List<TraktWatchedEpisodeDto>? = null,
) {
    /**
     * Each entry is created only on its first access.
     */
    companion object {
        /** Element serializers by descriptor index, read by [TraktWatchedSeasonDtoSerializer]. */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { Int.serializer() }, lazy { ListSerializer(TraktWatchedEpisodeDto.serializer()) })
    }
}
