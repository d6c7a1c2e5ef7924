/*
 * Converts DonationDto to and from a structured format by hand with kotlinx.serialization, as
 * three nullable string elements in a fixed order. The descriptor fixes element indices 0 to 2
 * (name, date, message). childSerializers, deserialize and serialize all address elements by those
 * same indices, so any change to the fields must be made in all four places together. Decoding
 * accepts elements in whatever order the decoder reports them and leaves absent ones null;
 * encoding writes them in index order.
 */
package app.settings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

// Every field is optional and nullable; null values are skipped unless defaults are encoded.
@OptIn(InternalSerializationApi::class)
internal object DonationDtoSerializer : GeneratedSerializer<DonationDto> {
    /**
     * The order of the elements sets the indices used below, and isOptional lets input leave out
     * any field.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quatetix.app.features.settings.DonationDto") {
            element("name", String.serializer().nullable.descriptor, isOptional = true)
            element("date", String.serializer().nullable.descriptor, isOptional = true)
            element("message", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Must match the descriptor's element order, with one nullable String serializer per index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): DonationDto {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var name: String? = null
        var date: String? = null
        var message: String? = null
        var readFields = true
        // Loops until the decoder reports DECODE_DONE, and each returned index picks which local
        // to fill, so field order in the input does not matter; input holding only message and
        // name yields DonationDto(name, null, message).
        while (readFields) {
            val index = input.decodeElementIndex(descriptor)
            // Any index other than DECODE_DONE or 0 to 2 throws SerializationException rather than
            // being skipped.
            if (index == CompositeDecoder.DECODE_DONE) { readFields = false } else when (index) {
                // If the same index arrives twice, the later decode overwrites this local.
                0 -> name =
                    input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                1 -> date =
                    input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), date)
                2 -> message =
                    input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), message)
                else -> throw SerializationException("Unknown field for index $index")
            }
        }
        // Closes the structure only after the loop has consumed every element, before the DTO is
        // built from the three locals.
        input.endStructure(descriptor)
        return DonationDto(name, date, message)
    }

    override fun serialize(encoder: Encoder, value: DonationDto) {
        val output = encoder.beginStructure(descriptor)
        // For example, with name set and date and message null, a format that does not encode
        // defaults receives only element 0; a non-null field is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null)
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.date != null)
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.date)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.message != null)
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
        output.endStructure(descriptor)
    }
}
