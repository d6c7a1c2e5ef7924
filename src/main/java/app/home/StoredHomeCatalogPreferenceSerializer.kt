/*
 * Reads and writes StoredHomeCatalogPreference field by field through a five-element descriptor
 * whose indices 0 to 4 follow the constructor order. Decoding starts each optional field at the
 * class default and records the fields it reads in a bit mask. Encoding skips fields equal to
 * their defaults unless the encoder asks for defaults. The file-level suppression lets the code
 * call library-internal helpers such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.home

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object StoredHomeCatalogPreferenceSerializer : GeneratedSerializer<StoredHomeCatalogPreference> {
    override val descriptor: SerialDescriptor

    init {
        // The boolean passed with each element marks it optional; the names are the keys used in
        // the JSON.
        val generated = PluginGeneratedSerialDescriptor("com.quatetix.app.features.home.StoredHomeCatalogPreference", this, 5)
        generated.addElement("key", false)
        generated.addElement("customTitle", true)
        generated.addElement("enabled", true)
        generated.addElement("heroSourceEnabled", true)
        generated.addElement("order", true)
        descriptor = generated
    }

    /**
     * Serializers in descriptor index order: key, customTitle, enabled, heroSourceEnabled, order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), Boolean.serializer(), Boolean.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): StoredHomeCatalogPreference {
        val composite = decoder.beginStructure(descriptor)
        // Bit 2^i is set when element i is read, e.g. {"key":"x","order":3} gives 1 or 16 = 17;
        // only bit 1 is checked afterwards.
        var seen = 0
        var key: String? = null
        var customTitle = ""
        var enabled = true
        var heroSourceEnabled = true
        var order = 0
        var flag = true
        while (flag) {
            // Any index outside 0..4 fails the decode instead of being skipped.
            when (val w = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { flag = false }
                0 -> { key = composite.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { customTitle = composite.decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { enabled = composite.decodeBooleanElement(descriptor, 2); seen = seen or 4 }
                3 -> { heroSourceEnabled = composite.decodeBooleanElement(descriptor, 3); seen = seen or 8 }
                4 -> { order = composite.decodeIntElement(descriptor, 4); seen = seen or 16 }
                else -> throw SerializationException("An unknown field for index $w")
            }
        }
        composite.endStructure(descriptor)
        // "key" is the only required field
        if ((seen and 1) == 0) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // key is non-null here because the check above throws when it was never read.
        return StoredHomeCatalogPreference(key!!, customTitle, enabled, heroSourceEnabled, order)
    }

    /**
     * Key is always written; every other field is written only when it differs from its default or
     * the encoder asks for defaults. For example, enabled=true is omitted and enabled=false is
     * written, and decoding restores the omitted values.
     */
    override fun serialize(encoder: Encoder, value: StoredHomeCatalogPreference) {
        val composite = encoder.beginStructure(descriptor)
        val key = value.key
        val order = value.order
        val heroSourceEnabled = value.heroSourceEnabled
        val enabled = value.enabled
        val customTitle = value.customTitle
        composite.encodeStringElement(descriptor, 0, key)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || customTitle != "") {
            composite.encodeStringElement(descriptor, 1, customTitle)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !enabled) {
            composite.encodeBooleanElement(descriptor, 2, enabled)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || !heroSourceEnabled) {
            composite.encodeBooleanElement(descriptor, 3, heroSourceEnabled)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || order != 0) {
            composite.encodeIntElement(descriptor, 4, order)
        }
        composite.endStructure(descriptor)
    }
}
