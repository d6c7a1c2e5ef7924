/*
 * Reads and writes StoredDownloadsPayload as a structure with one optional element, items, in the
 * shape the kotlinx serialization plugin generates. Decoding loops over element indices until
 * DECODE_DONE and sets bit 1 of a mask when items is read. The mask and the value then go to the
 * payload's constructor. Encoding leaves items out when it is an empty list, unless the format
 * asks for defaults to be written.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.downloads

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object StoredDownloadsPayloadSerializer : GeneratedSerializer<StoredDownloadsPayload> {
    override val descriptor: SerialDescriptor = run {
        val descriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.downloads.StoredDownloadsPayload", this, 1)
        // true marks items optional, so input without the key still decodes.
        descriptor.addElement("items", true)
        descriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The element serializer is entry 0 of the payload's childSerializers, the same entry
        // deserialize and serialize use, so all three stay in step.
        return arrayOf(StoredDownloadsPayload.childSerializers[0].value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): StoredDownloadsPayload {
        val desc = descriptor
        val cd: CompositeDecoder = decoder.beginStructure(desc)
        val childSerializers = StoredDownloadsPayload.childSerializers
        var items: List<MediaRequestItem>? = null
        var run = true
        var i = 0
        while (run) {
            val index = cd.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> run = false
                0 -> {
                    // The previous value is handed back so the element serializer can merge a
                    // repeated items key; the or sets the seen bit.
                    items = cd.decodeSerializableElement(desc, 0, childSerializers[0].value, items) as List<MediaRequestItem>?
                    i = i or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cd.endStructure(desc)
        // Example: input with no items key gives i = 0 and items = null, while input with the key
        // gives i = 1 and the decoded list.
        return StoredDownloadsPayload(i, items)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: StoredDownloadsPayload) {
        val items = value.items
        val desc = descriptor
        val shouldEncodeElementDefault = encoder.beginStructure(desc)
        val childSerializers = StoredDownloadsPayload.childSerializers
        // The comparison is list equality, so any empty list counts as the default and, for
        // example, a payload with no items writes nothing unless shouldEncodeElementDefault is
        // true.
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(desc, 0) || items != emptyList<MediaRequestItem>()) {
            shouldEncodeElementDefault.encodeSerializableElement(desc, 0, childSerializers[0].value as KSerializer<Any?>, items)
        }
        shouldEncodeElementDefault.endStructure(desc)
    }
}
