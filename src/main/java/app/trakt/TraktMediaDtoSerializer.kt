/*
 * Converts TraktMediaDto to and from any kotlinx.serialization format through a descriptor of
 * seven optional elements. Decoding reads element indices until the decoder reports done, fills
 * one local per index, and then builds the DTO. Encoding writes each element in index order and
 * leaves out null values unless the format asks for defaults. The descriptor order, the index
 * branches in deserialize, the childSerializers order and the constructor argument order are
 * matched only by position, so they must change together.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.trakt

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
object TraktMediaDtoSerializer : GeneratedSerializer<TraktMediaDto> {
    /**
     * Every element is added as optional, so a missing key leaves that field null instead of
     * failing decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.trakt.TraktMediaDto", this, 7
    ).also {
        // The order of these addElement calls fixes indices 0 to 6, which every branch and encode
        // call below uses.
        it.addElement("title", true)
        it.addElement("year", true)
        it.addElement("ids", true)
        it.addElement("overview", true)
        it.addElement("rating", true)
        it.addElement("genres", true)
        it.addElement("images", true)
    }

    /**
     * Returns all seven serializers as nullable, in descriptor order. The genres entry reads
     * .value of entry 5 in TraktMediaDto.childSerializers and casts it, unchecked, to a
     * List<String> serializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            Int.serializer().nullable,
            TraktIdsSerializer.nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            (TraktMediaDto.childSerializers[5].value as KSerializer<List<String>>).nullable,
            TraktImagesSerializer.nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TraktMediaDto {
        // Opens the structure that endStructure closes after the loop; the composite decoder is
        // used for every element read in between.
        val composite = decoder.beginStructure(descriptor)
        // The first index is read before the loop, and each branch hands off to the read at the
        // bottom of the loop.
        var index = composite.decodeElementIndex(descriptor)
        // Each branch ORs in bit 1 shl index, so input holding only title and rating leaves mask
        // at 1 or 16, which is 17.
        var mask = 0
        // The locals start as null, so any element the input lacks reaches the constructor as
        // null.
        var title: String? = null
        var year: Int? = null
        var ids: TraktIdsDto? = null
        var overview: String? = null
        var rating: Double? = null
        var genres: List<String>? = null
        var images: TraktImagesDto? = null
        while (true) {
            // DECODE_DONE exits the loop, and any index outside 0..6 throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    mask = mask or 1
                    // The current local is passed as the previous value, so a key that appears
                    // twice is decoded with the first value in hand.
                    title = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        title
                    )
                }

                1 -> {
                    mask = mask or 2
                    year = composite.decodeNullableSerializableElement(
                        descriptor, 1, Int.serializer(), year
                    )
                }

                2 -> {
                    mask = mask or 4
                    ids = composite.decodeNullableSerializableElement(
                        descriptor, 2, TraktIdsSerializer, ids
                    )
                }

                3 -> {
                    mask = mask or 8
                    overview = composite.decodeNullableSerializableElement(
                        descriptor, 3, String.serializer(), overview
                    )
                }

                4 -> {
                    mask = mask or 16
                    rating = composite.decodeNullableSerializableElement(
                        descriptor, 4, Double.serializer(), rating
                    )
                }

                5 -> {
                    mask = mask or 32
                    // Decodes genres with the same index-5 serializer that childSerializers
                    // exposes, cast the same way.
                    genres = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        TraktMediaDto.childSerializers[5].value as KSerializer<List<String>>,
                        genres
                    )
                }

                6 -> {
                    mask = mask or 64
                    images =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            TraktImagesSerializer,
                            images
                        )
                }

                else -> throw UnknownFieldException(index)
            }
            // Advances to the next element; without this the loop would decode the same index
            // forever.
            index = composite.decodeElementIndex(descriptor)
        }
        // Runs only after DECODE_DONE, so the whole structure has been consumed before the DTO is
        // built.
        composite.endStructure(descriptor)
        // Arguments are positional: title, year, ids, overview, rating, genres, images.
        return TraktMediaDto(
            title,
            year,
            ids,
            overview,
            rating,
            genres,
            images
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TraktMediaDto) {
        val composite = encoder.beginStructure(descriptor)
        // A null title is written only when the format encodes defaults; otherwise the key is left
        // out, and decoding maps the missing key back to null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.title
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.year != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.year)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.ids != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2,
                TraktIdsSerializer,
                value.ids
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.overview != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.overview
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.rating != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                Double.serializer(),
                value.rating
            )
        }
        // An empty genres list is not null, so it is always written, and it decodes back as an
        // empty list rather than null.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.genres != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                5,
                TraktMediaDto.childSerializers[5].value as KSerializer<List<String>>,
                value.genres
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.images != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                6,
                TraktImagesSerializer,
                value.images
            )
        }
        // Closes the structure opened by beginStructure after all seven elements have been
        // considered.
        composite.endStructure(descriptor)
    }
}
