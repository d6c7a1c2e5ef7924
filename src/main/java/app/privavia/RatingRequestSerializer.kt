// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.privavia

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes RatingRequest as a two-element structure, ids as a list of strings and provider
 * as a string, and rejects input that lacks either.
 */
object RatingRequestSerializer : GeneratedSerializer<RatingRequest> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.privavia.RatingRequest", RatingRequestSerializer, 2).apply {
            // Both elements are marked not optional, so provider must be present in the input even
            // though the constructor defaults it to "imdb".
            addElement("ids", false)
            addElement("provider", false)
        }

    /**
     * Element 0 takes the lazily built list serializer from RatingRequest.serializers, and element
     * 1 uses the plain String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(RatingRequest.serializers[0]!!.value, String.serializer())

    override fun deserialize(
        decoder: Decoder,
    ): RatingRequest {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var obj0: List<String>? = null
        var obj1: String? = null
        // Bit mask of elements read: bit value 1 for ids and 2 for provider, so a complete read
        // gives 3.
        var seen = 0
        var reading = true

        while (reading) {
            val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                0 -> {
                    obj0 = compositeDecoder.decodeSerializableElement(
                        descriptor, 0, RatingRequest.serializers[0]!!.value, obj0
                    ) as List<String>?
                    seen = seen or 1
                }

                1 -> {
                    obj1 = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                CompositeDecoder.DECODE_DONE -> {
                    reading = false
                }

                else -> {
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Both elements are required.
        if (3 != (seen and 3)) {
            // For example, input with only ids leaves seen at 1, and 1 and 3 is 1, not 3, so
            // provider is reported missing.
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The non-null assertions hold because the mask check above has confirmed that both
        // elements were read.
        return RatingRequest(
            ids = obj0!!,
            provider = obj1!!
        )
    }

    override fun serialize(encoder: Encoder, value: RatingRequest) {
        val target = value
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        // Both elements are always written, provider included even when it equals "imdb", so the
        // output passes the required-field check when it is decoded again.
        compositeEncoder.encodeSerializableElement(
            descriptor, 0, RatingRequest.serializers[0]!!.value, target.ids
        )
        compositeEncoder.encodeStringElement(descriptor, 1, target.provider)
        compositeEncoder.endStructure(descriptor)
    }
}
