/*
 * Converts GitHubAssetDto to and from any kotlinx.serialization format by hand, using
 * library-internal helpers that the file-level suppression makes reachable. deserialize walks the
 * element indices the decoder yields, stores each value and sets one bit per field seen. Once the
 * structure ends, that bit mask decides whether the two required fields arrived. serialize always
 * writes those two, and writes the nullable pair only when they are set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dialog

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object GitHubAssetDtoSerializer : GeneratedSerializer<GitHubAssetDto> {

    /**
     * This element order fixes the indices 0 to 3 used by both deserialize and serialize; the
     * boolean marks an element optional, so only name and browser_download_url are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.updater.GitHubAssetDto", this, 4).apply {
        addElement("name", false)
        addElement("browser_download_url", false)
        addElement("size", true)
        addElement("content_type", true)
    }

    /**
     * The order must match the descriptor: two plain strings, then nullable Long and String
     * serializers for the optional fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Long.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): GitHubAssetDto {
        val dec = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var name: String? = null
        var browserDownloadUrl: String? = null
        var size: Long? = null
        var contentType: String? = null
        var flag = true
        var index = 0
        // Elements may arrive in any order, and the loop runs until the decoder returns
        // DECODE_DONE; any index outside 0 to 3 throws.
        while (flag) when (dec.decodeElementIndex(descriptor).also { index = it }) {
            0 -> {
                name = dec.decodeStringElement(descriptor, index)
                bitMask0 = bitMask0 or 0b1
            }

            1 -> {
                browserDownloadUrl = dec.decodeStringElement(descriptor, index)
                bitMask0 = bitMask0 or 0b10
            }

            2 -> {
                // The current value is passed in as the previous one, so a repeated key hands the
                // decoder whatever was read before.
                size = dec.decodeNullableSerializableElement(descriptor, index, Long.serializer(), size)
                bitMask0 = bitMask0 or 0b100
            }

            3 -> {
                contentType = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), contentType)
                bitMask0 = bitMask0 or 0b1000
            }

            CompositeDecoder.DECODE_DONE -> flag = false
            else -> throw SerializationException("Unknown element index $index")
        }
        dec.endStructure(descriptor)
        // name and browser_download_url are required
        if ((bitMask0 and 0b11) != 0b11) {
            // For input holding only name and size, the mask is 0b101, and 0b101 and 0b11 gives
            // 0b01, so this throws a missing-field error for browser_download_url.
            throwMissingFieldException(bitMask0, 0b11, descriptor)
        }
        // The non-null assertions hold because the check above proved that both bits are set.
        return GitHubAssetDto(
            name!!,
            browserDownloadUrl!!,
            size,
            contentType,
        )
    }

    override fun serialize(encoder: Encoder, value: GitHubAssetDto) {
        val objSelf = value
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, objSelf.name)
        enc.encodeStringElement(descriptor, 1, objSelf.browserDownloadUrl)
        // A null size is left out unless the encoder asks for default values to be written.
        if (enc.shouldEncodeElementDefault(descriptor, 2) ||
            objSelf.size != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), objSelf.size)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) ||
            objSelf.contentType != null
        ) {
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), objSelf.contentType)
        }
        enc.endStructure(descriptor)
    }
}
