/*
 * Converts TraktSyncMediaDto to and from a three-element structure in which title, year and ids
 * are elements 0, 1 and 2, and every element is optional. Decoding reads elements in whatever
 * order the format yields them, then builds the DTO once the structure ends. Encoding writes only
 * the non-null fields unless the format asks for defaults. The file-level suppression lets the
 * object use library-internal declarations such as GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TraktSyncMediaDtoSerializer : GeneratedSerializer<TraktSyncMediaDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.watching.sync.TraktSyncMediaDto", this, 3).apply {
            addElement("title", true)
            addElement("year", true)
            addElement("ids", true)
        }

    /**
     * The order must match the descriptor's element indices; ids reuses TraktIdsSerializer, made
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, Int.serializer().nullable, TraktIdsSerializer.nullable)

    override fun deserialize(decoder: Decoder): TraktSyncMediaDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var title: String? = null
        var year: Int? = null
        var ids: TraktIds? = null
        while (true) {
            // A key that never appears leaves its field null; whether unknown keys ever reach the
            // else branch depends on the format's settings.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> title = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), title)
                1 -> year = composite.decodeNullableSerializableElement(desc, 1, Int.serializer(), year)
                2 -> ids = composite.decodeNullableSerializableElement(desc, 2, TraktIdsSerializer, ids)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return TraktSyncMediaDto(title, year, ids)
    }

    override fun serialize(encoder: Encoder, value: TraktSyncMediaDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // shouldEncodeElementDefault is true only when the format is set to encode defaults, so
        // normally a null field is omitted: title "X" with null year and ids writes just
        // {"title":"X"} in JSON.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.title != null)
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.title)
        if (composite.shouldEncodeElementDefault(desc, 1) || value.year != null)
            composite.encodeNullableSerializableElement(desc, 1, Int.serializer(), value.year)
        if (composite.shouldEncodeElementDefault(desc, 2) || value.ids != null)
            composite.encodeNullableSerializableElement(desc, 2, TraktIdsSerializer, value.ids)
        composite.endStructure(desc)
    }
}
