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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TorboxCreateTorrentDataDtoSerializer : GeneratedSerializer<TorboxCreateTorrentDataDto> {
    /**
     * Element names are the serial names, so the JSON keys torrent_id and auth_id map to torrentId
     * and authId. Each element is optional, so any key may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.bellebex.TorboxCreateTorrentDataDto", this, 4).apply {
        addElement("torrent_id", true)
        addElement("id", true)
        addElement("hash", true)
        addElement("auth_id", true)
    }

    /**
     * Two nullable Ints, then two nullable Strings, matching the descriptor indexes. Reordering
     * one list without the other misaligns the types.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(IntSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * Collects the four fields into locals that start as null, filling each as its index arrives,
     * in any order.
     */
    override fun deserialize(decoder: Decoder): TorboxCreateTorrentDataDto {
        var bl = true
        val descriptor0 = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor0)

        var obj: Int? = null
        var obj2: Int? = null
        var obj3: String? = null
        var obj4: String? = null
        while (bl) {
            // A return of -1 means DECODE_DONE and stops the loop. For {"hash":"h","torrent_id":5}
            // the indexes come as 2, then 0, then -1, giving torrentId=5 and hash="h", with id and
            // authId null.
            val z = compositeDecoder.decodeElementIndex(descriptor0)
            if (z != -1) {
                when (z) {
                    0 -> {
                        obj = compositeDecoder.decodeNullableSerializableElement(
                            descriptor0,
                            0,
                            IntSerializer,
                            obj
                        )
                    }

                    1 -> {
                        obj2 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor0,
                            1,
                            IntSerializer,
                            obj2
                        )
                    }

                    2 -> {
                        obj3 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor0,
                            2,
                            StringSerializer,
                            obj3
                        )
                    }

                    3 -> {
                        obj4 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor0,
                            3,
                            StringSerializer,
                            obj4
                        )
                    }

                    else -> {
                        // Indexes beyond 3 are not in the descriptor, so they abort decoding.
                        throw UnknownFieldException(z)
                    }
                }
            } else {
                bl = false
            }
        }
        // Ends the structure after DECODE_DONE, then builds the DTO positionally in descriptor
        // order.
        compositeDecoder.endStructure(descriptor0)
        return TorboxCreateTorrentDataDto(
            obj,
            obj2,
            obj3,
            obj4
        )
    }

    /**
     * Each field is written only if it is non-null or the encoder requests defaults. A DTO holding
     * only id=7, with defaults off, encodes to just the id element.
     */
    override fun serialize(encoder: Encoder, value: TorboxCreateTorrentDataDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.torrentId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                IntSerializer, value.torrentId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                IntSerializer, value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.hash != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2,
                StringSerializer, value.hash)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.authId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3,
                StringSerializer, value.authId)
        }
        // Must follow all element writes, to close the structure.
        compositeEncoder.endStructure(descriptor)
    }

}
