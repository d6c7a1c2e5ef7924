/*
 * Converts PublicTraktShowDto to and from a structured format as eight optional, nullable
 * elements, each reached by a fixed index from 0 (title) to 7 (images). The descriptor,
 * childSerializers, serialize and deserialize must all list those elements in the same order,
 * because every call names an element only by its index. Moving an element in just one place would
 * write or read values under the wrong keys. On both paths, null stands for an absent element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.trakt

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PublicTraktShowDtoSerializer : GeneratedSerializer<PublicTraktShowDto> {
    /**
     * One list serializer is shared by the descriptor, childSerializers and both directions, so
     * the genres element is described and handled by the same instance.
     */
    private val genresSerializer: KSerializer<List<String>> =
        ListSerializer(String.serializer())

    /**
     * The serial names here are the keys the format reads and writes, so first_aired is the wire
     * key for the firstAired property. isOptional lets decoding succeed when a key is missing.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quatetix.app.features.trakt.PublicTraktShowDto") {
            element("title", String.serializer().nullable.descriptor, isOptional = true)
            element("year", Int.serializer().nullable.descriptor, isOptional = true)
            element("ids", TraktExternalIds.serializer().nullable.descriptor, isOptional = true)
            element("overview", String.serializer().nullable.descriptor, isOptional = true)
            element("first_aired", String.serializer().nullable.descriptor, isOptional = true)
            element("rating", Double.serializer().nullable.descriptor, isOptional = true)
            element("genres", genresSerializer.nullable.descriptor, isOptional = true)
            element("images", TraktImagesDto.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Returns the nullable serializer of each element in descriptor index order, so a format that
     * asks by index gets the serializer for that element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
        TraktExternalIds.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        genresSerializer.nullable,
        TraktImagesDto.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: PublicTraktShowDto) {
        encoder.beginStructure(descriptor).apply {
            // A null field is written only when the format asks for default values; otherwise it
            // is skipped. With defaults off, a show that holds only year = 2020 writes a single
            // element, year.
            if (shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.year != null) {
                encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.year)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.ids != null) {
                encodeNullableSerializableElement(descriptor, 2, TraktExternalIds.serializer(), value.ids)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.overview != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.overview)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.firstAired != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.firstAired)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.rating != null) {
                encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.rating)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.genres != null) {
                encodeNullableSerializableElement(descriptor, 6, genresSerializer, value.genres)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.images != null) {
                encodeNullableSerializableElement(descriptor, 7, TraktImagesDto.serializer(), value.images)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PublicTraktShowDto {
        // Every local starts at null, so a key absent from the input leaves that property null. An
        // empty object yields a PublicTraktShowDto with all eight fields null.
        var title: String? = null
        var year: Int? = null
        var ids: TraktExternalIds? = null
        var overview: String? = null
        var firstAired: String? = null
        var rating: Double? = null
        var genres: List<String>? = null
        var images: TraktImagesDto? = null

        val composite = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // decodeElementIndex yields indexes in input order until DECODE_DONE. For
            // {"year":2020,"title":"X"} it gives 1, then 0, then DECODE_DONE. A repeated key runs
            // its branch again, passing the value read so far as the previous value. Any index
            // outside 0..7 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> title = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
                1 -> year = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), year)
                2 -> ids = composite.decodeNullableSerializableElement(descriptor, 2, TraktExternalIds.serializer(), ids)
                3 -> overview = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), overview)
                4 -> firstAired = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), firstAired)
                5 -> rating = composite.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), rating)
                6 -> genres = composite.decodeNullableSerializableElement(descriptor, 6, genresSerializer, genres)
                7 -> images = composite.decodeNullableSerializableElement(descriptor, 7, TraktImagesDto.serializer(), images)
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder closes the object before the instance
        // is built.
        composite.endStructure(descriptor)

        return PublicTraktShowDto(
            title = title,
            year = year,
            ids = ids,
            overview = overview,
            firstAired = firstAired,
            rating = rating,
            genres = genres,
            images = images,
        )
    }
}
