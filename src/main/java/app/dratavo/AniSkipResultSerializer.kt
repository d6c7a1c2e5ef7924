/*
 * Converts AniSkipResult to and from any kotlinx.serialization format as a structure of three
 * elements: interval, skipType and an optional skipId. The descriptor fixes the element indices 0
 * to 2, and childSerializers, deserialize and serialize all depend on that order. While reading,
 * deserialize records each element it sees in a bit mask. The private factory at the end then
 * turns that mask into either a missing-field error or a finished result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dratavo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AniSkipResultSerializer : GeneratedSerializer<AniSkipResult> {
    /**
     * Only skipId is marked optional, so it is the only element that can be absent on input and
     * left out on output.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.player.skip.AniSkipResult", this, 3).apply {
        addElement("interval", false)
        addElement("skipType", false)
        addElement("skipId", true)
    }

    /**
     * The order must follow the descriptor indices: interval, skipType, then a nullable string for
     * skipId.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(AniSkipIntervalSerializer, stringSerializer, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): AniSkipResult {
        val composite = decoder.beginStructure(descriptor)
        var interval: AniSkipInterval? = null
        var skipType: String? = null
        var skipId: String? = null
        var complete = false
        // Each bit marks one element that was read: 1 is interval, 2 is skipType and 4 is skipId.
        // For example, input holding interval and skipType only gives 3.
        var flags = 0
        while (!complete) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                0 -> {
                    interval = composite.decodeSerializableElement(descriptor, 0, AniSkipIntervalSerializer, interval)
                    flags = flags or 1
                }
                1 -> {
                    skipType = composite.decodeStringElement(descriptor, 1)
                    flags = flags or 2
                }
                2 -> {
                    skipId = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, skipId)
                    flags = flags or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // The seen-fields mask lets the constructor check required fields and apply defaults
        return AniSkipResult(flags, interval, skipType, skipId)
    }

    override fun serialize(encoder: Encoder, value: AniSkipResult) {
        val composite = encoder.beginStructure(descriptor)
        val interval = value.interval
        val skipId = value.skipId
        composite.encodeSerializableElement(descriptor, 0, AniSkipIntervalSerializer, interval)
        composite.encodeStringElement(descriptor, 1, value.skipType)
        // A null skipId is left out unless the format asks for default values to be written. A
        // non-null skipId is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || skipId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, skipId)
        }
        composite.endStructure(descriptor)
    }
}

// The seen-fields constructor that deserialize calls: interval (bit 1) and skipType (bit 2) are required.
private fun AniSkipResult(seen: Int, interval: AniSkipInterval?, skipType: String?, skipId: String?): AniSkipResult {
    // Only the two low bits are checked. A mask of 1, where skipType is missing, throws. Bit 4 for
    // skipId never affects this check.
    if (3 != (seen and 3)) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, AniSkipResultSerializer.descriptor)
    return AniSkipResult(interval!!, skipType!!, skipId)
}
