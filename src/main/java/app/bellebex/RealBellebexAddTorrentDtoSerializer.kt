// The serializer relies on the serialization runtime's plugin-internal classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bellebex

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RealBellebexAddTorrentDtoSerializer : GeneratedSerializer<RealBellebexAddTorrentDto> {

    /**
     * Declares two elements in order: id at index 0 and uri at index 1. The true argument marks
     * each one optional, so a missing key does not fail decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.bellebex.RealBellebexAddTorrentDto", this, 2).apply {
        addElement("id", true)
        addElement("uri", true)
    }

    /**
     * Lists the element serializers in descriptor order; both are nullable strings.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * Reads elements in whatever order the input gives them, until decodeElementIndex returns -1
     * (DECODE_DONE). An absent key keeps its null. For {"uri":"x"} the loop sees index 1, then -1,
     * and returns id=null, uri="x".
     */
    override fun deserialize(decoder: Decoder): RealBellebexAddTorrentDto {
        var bl = true
        val descriptor0 = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor0)

        var obj: String? = null
        var obj2: String? = null
        while (bl) {
            val z = compositeDecoder.decodeElementIndex(descriptor0)
            if (z != -1) {
                when (z) {
                    0 -> {
                        obj = compositeDecoder.decodeNullableSerializableElement(
                            descriptor0,
                            0,
                            StringSerializer,
                            obj
                        )
                    }

                    1 -> {
                        obj2 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor0,
                            1,
                            StringSerializer,
                            obj2
                        )
                    }

                    else -> {
                        // An index the descriptor does not define ends decoding with
                        // UnknownFieldException.
                        throw UnknownFieldException(z)
                    }
                }
            } else {
                bl = false
            }
        }
        // Closes the structure only after the loop has consumed every element.
        compositeDecoder.endStructure(descriptor0)
        return RealBellebexAddTorrentDto(obj, obj2)
    }

    /**
     * Writes each field only when it is non-null or when the encoder asks for default values. So
     * with id null and that setting off, only uri is written.
     */
    override fun serialize(encoder: Encoder, value: RealBellebexAddTorrentDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                StringSerializer, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.uri != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                StringSerializer, value.uri)
        }
        compositeEncoder.endStructure(descriptor)
    }

}
