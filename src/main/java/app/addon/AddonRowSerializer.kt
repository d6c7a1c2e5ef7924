/*
 * Converts AddonRow to and from a structured format using the same four elements and the same
 * presence-bitmask decoding as the push item serializer, except that name is a nullable string.
 * The decoded locals and the mask are handed unchanged to AddonRow's mask-taking constructor.
 * Encoding always writes url and writes name only when it is non-null. It writes enabled and
 * sortOrder only when they are not true and 0, unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.addon

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AddonRowSerializer : GeneratedSerializer<AddonRow> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.addons.AddonRow",
        AddonRowSerializer,
        4
    ).apply {
        addElement("url", false)
        addElement("name", true)
        addElement("enabled", true)
        addElement("sort_order", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable string serializer at position 1 tells generic callers that name may be
        // encoded as an explicit null.
        return arrayOf(String.serializer(), String.serializer().nullable, Boolean.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): AddonRow {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var reading = true
        // Each bit records one arrived element: 1 for url, 2 for name, 4 for enabled and 8 for
        // sortOrder. An explicit null name still sets bit 2.
        var seen = 0
        var url: String? = null
        var name: String? = null
        var enabled = false
        var sortOrder = 0
        while (reading) {
            val index = input.decodeElementIndex(desc)
            when {
                index == CompositeDecoder.DECODE_DONE -> reading = false
                index == 0 -> {
                    url = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                index == 1 -> {
                    // The current name is passed as the previous value. An explicit null in the
                    // input sets name to null and still marks the element as present.
                    name = input.decodeNullableSerializableElement(desc, 1, String.serializer(), name)
                    seen = seen or 2
                }
                index == 2 -> {
                    enabled = input.decodeBooleanElement(desc, 2)
                    seen = seen or 4
                }
                index == 3 -> {
                    sortOrder = input.decodeIntElement(desc, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        return AddonRow(
            seen,
            url,
            name,
            enabled,
            sortOrder
        )
    }

    override fun serialize(encoder: Encoder, obj: AddonRow) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, obj.url)

        // A null name is skipped by default, so a round trip returns it as absent rather than as
        // an explicit null, unless the encoder requests defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), obj.name)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || !obj.enabled) {
            output.encodeBooleanElement(descriptor, 2, obj.enabled)
        }

        if (output.shouldEncodeElementDefault(descriptor, 3) || obj.sortOrder != 0) {
            output.encodeIntElement(descriptor, 3, obj.sortOrder)
        }

        output.endStructure(descriptor)
    }
}
