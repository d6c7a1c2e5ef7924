/*
 * Reads and writes DonationsResponseDto as a structure with one optional element, donations, using
 * the list serializer at index 0 of the DTO's `$childSerializers`. Decoding collects the element
 * and a presence mask and passes both to the DTO constructor. Encoding leaves the element out when
 * it equals an empty list, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object DonationsResponseDtoSerializer : GeneratedSerializer<DonationsResponseDto> {
    /**
     * Declares exactly one element at index 0, and the true argument marks it optional, so input
     * without the key still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.settings.DonationsResponseDto", DonationsResponseDtoSerializer, 1)
            .apply { addElement("donations", true) }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(DonationsResponseDto.`$childSerializers`[0].value)
    }

    override fun deserialize(decoder: Decoder): DonationsResponseDto {
        val descriptor = DonationsResponseDtoSerializer.descriptor
        val structure = decoder.beginStructure(descriptor)
        val array = DonationsResponseDto.`$childSerializers`
        var donations: List<*>? = null
        var reading = true
        var index = 0
        while (reading) {
            // The decoder returns -1 once no elements remain, so an empty object leaves donations
            // null and index 0.
            val elementIndex = structure.decodeElementIndex(descriptor)
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    throw UnknownFieldException(elementIndex)
                }
                // The value read so far is passed as the previous value, so a repeated donations
                // key is decoded with the earlier result at hand.
                donations = structure.decodeSerializableElement(
                    descriptor,
                    0,
                    array[0].value as KSerializer<List<*>?>,
                    donations
                )
                // Bit 0 marks donations as present: the constructor gets 1 when the key was read
                // and 0 when it was absent.
                index = 1
                continue
            }
            reading = false
        }
        structure.endStructure(descriptor)
        return DonationsResponseDto(index, donations)
    }

    override fun serialize(encoder: Encoder, value: DonationsResponseDto) {
        val donations = value.donations
        val descriptor = DonationsResponseDtoSerializer.descriptor
        val structure = encoder.beginStructure(descriptor)
        val array = DonationsResponseDto.`$childSerializers`
        // With donations = [] and no default encoding the element is omitted, while a null or
        // non-empty list is always written.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || donations != emptyList<Any?>()) {
            structure.encodeSerializableElement(
                descriptor,
                0,
                array[0].value as KSerializer<Any?>,
                donations
            )
        }
        structure.endStructure(descriptor)
    }

}
