/*
 * Encodes and decodes StoredFolderGifOverride with kotlinx.serialization as three elements,
 * collection_id, folder_id and enabled. The file-wide Suppress lets it use the internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor types. serialize, deserialize and
 * childSerializers all address elements by the descriptor's indices 0 to 2. Decoding passes a
 * bitmask of the elements it saw to the StoredFolderGifOverride constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FolderGifOverrideSerializer : GeneratedSerializer<StoredFolderGifOverride> {
    /**
     * The serial name, element names and element order make up the encoded form. The second
     * addElement argument marks only enabled as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.collection.StoredFolderGifOverride", this, 3).apply {
            addElement("collection_id", false)
            addElement("folder_id", false)
            addElement("enabled", true)
        }

    override fun serialize(encoder: Encoder, value: StoredFolderGifOverride) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.collectionId)
        output.encodeStringElement(serialDesc, 1, value.folderId)
        // "enabled" defaults to true, so it is only written when it differs or defaults are requested
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !value.enabled) {
            output.encodeBooleanElement(serialDesc, 2, value.enabled)
        }
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): StoredFolderGifOverride {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var collectionId: String? = null
        var folderId: String? = null
        var enabled = false
        // Bit 1 marks collection_id, bit 2 folder_id and bit 4 enabled, so input holding only the
        // two ids ends with bitMask at 3.
        var bitMask = 0
        var index = 1
        while (index != 0) {
            // Elements may arrive in any order, and a repeated element overwrites the earlier
            // value. Any index other than DECODE_DONE or 0 to 2 throws UnknownFieldException.
            when (val elementIndex = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> index = 0
                0 -> {
                    collectionId = input.decodeStringElement(serialDesc, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    folderId = input.decodeStringElement(serialDesc, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    enabled = input.decodeBooleanElement(serialDesc, 2)
                    bitMask = bitMask or 4
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(serialDesc)
        // An absent id is passed as null and an absent enabled as false, with bitMask as seen0.
        return StoredFolderGifOverride(
            collectionId = collectionId,
            folderId = folderId,
            enabled = enabled,
            seen0 = bitMask
        )
    }

    /**
     * Same order as the descriptor: string, string, boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer()
        )
    }
}
