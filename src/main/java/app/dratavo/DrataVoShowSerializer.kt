/*
 * Serializes DrataVoShow, whose one element, id, is required. deserialize reads id as a string and
 * records it in a bitmask. It then rejects input lacking id before building the object. serialize
 * always writes id, with no defaults check.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object DrataVoShowSerializer : GeneratedSerializer<DrataVoShow> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.player.skip.DrataVoShow", this, 1).apply {
            // Marked required, to agree with the missing-field check that runs after decoding.
            addElement("id", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): DrataVoShow {
        val descriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)

        // Bit 0x1 of seen0 is set once id has been read, and the check after the loop tests that
        // bit.
        var seen0 = 0
        var idValue: String? = null
        var done = true
        while (done) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = false
                0 -> {
                    // A repeated id key overwrites the earlier string.
                    idValue = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // "id" is required
        if (0x1 != (seen0 and 0x1)) {
            // Throws for every bit set in the mask but absent from seen0. With seen0 still 0, it
            // reports id as missing.
            throwMissingFieldException(seen0, 0x1, descriptor)
        }
        // The !! cannot fail here, because the check above has already thrown when id was absent.
        return DrataVoShow(idValue!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: DrataVoShow,
    ) {
        val obj = value
        val descriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // id is non-null, so it is written unconditionally.
        compositeEncoder.encodeStringElement(descriptor, 0, obj.id)
        compositeEncoder.endStructure(descriptor)
    }
}
