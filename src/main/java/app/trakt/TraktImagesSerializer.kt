/*
 * Converts TraktImagesDto to and from any kotlinx.serialization format by hand, in the shape the
 * plugin would generate. The descriptor fixes six optional list elements at indexes 0 to 5.
 * childSerializers, deserialize and serialize all use that same order, and each takes its
 * element's list serializer from the lazy entries in TraktImagesDto.serializers. Decoding reads
 * keys in any order until the decoder reports it is done; encoding writes only non-null lists
 * unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TraktImagesSerializer : GeneratedSerializer<TraktImagesDto> {
    /**
     * Each element is marked optional (true), so a missing key is not an error when decoding. The
     * order of the addElement calls sets the index used everywhere below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktImagesDto", this, 6).apply {
            addElement("fanart", true)
            addElement("poster", true)
            addElement("logo", true)
            addElement("clearart", true)
            addElement("banner", true)
            addElement("thumb", true)
        }

    /**
     * Entries must follow the descriptor's index order, and each list serializer is wrapped as
     * nullable because every field may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            (TraktImagesDto.serializers[0].value as KSerializer<Any>).nullable,
            (TraktImagesDto.serializers[1].value as KSerializer<Any>).nullable,
            (TraktImagesDto.serializers[2].value as KSerializer<Any>).nullable,
            (TraktImagesDto.serializers[3].value as KSerializer<Any>).nullable,
            (TraktImagesDto.serializers[4].value as KSerializer<Any>).nullable,
            (TraktImagesDto.serializers[5].value as KSerializer<Any>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TraktImagesDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = TraktImagesDto.serializers
        var index = 0
        var fanart: List<Any>? = null
        var poster: List<Any>? = null
        var logo: List<Any>? = null
        var clearart: List<Any>? = null
        var banner: List<Any>? = null
        var thumb: List<Any>? = null
        // Keys may arrive in any order or be absent. DECODE_DONE is -1, so setting index to -1
        // ends the loop.
        while (index != -1) {
            index = composite.decodeElementIndex(descriptor)
            // Any index outside 0..5 throws UnknownFieldException rather than being skipped.
            when (index) {
                CompositeDecoder.DECODE_DONE -> index = -1
                0 -> {
                    // Index 0 is fanart, as the descriptor sets it. If a key appears twice it is
                    // decoded again, and the later result is the one assigned.
                    fanart = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<Any>>, fanart)
                }
                1 -> {
                    poster = composite.decodeNullableSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<Any>>, poster)
                }
                2 -> {
                    logo = composite.decodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<Any>>, logo)
                }
                3 -> {
                    clearart = composite.decodeNullableSerializableElement(descriptor, 3, serializers[3].value as KSerializer<List<Any>>, clearart)
                }
                4 -> {
                    banner = composite.decodeNullableSerializableElement(descriptor, 4, serializers[4].value as KSerializer<List<Any>>, banner)
                }
                5 -> {
                    thumb = composite.decodeNullableSerializableElement(descriptor, 5, serializers[5].value as KSerializer<List<Any>>, thumb)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the object the decoder opened at beginStructure, and must come after the loop has
        // read every key.
        composite.endStructure(descriptor)
        // Elements were decoded as List<Any>, so the unchecked cast to List<String>? relies on the
        // element serializers yielding strings. A key that never appeared stays null.
        @Suppress("UNCHECKED_CAST") return TraktImagesDto(fanart as List<String>?, poster as List<String>?, logo as List<String>?, clearart as List<String>?, banner as List<String>?, thumb as List<String>?)
    }

    /**
     * All six fields are read before the structure opens, then written in index order 0 to 5,
     * whatever order they were read in.
     */
    override fun serialize(encoder: Encoder, value: TraktImagesDto) {
        val thumb = value.thumb
        val banner = value.banner
        val clearart = value.clearart
        val logo = value.logo
        val poster = value.poster
        val fanart = value.fanart
        val listSerializers = TraktImagesDto.serializers
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // A null list is skipped unless the format asks to encode defaults. For example, with
        // defaults off, poster = null and thumb = ["a"] write only thumb.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || fanart != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, listSerializers[0].value as KSerializer<Any>, fanart)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || poster != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, listSerializers[1].value as KSerializer<Any>, poster)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || logo != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, listSerializers[2].value as KSerializer<Any>, logo)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || clearart != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, listSerializers[3].value as KSerializer<Any>, clearart)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || banner != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, listSerializers[4].value as KSerializer<Any>, banner)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || thumb != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, listSerializers[5].value as KSerializer<Any>, thumb)
        }
        composite.endStructure(descriptor)
    }
}
