/*
 * Reads and writes PublicTraktListImagesDto as a structure with one optional "posters" element.
 * Deserializing loops over the element indices the decoder reports, notes which ones were seen in
 * a bit mask, and hands that mask to the constructor along with the value. Serializing writes
 * posters only when it is non-null or the format asks for defaults. Both directions take the
 * posters serializer lazily from PublicTraktListImagesDto.serializers[0], so that slot must stay
 * matched to descriptor index 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object PublicTraktListImagesSerializer : GeneratedSerializer<PublicTraktListImagesDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.PublicTraktListImagesDto", this, 1).apply {
        // The true flag marks the element optional, so input without "posters" decodes without a
        // missing-field error.
        addElement("posters", true)
    }

    /**
     * Made nullable because posters may be written as an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PublicTraktListImagesDto.serializers[0].value.nullable)

    override fun deserialize(decoder: Decoder): PublicTraktListImagesDto {
        val input = decoder.beginStructure(descriptor)
        val serializers = PublicTraktListImagesDto.serializers
        var index = 0
        var bitMask0 = 0
        var posters: List<Any>? = null
        loop@ while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    // Bit 1 records that posters appeared; if the key is absent, the mask passed
                    // to the constructor stays 0.
                    bitMask0 = bitMask0 or 1
                    // The value read so far is passed as the previous one, so a repeated key is
                    // decoded against it.
                    posters = input.decodeNullableSerializableElement(descriptor, 0, serializers[0].value, posters)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PublicTraktListImagesDto(bitMask0, posters)
    }

    override fun serialize(encoder: Encoder, value: PublicTraktListImagesDto) {
        val output = encoder.beginStructure(descriptor)
        val serializers = PublicTraktListImagesDto.serializers
        // For example, a null posters under a format that skips defaults writes nothing for
        // element 0.
        if ((((output.shouldEncodeElementDefault(descriptor, 0)) || ((value.posters) != null)))) {
            output.encodeNullableSerializableElement(descriptor, 0, serializers[0].value, value.posters)
        }
        output.endStructure(descriptor)
    }
}
