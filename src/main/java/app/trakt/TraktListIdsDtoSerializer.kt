/*
 * Reads and writes TraktListIds as two elements: a Long under "trakt" at index 0 and a String
 * under "slug" at index 1. Both elements are optional and nullable, so either key may be missing
 * or null in the input. Decoding loops until the format reports DECODE_DONE. Encoding leaves out
 * null values unless the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TraktListIdsDtoSerializer : GeneratedSerializer<TraktListIds> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.trakt.TraktListIdsDto",
        this,
        2
    ).apply {
        addElement("trakt", true)
        addElement("slug", true)
    }

    /**
     * The order must match the descriptor: Long for index 0, String for index 1, each wrapped with
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): TraktListIds {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var trakt: Long? = null
        var elementIndex = 0
        var slug: String? = null

        var index = true
        while (index) {
            // Keys may arrive in any order. An index other than 0 or 1 throws
            // UnknownFieldException.
            val id = composite.decodeElementIndex(descriptor)
            index = when (id) {
                CompositeDecoder.DECODE_DONE -> {
                    false
                }
                0 -> {
                    trakt = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        LongSerializer,
                        trakt
                    )
                    elementIndex = elementIndex or 1
                    true
                }
                1 -> {
                    slug = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        slug
                    )
                    elementIndex = elementIndex or 2
                    true
                }
                else -> throw UnknownFieldException(id)
            }
        }

        // Called once the loop ends so the format can close the structure before the result is
        // built.
        composite.endStructure(descriptor)
        // A key absent from the input leaves its field null in the result.
        return TraktListIds(trakt = trakt, slug = slug)
    }

    override fun serialize(encoder: Encoder, value: TraktListIds) {
        val slug = value.slug
        val trakt = value.trakt
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // Each field is written only when it is non-null or when the format requests defaults. For
        // example, with trakt = 42 and slug null, and defaults not requested, only trakt is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || trakt != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer, trakt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || slug != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, slug)
        }
        composite.endStructure(descriptor)
    }
}
