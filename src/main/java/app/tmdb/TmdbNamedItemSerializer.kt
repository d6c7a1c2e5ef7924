/*
 * Reads and writes TmdbNamedItem as a structure with one optional, nullable "name" element,
 * implementing the library's generated-serializer interface by hand. The file-level suppression
 * lets it reach that interface in kotlinx.serialization.internal. Both directions go through
 * descriptor, so its single element index 0 must match the index used in serialize and
 * deserialize.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tmdb

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object TmdbNamedItemSerializer : GeneratedSerializer<TmdbNamedItem> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.quatetix.app.features.tmdb.TmdbNamedItem") { element("name", String.serializer().nullable.descriptor, isOptional = true) }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
    /**
     * A null name is left out unless the format asks for default values to be written.
     */
    override fun serialize(encoder: Encoder, value: TmdbNamedItem) { val v = value; encoder.beginStructure(descriptor).apply { if (shouldEncodeElementDefault(descriptor, 0) || v.name != null) encodeNullableSerializableElement(descriptor, 0, String.serializer(), v.name); endStructure(descriptor) } }
    override fun deserialize(decoder: Decoder): TmdbNamedItem {
        val input = decoder.beginStructure(descriptor)
        var name: String? = null
        var flag = true
        var i = 0
        while (flag) {
            // Indexes are read until DECODE_DONE; any index other than 0 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> { name = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name); i = (0x1).inv() and i or 0x1 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // If "name" never appears, the item is built with a null name.
        return TmdbNamedItem(name)
    }
}
