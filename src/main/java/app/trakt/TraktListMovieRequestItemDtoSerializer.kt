/*
 * Reads and writes TraktListMovieRequestItemDto as an object with title, year and ids keys, in
 * that index order. deserialize collects whichever keys appear into nullable locals. It then
 * builds the item, so absent keys end up null. serialize writes each field only when it is
 * non-null or the format asks for defaults. ids is nested through TraktIdsDtoSerializer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.trakt

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TraktListMovieRequestItemDtoSerializer : GeneratedSerializer<TraktListMovieRequestItemDto> {
    /**
     * Indices come from insertion order: title 0, year 1, ids 2. Every element is flagged
     * optional, so input may omit any of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktListMovieRequestItemDto", this, 3).run {
        addElement("title", true)
        addElement("year", true)
        addElement("ids", true)
        this
    }

    /**
     * Kept in the same order as the descriptor, so position 1 is the nullable Int for year.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, Int.serializer().nullable, TraktIdsDtoSerializer.nullable)

    override fun deserialize(decoder: Decoder): TraktListMovieRequestItemDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var string: String? = null
        var loop = true
        var int: Int? = null
        var id: TraktIdsDto? = null
        
        // decodeElementIndex yields indices in input order, not descriptor order, and the loop
        // stops only on DECODE_DONE. An object with just a year key sets int and leaves the other
        // two null.
        while (loop) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> string = composite.decodeNullableSerializableElement(desc, index, String.serializer(), string)
                // year is decoded as a nullable Int, so a null value in the input is accepted as
                // well as a missing key.
                1 -> int = composite.decodeNullableSerializableElement(desc, index, Int.serializer(), int)
                2 -> id = composite.decodeNullableSerializableElement(desc, index, TraktIdsDtoSerializer, id)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        composite.endStructure(desc)
        // The locals are passed positionally as title, year and ids, matching the descriptor
        // indices.
        return TraktListMovieRequestItemDto(string, int, id)
    }

    override fun serialize(encoder: Encoder, value: TraktListMovieRequestItemDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Under default format settings, a title of null emits no title key, while a non-null
        // title is always written.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.title != null) {
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.title)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.year != null) {
            composite.encodeNullableSerializableElement(desc, 1, Int.serializer(), value.year)
        }
        // ids is the only nested object here. Its contents are written entirely by
        // TraktIdsDtoSerializer.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.ids != null) {
            composite.encodeNullableSerializableElement(desc, 2, TraktIdsDtoSerializer, value.ids)
        }
        composite.endStructure(desc)
    }
}
