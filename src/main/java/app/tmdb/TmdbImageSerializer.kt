/*
 * Converts TmdbImage to and from kotlinx.serialization formats as three optional nullable string
 * elements: file_path, iso_639_1 and iso_3166_1. The descriptor, childSerializers, deserialize and
 * serialize all address these by index 0 to 2 in that order. Decoding accepts them in any order
 * and leaves missing ones null. Encoding writes each only when it is non-null or the encoder asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tmdb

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object TmdbImageSerializer : GeneratedSerializer<TmdbImage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbImage", this, 3).apply {
        addElement("file_path", isOptional = true)
        addElement("iso_639_1", isOptional = true)
        addElement("iso_3166_1", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One nullable string serializer serves all three indices because the elements share a
        // type.
        val ser = StringSerializer.nullable
        return arrayOf(
            ser,
            ser,
            ser
        )
    }

    override fun deserialize(decoder: Decoder): TmdbImage {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var reading = true
        // Each decoded index sets bit 1 shl index; reading file_path then iso_3166_1 gives 1 or 4
        // = 5.
        var bitMask = 0
        var filePath: String? = null
        var iso639: String? = null
        var iso3166: String? = null
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // The literal -1 is the value of CompositeDecoder.DECODE_DONE, so this branch ends the
            // loop once the decoder has no more elements.
            when (index) {
                -1 -> {
                    // No continue is needed: the while condition is tested after the when, and
                    // reading is now false.
                    reading = false
                }

                0 -> {
                    filePath = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, filePath)
                    bitMask = bitMask or 1
                }

                1 -> {
                    iso639 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, iso639)
                    bitMask = bitMask or 2
                }

                2 -> {
                    iso3166 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, iso3166)
                    bitMask = bitMask or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The decoded locals map to the constructor parameters iso6391 and iso31661, whose names
        // differ from the encoded keys.
        return TmdbImage(filePath = filePath, iso6391 = iso639, iso31661 = iso3166)
    }

    override fun serialize(encoder: Encoder, value: TmdbImage) {
        val outObj = encoder.beginStructure(descriptor)
        // An element is skipped when null unless the encoder asks to encode defaults for that
        // index.
        if (outObj.shouldEncodeElementDefault(descriptor, 0) || value.filePath != null) {
            outObj.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.filePath)
        }
        if (outObj.shouldEncodeElementDefault(descriptor, 1) || value.iso6391 != null) {
            outObj.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.iso6391)
        }
        if (outObj.shouldEncodeElementDefault(descriptor, 2) || value.iso31661 != null) {
            outObj.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.iso31661)
        }
        outObj.endStructure(descriptor)
    }
}
