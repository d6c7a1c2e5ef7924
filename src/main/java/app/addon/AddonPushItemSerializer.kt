/*
 * Converts AddonPushItem to and from a structured format by walking four indexed elements.
 * Decoding accepts those elements in any order, stores each in a local, records which ones arrived
 * in a bitmask, and passes both to the item's mask-taking constructor. That constructor fills in
 * defaults and fails when url is absent. Encoding always writes url and writes the other three
 * only when they differ from their defaults or the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.addon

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

/**
 * Custom serializer for [AddonPushItem] (url, name, enabled, sortOrder only).
 *
 * `sortOrder` is stored under the `sort_order` key. Elements that still hold their
 * default value are only written when the format asks for defaults.
 */
@OptIn(InternalSerializationApi::class)
object AddonPushItemSerializer : GeneratedSerializer<AddonPushItem> {
    /**
     * The order of the addElement calls fixes the indices used in deserialize and serialize: url
     * is 0 and the only required element, then name 1, enabled 2 and sort_order 3. Reordering
     * these calls would shift every index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.addons.AddonPushItem",
        AddonPushItemSerializer,
        4
    ).apply {
        addElement("url", false)
        addElement("name", true)
        addElement("enabled", true)
        addElement("sort_order", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), Boolean.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): AddonPushItem {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var reading = true
        // Bit n is set when element n is read. For example, input holding only url and sort_order
        // ends with seen = 1 or 8 = 9, so the constructor keeps sortOrder but uses "" for name and
        // true for enabled. The false start value of enabled is therefore never returned.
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
                    name = input.decodeStringElement(desc, 1)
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
        return AddonPushItem(
            seen,
            url,
            name,
            enabled,
            sortOrder
        )
    }

    override fun serialize(encoder: Encoder, obj: AddonPushItem) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, obj.url)

        // An empty name is left out unless defaults are requested. Decoding then has bit 2 clear,
        // and the constructor gives back the same "" value.
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.name != "") {
            output.encodeStringElement(descriptor, 1, obj.name)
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
