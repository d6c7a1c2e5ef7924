@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dratavo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer of the Java model AniSkipInterval: "startTime" and "endTime" are both required; the
 * model's constructor checks the seen-fields mask.
 */
object AniSkipIntervalSerializer : GeneratedSerializer<AniSkipInterval> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.player.skip.AniSkipInterval", this, 2).apply {
            addElement("startTime", isOptional = false)
            addElement("endTime", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DoubleSerializer, DoubleSerializer)

    override fun deserialize(decoder: Decoder): AniSkipInterval {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var startTime = 0.0
        var endTime = 0.0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { startTime = composite.decodeDoubleElement(descriptor, 0); seen = seen or 1 }
                1 -> { endTime = composite.decodeDoubleElement(descriptor, 1); seen = seen or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return AniSkipInterval(seen, startTime, endTime)
    }

    override fun serialize(encoder: Encoder, value: AniSkipInterval) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeDoubleElement(descriptor, 0, value.startTime)
        composite.encodeDoubleElement(descriptor, 1, value.endTime)
        composite.endStructure(descriptor)
    }
}
