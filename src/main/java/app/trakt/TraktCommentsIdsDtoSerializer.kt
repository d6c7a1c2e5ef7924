/*
 * Maps TraktCommentsIdsDto to a four-element structure of trakt, slug, imdb and tmdb identifiers.
 * The descriptor fixes the element indices that serialize, childSerializers and deserialize all
 * share, so any change to it must be mirrored in all three. Encoding skips null identifiers unless
 * the encoder asks for defaults. Decoding accepts the keys in any order and builds the DTO from
 * named arguments.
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

object TraktCommentsIdsDtoSerializer : GeneratedSerializer<TraktCommentsIdsDto> {
    /**
     * Indices 0 to 3 follow this order. Every element is optional, so an empty object decodes to a
     * DTO with all four ids null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktCommentsIdsDto", this, 4).apply {
            addElement("trakt", isOptional = true)
            addElement("slug", isOptional = true)
            addElement("imdb", isOptional = true)
            addElement("tmdb", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: TraktCommentsIdsDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // trakt is carried as a Long while tmdb below uses Int, so the two numeric ids use
        // different serializers.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.trakt != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.trakt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.slug != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.slug)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.imdb != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.imdb)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.tmdb != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.tmdb)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Nullable serializers in index order, matching the types used in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): TraktCommentsIdsDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var shouldContinue = true
        var index = 0
        var trakt: Long? = null
        var slug: String? = null
        var imdb: String? = null
        var tmdb: Int? = null
        // Reads elements until DECODE_DONE, in whatever order the input lists them.
        while (shouldContinue) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            // An index outside 0 to 3 throws UnknownFieldException.
            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    trakt = composite.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), trakt)
                    index = index or 1
                }

                1 -> {
                    slug = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), slug)
                    index = index or 2
                }

                2 -> {
                    imdb = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), imdb)
                    index = index or 4
                }

                3 -> {
                    tmdb = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), tmdb)
                    index = index or 8
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(descriptor)
        // Named arguments tie each local to its property, so the DTO's parameter order does not
        // matter here, and keys never read stay null.
        return TraktCommentsIdsDto(trakt = trakt, slug = slug, imdb = imdb, tmdb = tmdb)
    }
}
