package app.trakt

import app.storage.createStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so keys absent from the input decode without error.
 */
@Serializable(with = TraktWatchedShowItemSerializer::class)
data class TraktWatchedShowItem(
    val lastWatchedAt: String? = null,
    val show: TraktMedia? = null,
    val seasons: List<TraktSeasonDto>? = null,
) {
    /** Element serializers by descriptor index, created on first use; [TraktWatchedShowItemSerializer] reads the seasons list's. */
    companion object {
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers`: Array<Lazy<KSerializer<Any?>>> = arrayOf<Lazy<KSerializer<*>>>(
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { TraktMediaSerializer },
            createStrategy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TraktSeasonDto.serializer()) },
        ) as Array<Lazy<KSerializer<Any?>>>
    }
}
