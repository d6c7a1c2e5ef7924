/*
 * Hand-written kotlinx.serialization serializer for StoredCollectionMobileSettingsPayload, a
 * structure with one optional element, folder_gif_overrides. Encoding and decoding both take the
 * list serializer from the payload's serializers[0] lazy slot, which childSerializers also
 * returns. Encoding leaves out an empty list unless the format asks for defaults. Decoding loops
 * over element indices until DECODE_DONE, then passes the payload constructor the list together
 * with a 1 or 0 flag saying whether the element appeared.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.collection

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object StoredCollectionMobileSettingsPayloadSerializer :
    GeneratedSerializer<StoredCollectionMobileSettingsPayload> {
    /**
     * Index 0 is the only element; isOptional lets input omit it entirely.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.collection.StoredCollectionMobileSettingsPayload",
            this,
            1,
        ).apply {
            addElement("folder_gif_overrides", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(StoredCollectionMobileSettingsPayload.serializers[0].value)

    override fun serialize(
        encoder: Encoder,
        value: StoredCollectionMobileSettingsPayload,
    ) {
        encoder.encodeStructure(descriptor) {
            // The list is written when the format forces defaults or when it differs from an empty
            // list; an empty list with default encoding off produces no key at all.
            if (shouldEncodeElementDefault(descriptor, 0) ||
                value.folderGifOverrides != emptyList<StoredCollectionFolderGifOverride>()
            ) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer =
                        StoredCollectionMobileSettingsPayload.serializers[0].value
                            as KSerializer<List<StoredCollectionFolderGifOverride>>,
                    value = value.folderGifOverrides,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): StoredCollectionMobileSettingsPayload =
        decoder.decodeStructure(descriptor) {
            var folderGifOverrides: List<StoredCollectionFolderGifOverride>? =
                null
            var folderGifOverridesSet = false
            while (true) {
                // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        folderGifOverrides =
                            decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer =
                                    StoredCollectionMobileSettingsPayload.serializers[0].value
                                        as KSerializer<List<StoredCollectionFolderGifOverride>>,
                                previousValue = folderGifOverrides,
                            )
                        // Set even when the decoded list is empty, so the flag records presence
                        // rather than content.
                        folderGifOverridesSet = true
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // When the key was missing, folderGifOverrides is still null here and the flag is 0.
            StoredCollectionMobileSettingsPayload(
                folderGifOverridesSeen1 = if (folderGifOverridesSet) 1 else 0,
                folderGifOverrides = folderGifOverrides,
            )
        }
}
