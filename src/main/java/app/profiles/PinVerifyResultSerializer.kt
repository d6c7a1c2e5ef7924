/*
 * Serializes PinVerifyResult by hand in the same shape the serialization plugin produces. It uses
 * the internal GeneratedSerializer and PluginGeneratedSerialDescriptor types, which the
 * suppressions allow. The init block builds the descriptor once, and deserialize and serialize
 * both address elements by the indices it assigns: 0 unlocked, 1 retry_after_seconds, 2 message.
 * Decoding fills locals that start at the defaults, and encoding leaves out any value still equal
 * to its default.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.profiles

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PinVerifyResultSerializer : GeneratedSerializer<PinVerifyResult> {
    override val descriptor: SerialDescriptor

    init {
        // The count 3 must equal the number of addElement calls that follow, and their order fixes
        // the indices used everywhere else.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.profiles.PinVerifyResult", this, 3)
        // Passing true marks the element optional, so input without this key decodes without error
        // and keeps the preset local value.
        pluginGeneratedSerialDescriptor.addElement("unlocked", true)
        pluginGeneratedSerialDescriptor.addElement("retry_after_seconds", true)
        pluginGeneratedSerialDescriptor.addElement("message", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries line up with the element indices, and only message accepts null.
        return arrayOf(Boolean.serializer(), Int.serializer(), String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): PinVerifyResult {
        val descriptor = this.descriptor

        var decoding = true
        // These presets become the result for absent keys; for example, an empty object decodes to
        // unlocked false, retry 0 and message null.
        var `unlocked`: Boolean = false
        var `retryAfterSeconds`: Int = 0
        var `message`: String? = null

        val compositeDecoderBeginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            // Returns the index of the next key present in the input, in input order, or
            // DECODE_DONE once the structure ends.
            val decodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                CompositeDecoder.DECODE_DONE -> {
                    decoding = false
                }

                0 -> {
                    `unlocked` = compositeDecoderBeginStructure.decodeBooleanElement(descriptor, 0)
                }

                1 -> {
                    `retryAfterSeconds` = compositeDecoderBeginStructure.decodeIntElement(descriptor, 1)
                }

                2 -> {
                    // A JSON null is read as null, and the value read so far is passed in as the
                    // previous one.
                    `message` = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), `message`)
                }

                else -> {
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor)
        return PinVerifyResult(`unlocked`, `retryAfterSeconds`, `message`)
    }

    override fun serialize(encoder: Encoder, obj: PinVerifyResult) {
        val descriptor = this.descriptor
        val `unlocked`: Boolean = obj.`unlocked`
        val `retryAfterSeconds`: Int = obj.`retryAfterSeconds`
        val `message`: String? = obj.`message`
        val compositeEncoderBeginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // An element is written only when the format asks for defaults or the value differs from
        // its default. With default Json settings, unlocked false, retry 30 and message null
        // produce only retry_after_seconds.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 0) || `unlocked`) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor, 0, `unlocked`)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 1) || `retryAfterSeconds` != 0) {
            compositeEncoderBeginStructure.encodeIntElement(descriptor, 1, `retryAfterSeconds`)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 2) || `message` != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 2, String.serializer(), `message`)
        }
        compositeEncoderBeginStructure.endStructure(descriptor)
    }
}
