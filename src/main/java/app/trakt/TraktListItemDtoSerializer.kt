/*
 * Converts TraktListItemDto to and from kotlinx.serialization formats as a structure of three
 * optional elements: a listed_at string and movie and show media objects. The descriptor fixes the
 * element names and their indices, 0 to 2. Deserialize reads elements in whatever order the
 * decoder reports them and records which ones appeared in a bitmask passed to the constructor.
 * Serialize writes only the non-null elements unless the format asks for defaults. Both media
 * elements are handled by TraktMediaDtoSerializer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.trakt

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TraktListItemDtoSerializer : GeneratedSerializer<TraktListItemDto> {

    /**
     * The true flag marks each element optional, so input missing any of them still decodes.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.trakt.TraktListItemDto", this, 3).also {
        it.addElement("listed_at", true)
        it.addElement("movie", true)
        it.addElement("show", true)
    }

    /**
     * The order must match the descriptor indices: listed_at, then movie, then show.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        TraktMediaDtoSerializer.nullable,
        TraktMediaDtoSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): TraktListItemDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var flag = true
        // This is a bitmask of the elements seen: 1 for listed_at, 2 for movie, 4 for show. Input
        // holding listed_at and show gives 1 or 4, which is 5.
        var index = 0
        var listedAt: String? = null
        var movie: TraktMediaDto? = null
        var show: TraktMediaDto? = null
        while (flag) {
            when (val decodeIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    listedAt = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), listedAt)
                    index = index or 1
                }
                1 -> {
                    movie = composite.decodeNullableSerializableElement(descriptor, 1, TraktMediaDtoSerializer, movie)
                    index = index or 2
                }
                2 -> {
                    show = composite.decodeNullableSerializableElement(descriptor, 2, TraktMediaDtoSerializer, show)
                    index = index or 4
                }
                else -> {
                    // Any index outside 0 to 2 stops decoding with an exception.
                    throw UnknownFieldException(decodeIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first, followed by the values in descriptor order.
        return TraktListItemDto(index, listedAt, movie, show)
    }

    override fun serialize(encoder: Encoder, value: TraktListItemDto) {
        val show = value.show
        val movie = value.movie
        val listedAt = value.listedAt
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // A null value is skipped unless the format requests defaults, as Json does with
        // encodeDefaults. In that case an explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || listedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), listedAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || movie != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, TraktMediaDtoSerializer, movie)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || show != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, TraktMediaDtoSerializer, show)
        }
        composite.endStructure(descriptor)
    }
}
