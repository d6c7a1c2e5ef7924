/*
 * Reads and writes TraktPlaybackItem as six optional, nullable elements addressed by index: id 0,
 * progress 1, paused_at 2, movie 3, show 4 and episode 5. The descriptor, childSerializers and
 * both directions must keep that index order in step, since values are matched to keys only by
 * index. Null marks an element as absent in both encoding and decoding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.trakt

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object TraktPlaybackItemSerializer : GeneratedSerializer<TraktPlaybackItem> {
    /**
     * movie and show share the TraktMedia descriptor, and only their index and key tell them
     * apart. Swapping indexes 3 and 4 in just one place would file a movie under show.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quatetix.app.features.trakt.TraktPlaybackItem") {
            element("id", Long.serializer().nullable.descriptor, isOptional = true)
            element("progress", Float.serializer().nullable.descriptor, isOptional = true)
            element("paused_at", String.serializer().nullable.descriptor, isOptional = true)
            element("movie", TraktMedia.serializer().nullable.descriptor, isOptional = true)
            element("show", TraktMedia.serializer().nullable.descriptor, isOptional = true)
            element("episode", TraktEpisodeDto.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Lists the nullable serializer of each element in index order, matching the descriptor entry
     * by entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer().nullable,
        Float.serializer().nullable,
        String.serializer().nullable,
        TraktMedia.serializer().nullable,
        TraktMedia.serializer().nullable,
        TraktEpisodeDto.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: TraktPlaybackItem) {
        encoder.beginStructure(descriptor).apply {
            // A null field is written only when the format requests defaults. With defaults off,
            // an item with progress = 42.5 and a movie, and everything else null, writes exactly
            // two elements: progress and movie.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.id)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.progress != null) {
                encodeNullableSerializableElement(descriptor, 1, Float.serializer(), value.progress)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.pausedAt != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.pausedAt)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.movie != null) {
                encodeNullableSerializableElement(descriptor, 3, TraktMedia.serializer(), value.movie)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.show != null) {
                encodeNullableSerializableElement(descriptor, 4, TraktMedia.serializer(), value.show)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.episode != null) {
                encodeNullableSerializableElement(descriptor, 5, TraktEpisodeDto.serializer(), value.episode)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): TraktPlaybackItem {
        // All locals start null, so missing keys leave their properties null. An empty object
        // decodes to an item with six null fields.
        var id: Long? = null
        var progress: Float? = null
        var pausedAt: String? = null
        var movie: TraktMedia? = null
        var show: TraktMedia? = null
        var episode: TraktEpisodeDto? = null

        val composite = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Input order drives the branches: {"episode":{...},"id":7} takes 5, then 0, then
            // DECODE_DONE. A repeated key reruns its branch with the prior value, and any index
            // outside 0..5 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = composite.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), id)
                1 -> progress = composite.decodeNullableSerializableElement(descriptor, 1, Float.serializer(), progress)
                2 -> pausedAt = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), pausedAt)
                3 -> movie = composite.decodeNullableSerializableElement(descriptor, 3, TraktMedia.serializer(), movie)
                4 -> show = composite.decodeNullableSerializableElement(descriptor, 4, TraktMedia.serializer(), show)
                5 -> episode = composite.decodeNullableSerializableElement(descriptor, 5, TraktEpisodeDto.serializer(), episode)
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the object after DECODE_DONE and before the item is built from the locals.
        composite.endStructure(descriptor)

        return TraktPlaybackItem(
            id = id,
            progress = progress,
            pausedAt = pausedAt,
            movie = movie,
            show = show,
            episode = episode,
        )
    }
}
