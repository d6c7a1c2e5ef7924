/*
 * Reads and writes the whole stored settings payload as four elements: three booleans and the list
 * of preferences. Every element is optional. Decoding starts from heroEnabled true, both hide
 * switches false and an empty list, so any missing key keeps its default. The list serializer
 * comes from index 3 of the payload class's lazy childSerializers array, the booleans use the
 * builtin serializer, and encoding omits each element that equals its default.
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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object StoredHomeCatalogSettingsPayloadSerializer : GeneratedSerializer<StoredHomeCatalogSettingsPayload> {
    override val descriptor: SerialDescriptor

    init {
        val generated = PluginGeneratedSerialDescriptor("com.quatetix.app.features.home.StoredHomeCatalogSettingsPayload", this, 4)
        generated.addElement("heroEnabled", true)
        generated.addElement("hideUnreleasedContent", true)
        generated.addElement("hideCatalogUnderline", true)
        generated.addElement("items", true)
        descriptor = generated
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 3 is taken from the lazy array; the three booleans share the builtin
        // serializer.
        val lazySerializers = StoredHomeCatalogSettingsPayload.childSerializers
        val booleanSerializer = Boolean.serializer()
        return arrayOf(booleanSerializer, booleanSerializer, booleanSerializer, lazySerializers[3].value)
    }

    override fun deserialize(decoder: Decoder): StoredHomeCatalogSettingsPayload {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = StoredHomeCatalogSettingsPayload.childSerializers
        // These starting values are the defaults that serialize omits, so an encode-decode round
        // trip restores them; "{}" decodes to hero on, both hide switches off and no items.
        var heroEnabled = true
        var hideUnreleasedContent = false
        var hideCatalogUnderline = false
        var items: List<StoredHomeCatalogPreference> = emptyList()
        var flag = true
        while (flag) {
            // Any index outside 0..3 fails the decode instead of being skipped.
            when (val w = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { flag = false }
                0 -> { heroEnabled = composite.decodeBooleanElement(descriptor, 0) }
                1 -> { hideUnreleasedContent = composite.decodeBooleanElement(descriptor, 1) }
                2 -> { hideCatalogUnderline = composite.decodeBooleanElement(descriptor, 2) }
                // The list read so far is passed as the previous value, and the unchecked cast
                // relies on index 3 being the list element.
                3 -> { items = composite.decodeSerializableElement(descriptor, 3, lazySerializers[3].value as KSerializer<List<StoredHomeCatalogPreference>>, items) }
                else -> throw SerializationException("An unknown field for index $w")
            }
        }
        composite.endStructure(descriptor)
        return StoredHomeCatalogSettingsPayload(heroEnabled, hideUnreleasedContent, hideCatalogUnderline, items)
    }

    /**
     * Each element is written when the encoder asks for defaults or when it differs from its
     * default: heroEnabled when false, each hide switch when true, and items when non-empty. A
     * payload with all defaults encodes as an empty object.
     */
    override fun serialize(encoder: Encoder, value: StoredHomeCatalogSettingsPayload) {
        val items = value.items
        val hideCatalogUnderline = value.hideCatalogUnderline
        val hideUnreleasedContent = value.hideUnreleasedContent
        val heroEnabled = value.heroEnabled
        val composite = encoder.beginStructure(descriptor)
        val lazySerializers = StoredHomeCatalogSettingsPayload.childSerializers
    if (composite.shouldEncodeElementDefault(descriptor, 0) || !heroEnabled) {
        composite.encodeBooleanElement(descriptor, 0, heroEnabled)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || hideUnreleasedContent) {
        composite.encodeBooleanElement(descriptor, 1, hideUnreleasedContent)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || hideCatalogUnderline) {
        composite.encodeBooleanElement(descriptor, 2, hideCatalogUnderline)
    }
    // Lists compare by content, so any empty list counts as the default and is omitted.
    if (composite.shouldEncodeElementDefault(descriptor, 3) || items != emptyList<StoredHomeCatalogPreference>()) {
        composite.encodeSerializableElement(descriptor, 3, lazySerializers[3].value as KSerializer<List<StoredHomeCatalogPreference>>, items)
    }
        composite.endStructure(descriptor)
    }
}
