/*
 * Maps TraktMedia to a two-element structure: a title string and an ids object handled by
 * TraktExternalIdsSerializer. The descriptor sets indices 0 and 1, which the other three members
 * all rely on. Encoding omits null fields unless defaults are requested. Decoding fills locals in
 * any key order before building TraktMedia with named arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(InternalSerializationApi::class)

package app.trakt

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

object TraktMediaSerializer : GeneratedSerializer<TraktMedia> {
    /**
     * Both elements are optional, so a structure without title or ids still decodes and leaves
     * that property null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktMedia", this, 2).apply {
            addElement("title", isOptional = true)
            addElement("ids", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: TraktMedia) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
        }
        // ids is nested, and its contents are written by TraktExternalIdsSerializer inside this
        // structure's element 1.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.ids != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                TraktExternalIdsSerializer,
                value.ids
            )
        }
        composite.endStructure(descriptor)
    }

    /**
     * Uses the same order and serializers as the descriptor, each wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        TraktExternalIdsSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): TraktMedia {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var index = 0
        var title: String? = null
        var ids: TraktExternalIds? = null
        // Loops until DECODE_DONE; any index other than 0 or 1 throws UnknownFieldException.
        while (shouldContinue) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    title = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
                    index = index or 1
                }

                1 -> {
                    ids = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        TraktExternalIdsSerializer,
                        ids
                    )
                    index = index or 2
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        // Built with named arguments from the decoded locals, so a key missing from the input
        // leaves its value null.
        return TraktMedia(title = title, ids = ids)
    }
}
