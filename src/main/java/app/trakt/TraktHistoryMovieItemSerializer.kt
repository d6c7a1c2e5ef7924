/*
 * Converts TraktHistoryMovieItem to and from a structure with two keys, watched_at as a nullable
 * String and movie as a nullable nested object handled by TraktMediaSerializer. The descriptor
 * sets the keys' indices, 0 for watched_at and 1 for movie. The child serializer list and both
 * conversion methods follow that numbering.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.trakt

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TraktHistoryMovieItemSerializer : GeneratedSerializer<TraktHistoryMovieItem> {
    /**
     * Marking both keys optional lets an entry that lacks a watch time or a movie still decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktHistoryMovieItem", this, 2).apply {
        addElement("watched_at", isOptional = true)
        addElement("movie", isOptional = true)
    }

    /**
     * The order must match the descriptor: the String serializer first for watched_at, then the
     * one for movie.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            TraktMediaSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): TraktHistoryMovieItem {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var watchedAt: String? = null
        var movie: TraktMedia? = null
        var done = false
        // The loop reads indices until DECODE_DONE. A key that never appears keeps its null start
        // value, and an index past 1 throws UnknownFieldException.
        while (!done) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> watchedAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), watchedAt)
                // movie decodes as a nested object through TraktMediaSerializer, and an explicit
                // null in the input keeps it null.
                1 -> movie = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, TraktMediaSerializer, movie)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure has to come after the loop, so the decoder finishes the object before the
        // item is built.
        compositeDecoder.endStructure(descriptor)
        return TraktHistoryMovieItem(watchedAt = watchedAt, movie = movie)
    }

    override fun serialize(encoder: Encoder, value: TraktHistoryMovieItem) {
        val self = value
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null watchedAt is written only when the encoder asks for defaults. Otherwise the key
        // is left out, so an entry with only a movie encodes one key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || self.watchedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), self.watchedAt)
        }
        // Like watchedAt, a null movie is skipped unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || self.movie != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, TraktMediaSerializer, self.movie)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
