/*
 * Converts PublicTraktListIdsDto to and from a structure with two keys, trakt as a nullable Long
 * and slug as a nullable String, through kotlinx.serialization's composite decoder and encoder.
 * The descriptor sets the key names and their indices, 0 and 1. childSerializers, deserialize and
 * serialize all depend on that same order, so adding or reordering a key means changing all four
 * together.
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
object PublicTraktListIdsDtoSerializer : GeneratedSerializer<PublicTraktListIdsDto> {
    /**
     * Both keys are optional, so input that lacks either key still decodes and leaves that field
     * null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.PublicTraktListIdsDto", this, 2).apply {
        addElement("trakt", isOptional = true)
        addElement("slug", isOptional = true)
    }

    /**
     * Entries follow the descriptor's index order: index 0 takes the Long serializer and index 1
     * the String one.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): PublicTraktListIdsDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var trakt: Long? = null
        var slug: String? = null
        var done = false
        // Keys may arrive in any order. The loop asks for the next index until DECODE_DONE, so a
        // missing key stays null and a repeated key keeps the last value read.
        while (!done) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> trakt = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), trakt)
                1 -> slug = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), slug)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder can consume the end of the
        // structure before the object is built.
        compositeDecoder.endStructure(descriptor)
        return PublicTraktListIdsDto(trakt = trakt, slug = slug)
    }

    override fun serialize(encoder: Encoder, value: PublicTraktListIdsDto) {
        val self = value
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null field is written only when the encoder asks for defaults. With Json and
        // encodeDefaults off, trakt = 42 and slug = null give just the trakt key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || self.trakt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), self.trakt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || self.slug != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), self.slug)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
