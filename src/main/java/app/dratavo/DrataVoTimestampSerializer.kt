/*
 * Serializes DrataVoTimestamp, which has two required elements: at as a double, and type through
 * DrataVoSegmentTypeSerializer. deserialize collects both in any order and marks each in a two-bit
 * mask. It throws a missing-field error unless both bits are set. serialize always writes both, in
 * index order. Adding an element means widening the 0x3 mask and the descriptor together.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dratavo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object DrataVoTimestampSerializer : GeneratedSerializer<DrataVoTimestamp> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.player.skip.DrataVoTimestamp", this, 2).apply {
            addElement("at", isOptional = false)
            addElement("type", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(DoubleSerializer, DrataVoSegmentTypeSerializer)

    override fun deserialize(decoder: Decoder): DrataVoTimestamp {
        val descriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        var seen0 = 0
        // The 0.0 is only a starting value. Input where at never appears is rejected by the mask
        // check, so this value never reaches the constructor.
        var atValue = 0.0
        // Stays null until type is read; the !! in the return relies on the mask check below.
        var typeValue: DrataVoTimestampType? = null
        var done = true
        while (done) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    // Reads the raw double; a later duplicate at key replaces it.
                    atValue = compositeDecoder.decodeDoubleElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }

                1 -> {
                    typeValue =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            DrataVoSegmentTypeSerializer,
                            typeValue,
                        )
                    // Bit 0x2 records type; together with 0x1 for at, a complete input yields 0x3.
                    seen0 = seen0 or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // "at" and "type" are both required
        if (0x3 != (seen0 and 0x3)) {
            // Example: input with only at gives seen0 = 0x1. Since 0x1 and 0x3 equals 0x1, not
            // 0x3, this call throws and names type as missing.
            throwMissingFieldException(seen0, 0x3, descriptor)
        }
        return DrataVoTimestamp(atValue, typeValue!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: DrataVoTimestamp,
    ) {
        val obj = value
        val descriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // at is written first and type second, in the same index order the descriptor declares.
        compositeEncoder.encodeDoubleElement(descriptor, 0, obj.at)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            DrataVoSegmentTypeSerializer,
            obj.type,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
