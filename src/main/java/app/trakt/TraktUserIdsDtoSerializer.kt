/*
 * Converts TraktUserIds to and from any kotlinx.serialization format as an object with a single
 * optional slug element. The descriptor is registered under a serial name ending in
 * TraktUserIdsDto rather than the class name. deserialize reads slug if it is present and builds
 * TraktUserIds from it. serialize writes slug only when it is non-null or when the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.trakt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TraktUserIdsDtoSerializer : GeneratedSerializer<TraktUserIds> {

    override val descriptor: SerialDescriptor

    init {
        // One element, marked optional, so an object with no slug key still decodes.
        val serialDesc = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktUserIdsDto", TraktUserIdsDtoSerializer, 1)
        serialDesc.addElement("slug", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): TraktUserIds {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var localSlug: String? = null
        var decoding = 1
        var mask = 0
        // Reads until DECODE_DONE. A slug key seen more than once keeps the last value, and any
        // other index throws UnknownFieldException.
        while (decoding != 0) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = 0
                0 -> {
                    localSlug = composite.decodeNullableSerializableElement(desc, 0, StringSerializer, localSlug)
                    mask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // A missing or null slug yields a TraktUserIds whose slug is null.
        return TraktUserIds(slug = localSlug)
    }

    override fun serialize(encoder: Encoder, `value`: TraktUserIds) {
        val slug = value.slug
        val desc = TraktUserIdsDtoSerializer.descriptor
        val composite = encoder.beginStructure(desc)
        // With defaults off, a null slug produces an empty object rather than an explicit null.
        if (composite.shouldEncodeElementDefault(desc, 0) || slug != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer, slug)
        }
        composite.endStructure(desc)
    }
}
