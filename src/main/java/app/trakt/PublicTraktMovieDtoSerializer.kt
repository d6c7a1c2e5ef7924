/*
 * Converts PublicTraktMovieDto to and from any kotlinx.serialization format, one field at a time.
 * The descriptor fixes eight element names and their indices, from title at 0 to images at 7.
 * childSerializers, deserialize and serialize all depend on that same index order. Decoding loops
 * over whatever element indices the format reports. It stores each value and sets a matching bit
 * in a bitmask, then builds the object once the format signals the end. Encoding writes the fields
 * in index order and skips nulls unless the format asks for defaults.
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
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PublicTraktMovieDtoSerializer : GeneratedSerializer<PublicTraktMovieDto> {
    /**
     * The element count 8 must equal the number of addElement calls below. The position of each
     * addElement is the index used by the matching when branch and encode call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.quatetix.app.features.trakt.PublicTraktMovieDto",
        this,
        8
    ).apply {
        // The true flag marks each element optional, so input may leave out any field without the
        // decoder treating it as missing.
        addElement("title", true)
        addElement("year", true)
        addElement("ids", true)
        addElement("overview", true)
        addElement("released", true)
        addElement("rating", true)
        addElement("genres", true)
        addElement("images", true)
    }

    /**
     * Returns one serializer per element in descriptor order. Each is wrapped with nullable
     * because every field accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 6 takes its list serializer from slot 6 of the companion serializers array, so
        // that slot must stay aligned with genres.
        val serializers2: Array<Lazy<KSerializer<*>>> = PublicTraktMovieDto.serializers
        return arrayOf(
            StringSerializer.nullable,
            IntSerializer.nullable,
            TraktExternalIdsSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            DoubleSerializer.nullable,
            (serializers2[6].value as KSerializer<List<String>>).nullable,
            TraktImagesSerializer.nullable
        )
    }

    /**
     * Reads elements in whatever order the format yields them until DECODE_DONE, so the field
     * order in the input does not matter. Fields that never appear stay null.
     */
    override fun deserialize(decoder: Decoder): PublicTraktMovieDto {
        // Bit i is set when element i arrives. For example, input with only title and rating gives
        // 1 or 32 = 33.
        var seen1 = 0
        var title: String? = null
        var rating: Double? = null
        var released: String? = null
        var overview: String? = null
        var ids: TraktExternalIds? = null
        var year: Int? = null
        var genres: List<String>? = null
        var images: TraktImagesDto? = null
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers2: Array<Lazy<KSerializer<*>>> = PublicTraktMovieDto.serializers

        var element = true
        while (element) {
            val index = composite.decodeElementIndex(descriptor)
            element = when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    false
                }
                0 -> {
                    title = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        title
                    )
                    // OR keeps the bit set when the same key appears twice, so a duplicate key
                    // leaves seen1 unchanged.
                    seen1 = seen1 or 1
                    true
                }
                1 -> {
                    year = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        IntSerializer,
                        year
                    )
                    seen1 = seen1 or 2
                    true
                }
                2 -> {
                    ids = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        TraktExternalIdsSerializer,
                        ids
                    )
                    seen1 = seen1 or 4
                    true
                }
                3 -> {
                    overview = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        overview
                    )
                    seen1 = seen1 or 8
                    true
                }
                4 -> {
                    released = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        released
                    )
                    seen1 = seen1 or 16
                    true
                }
                5 -> {
                    rating = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        DoubleSerializer,
                        rating
                    )
                    seen1 = seen1 or 32
                    true
                }
                6 -> {
                    // Uses the same slot 6 list serializer as childSerializers, cast to
                    // List<String>.
                    genres = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        serializers2[6].value as KSerializer<List<String>>,
                        genres
                    )
                    seen1 = seen1 or 64
                    true
                }
                // Index 7 is the last valid element. Any other index from the format falls to the
                // else branch and throws UnknownFieldException.
                7 -> {
                    images = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        TraktImagesSerializer,
                        images
                    )
                    seen1 = seen1 or 128
                    true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop ends normally, so the format can finish the object
        // before the result is built.
        composite.endStructure(descriptor)
        // seen1 is handed to the constructor together with the decoded values. Fields absent from
        // the input arrive as null.
        return PublicTraktMovieDto(
            seen1 = seen1,
            title = title,
            year = year,
            ids = ids,
            overview = overview,
            released = released,
            rating = rating,
            genres = genres,
            images = images
        )
    }

    /**
     * Writes elements in index order, 0 through 7, matching the descriptor.
     */
    override fun serialize(
        encoder: Encoder,
        value: PublicTraktMovieDto
    ) {
        // images and genres are read once into the locals trakt and slug, and the last two blocks
        // encode those locals.
        val trakt = value.images
        val slug = value.genres
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers2: Array<Lazy<KSerializer<*>>> = PublicTraktMovieDto.serializers

        // A null field is left out unless shouldEncodeElementDefault returns true for its index,
        // as with a format set to encode defaults. A non-null value is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.title
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.year != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.year)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.ids != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2,
                TraktExternalIdsSerializer,
                value.ids
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.overview != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                value.overview
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.released != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                value.released
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.rating != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                5,
                DoubleSerializer,
                value.rating
            )
        }
        // Encodes genres with the same companion slot 6 serializer used when decoding, so both
        // directions use the same list format.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || slug != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                6,
                serializers2[6].value as KSerializer<List<String>>,
                slug
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || trakt != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                7,
                TraktImagesSerializer,
                trakt
            )
        }
        // Closes the object after all eight checks. Nothing is emitted for the fields that were
        // skipped.
        composite.endStructure(descriptor)
    }
}
