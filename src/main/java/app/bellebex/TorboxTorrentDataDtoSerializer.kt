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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Plugin-style serializer for TorboxTorrentDataDto with elements 0 id (Int), 1 hash and 2 name
 * (Strings), and 3 files. The files serializer comes from TorboxTorrentDataDto.serializers rather
 * than a fixed class.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object TorboxTorrentDataDtoSerializer : GeneratedSerializer<TorboxTorrentDataDto> {
    /**
     * All four elements are optional, so any of them may be missing from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.bellebex.TorboxTorrentDataDto",
            this,
            4
        ).apply {
            addElement("id", true)
            addElement("hash", true)
            addElement("name", true)
            addElement("files", true)
        }

    /**
     * Reads the files serializer from index 3 of TorboxTorrentDataDto.serializers through .value.
     * It is cast to KSerializer<Any> so it can be made nullable. Index 3 there must match the
     * files element here.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        val list = TorboxTorrentDataDto.serializers[3].value
        return arrayOf<KSerializer<*>>(
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (list as KSerializer<Any>).nullable
        )
    }

    /**
     * Same decode loop as the other DTO serializers, but written as nested ifs that test from
     * index 0 upward.
     */
    override fun deserialize(decoder: Decoder): TorboxTorrentDataDto {
        var bl = true
        val descriptor0 = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor0)

        // The serializers list is read once before the loop; the files entry's .value is read only
        // when index 3 appears.
        val list = TorboxTorrentDataDto.serializers
        var obj: Int? = null
        var obj2: String? = null
        var obj3: String? = null
        var obj4: Any? = null
        while (bl) {
            val z = compositeDecoder.decodeElementIndex(descriptor0)
            // -1 is DECODE_DONE. For {"name":"n","id":3} the branches hit index 2, then 0, then
            // -1, giving id=3 and name="n", with hash and files null.
            if (z != -1) {
                if (z != 0) {
                    if (z != 1) {
                        if (z != 2) {
                            if (z != 3) {
                                // An index above 3 is not in the descriptor, so it stops decoding.
                                throw UnknownFieldException(z)
                            }
                            obj4 = compositeDecoder.decodeNullableSerializableElement(
                                descriptor0,
                                3,
                                list[3].value as KSerializer<Any>,
                                obj4
                            )
                        } else {
                            obj3 = compositeDecoder.decodeNullableSerializableElement(
                                descriptor0,
                                2,
                                StringSerializer,
                                obj3
                            )
                        }
                    } else {
                        obj2 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor0,
                            1,
                            StringSerializer,
                            obj2
                        )
                    }
                } else {
                    obj = compositeDecoder.decodeNullableSerializableElement(
                        descriptor0,
                        0,
                        IntSerializer,
                        obj
                    )
                }
            } else {
                bl = false
            }
        }
        // Closes the structure, then casts files from Any? to the constructor's list type.
        compositeDecoder.endStructure(descriptor0)
        return TorboxTorrentDataDto(
            id = obj,
            hash = obj2,
            name = obj3,
            files = obj4 as List<Nothing>?
        )
    }

    /**
     * Writes id, hash, name and files in index order, each only when it is non-null or the encoder
     * asks for defaults. files uses the same serializers entry as decoding.
     */
    override fun serialize(encoder: Encoder, value: TorboxTorrentDataDto) {
        val descriptor0 = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor0)

        val list = TorboxTorrentDataDto.serializers
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 0,
                IntSerializer, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 1) || value.hash != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 1,
                StringSerializer, value.hash)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 2) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 2,
                StringSerializer, value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor0, 3) || value.files != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor0, 3, list[3].value as KSerializer<Any>,
                value.files)
        }
        // Closes the structure after the last element.
        compositeEncoder.endStructure(descriptor0)
    }

}
