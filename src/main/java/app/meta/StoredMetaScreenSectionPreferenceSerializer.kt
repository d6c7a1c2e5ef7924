/*
 * Converts StoredMetaScreenSectionPreference to and from kotlinx.serialization's structured
 * encoding by hand, in the shape the serialization plugin generates. The descriptor fixes four
 * elements by index. deserialize takes them in whatever order the decoder yields, records each one
 * read in a bit mask, and passes the mask with the values to a constructor of that class.
 * serialize always writes key. It writes the other three only when they differ from the values it
 * treats as defaults, or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.meta

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object StoredMetaScreenSectionPreferenceSerializer : GeneratedSerializer<StoredMetaScreenSectionPreference> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.details.StoredMetaScreenSectionPreference", this, 4).apply {
            // Only key is marked non-optional; enabled, order and tabGroup may be absent from the
            // input.
            addElement("key", false)
            addElement("enabled", true)
            addElement("order", true)
            addElement("tabGroup", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        val tabGroupSerializer = intSerializer.nullable
        // The array order must match the descriptor indices 0..3; tabGroup is Int?, so its entry
        // is the nullable Int serializer.
        return arrayOf<KSerializer<*>>(String.serializer(), Boolean.serializer(), intSerializer, tabGroupSerializer)
    }

    override fun deserialize(decoder: Decoder): StoredMetaScreenSectionPreference {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        // These are placeholders until an element is read; the seen mask tells the constructor
        // which of them hold decoded values.
        var enabled = false
        var order = 0
        var key: String? = null
        var tabGroup: Int? = null
        var reading = true
        while (reading) {
            // decodeElementIndex returns the next element's index or DECODE_DONE; any index
            // outside 0..3 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    key = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    enabled = composite.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    order = composite.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // An explicit null in the input still sets bit 8, so it is recorded as read,
                    // not as absent.
                    tabGroup = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), tabGroup)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For example, input holding only key and order gives seen = 1 or 4 = 5.
        return StoredMetaScreenSectionPreference(seen, key, enabled, order, tabGroup)
    }

    override fun serialize(encoder: Encoder, value: StoredMetaScreenSectionPreference) {
        val composite = encoder.beginStructure(descriptor)
        val key = value.key
        val tabGroup = value.tabGroup
        val order = value.order
        val enabled = value.enabled
        composite.encodeStringElement(descriptor, 0, key)
        // enabled is written only when false, unless the format requests defaults, so true is
        // handled as its default.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !enabled) {
            composite.encodeBooleanElement(descriptor, 1, enabled)
        }
        // With defaults off, a value of enabled = true, order = 0 and tabGroup = null encodes as
        // key alone.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || order != 0) {
            composite.encodeIntElement(descriptor, 2, order)
        }
        // A null tabGroup is skipped unless defaults are requested; a non-null one goes through
        // the nullable element encoder.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || tabGroup != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), tabGroup)
        }
        composite.endStructure(descriptor)
    }
}
