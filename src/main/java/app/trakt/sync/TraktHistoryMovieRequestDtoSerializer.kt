/*
 * Reads and writes TraktHistoryMovieRequestDto against a four-element descriptor built by hand, so
 * the key names, their order and which keys are optional are set here and not taken from the
 * class. Decoding walks the element indices the decoder reports, records each seen index in a bit
 * mask and fails if ids never arrived. Encoding always writes ids and writes the three nullable
 * elements only when they are non-null or the format asks for defaults. The file-level suppression
 * lets the file call internal kotlinx.serialization members such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt.sync

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TraktHistoryMovieRequestDtoSerializer : GeneratedSerializer<TraktHistoryMovieRequestDto> {
    /**
     * Indices 0 to 3 are the contract shared by childSerializers, deserialize and serialize. The
     * count 4 must equal the number of addElement calls, and the second argument marks an element
     * as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktHistoryMovieRequestDto", this, 4).apply {
            addElement("title", true)
            addElement("year", true)
            addElement("ids", false)
            addElement("watched_at", true)
        }

    /**
     * Must list one serializer per descriptor index, in the same order, because the descriptor
     * asks this object for them when it describes each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
        TraktIdsSerializer,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): TraktHistoryMovieRequestDto {
        val decoder2 = decoder.beginStructure(descriptor)

        var title: String? = null
        var year: Int? = null
        var ids: TraktIds? = null
        var watchedAt: String? = null
        // Bit n is set once element n has been read; only bit 2 is checked after the loop.
        var bitMask = 0
        var done = false
        while (!done) {
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                0 -> {
                    title = decoder2.decodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    year = decoder2.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), year)
                    bitMask = bitMask or (1 shl 1)
                }
                2 -> {
                    ids = decoder2.decodeSerializableElement(descriptor, 2, TraktIdsSerializer, ids)
                    bitMask = bitMask or (1 shl 2)
                }
                3 -> {
                    watchedAt = decoder2.decodeNullableSerializableElement(descriptor, 3, String.serializer(), watchedAt)
                    bitMask = bitMask or (1 shl 3)
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // "ids" is the only required element
        if ((bitMask and (1 shl 2)) != (1 shl 2)) {
            // Example: a body with only title and watched_at leaves bitMask at 9, and 9 and 4 is
            // 0, so this throws a MissingFieldException naming ids.
            throwMissingFieldException(bitMask, 1 shl 2, descriptor)
        }
        return TraktHistoryMovieRequestDto(
            title = title,
            year = year,
            ids = requireNotNull(ids) { "ids" },
            watchedAt = watchedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: TraktHistoryMovieRequestDto) {
        val ids = value.ids
        val watchedAt = value.watchedAt
        val title = value.title
        val year = value.year
        val encoder2 = encoder.beginStructure(descriptor)

        // The optional elements have null as their default, so a null value is left out unless the
        // format requests defaults, and in that case it is written as null.
        if ((encoder2.shouldEncodeElementDefault(descriptor, 0) || title != null)) {
            encoder2.encodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
        }
        if ((encoder2.shouldEncodeElementDefault(descriptor, 1) || year != null)) {
            encoder2.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), year)
        }
        encoder2.encodeSerializableElement(descriptor, 2, TraktIdsSerializer, ids)
        if ((encoder2.shouldEncodeElementDefault(descriptor, 3) || watchedAt != null)) {
            encoder2.encodeNullableSerializableElement(descriptor, 3, String.serializer(), watchedAt)
        }
        encoder2.endStructure(descriptor)
    }
}
