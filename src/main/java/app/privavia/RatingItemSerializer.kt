// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.privavia

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes RatingItem by hand through the kotlinx.serialization encoder and decoder API,
 * as a structure with a single nullable Double element named rating.
 */
object RatingItemSerializer : GeneratedSerializer<RatingItem> {

    /**
     * The true flag marks rating as optional, so input without that key still decodes, with rating
     * left null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.privavia.RatingItem", RatingItemSerializer, 1).apply {
            addElement("rating", true)
        }

    /**
     * Element 0 uses the Double serializer wrapped to allow null, matching the nullable rating
     * field.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer().nullable)

    override fun deserialize(
        decoder: Decoder,
    ): RatingItem {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var obj0: Double? = null
        var reading = true

        // Loops until the decoder reports DECODE_DONE; if the rating key appears twice, the value
        // read last is kept.
        while (reading) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                0 -> {
                    obj0 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0, Double.serializer(), obj0
                    )
                }

                CompositeDecoder.DECODE_DONE -> {
                    reading = false
                }

                else -> {
                    // Any index other than 0 or DECODE_DONE is an element this descriptor does not
                    // declare, so decoding stops with this exception.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        return RatingItem(rating = obj0)
    }

    override fun serialize(encoder: Encoder, value: RatingItem) {
        val targetObject = value.rating
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        // A null rating is written only if the format asks for defaults; for example rating = 4.5
        // is always written, while rating = null is left out by a format that does not encode
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || targetObject != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 0, Double.serializer(), targetObject
            )
        }

        compositeEncoder.endStructure(descriptor)
    }
}
