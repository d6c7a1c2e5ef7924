// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.privavia

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes RatingResponse as a structure with one element, ratings, a list whose entries
 * go through RatingItemSerializer.
 */
object RatingResponseSerializer : GeneratedSerializer<RatingResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.privavia.RatingResponse", RatingResponseSerializer, 1).apply {
            // Marked optional, so input with no ratings key decodes to an empty list instead of
            // failing.
            addElement("ratings", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(RatingResponse.serializers[0].value)

    override fun deserialize(
        decoder: Decoder,
    ): RatingResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Stays null unless the ratings key is read; that null case becomes emptyList() when the
        // response is built.
        var obj0: List<RatingItem>? = null
        var reading = true

        while (reading) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                0 -> {
                    obj0 = compositeDecoder.decodeSerializableElement(
                        descriptor, 0, RatingResponse.serializers[0].value, obj0
                    ) as List<RatingItem>?
                }

                CompositeDecoder.DECODE_DONE -> {
                    reading = false
                }

                else -> {
                    // Any index other than 0 or DECODE_DONE is an element the descriptor does not
                    // declare, and decoding stops here.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        return RatingResponse(
            ratings = obj0 ?: emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: RatingResponse) {
        val targetObject = value.ratings
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        // Compares by equality, so any empty list counts as the default; for example ratings =
        // [RatingItem(7.1)] is always written, while an empty list is left out by a format that
        // does not encode defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || targetObject != emptyList<RatingItem>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor, 0, RatingResponse.serializers[0].value, targetObject
            )
        }

        compositeEncoder.endStructure(descriptor)
    }
}
