/*
 * Encodes and decodes SeriesGraphEpisodeRatingDto as a structure of five optional nullable fields:
 * season_number, episode_number, vote_average, name and tconst. The descriptor fixes each field's
 * index from 0 to 4. childSerializers, deserialize and serialize all rely on that same order, so
 * the four must change together. Decoding accepts fields in any order until DECODE_DONE and leaves
 * absent ones null. Encoding writes a field only when it is non-null or the format asks for
 * default values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.meta

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SeriesGraphEpisodeRatingSerializer : GeneratedSerializer<SeriesGraphEpisodeRatingDto> {
    /**
     * Every element is marked optional, so a missing key is not an error and its property simply
     * stays null in deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.quatetix.app.features.details.SeriesGraphEpisodeRatingDto"
    ) {
        element<Int?>("season_number", isOptional = true)
        element<Int?>("episode_number", isOptional = true)
        element<Double?>("vote_average", isOptional = true)
        element<String?>("name", isOptional = true)
        element<String?>("tconst", isOptional = true)
    }

    /**
     * Listed in descriptor index order, and each entry is nullable to match the element types
     * declared above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            Int.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): SeriesGraphEpisodeRatingDto {
        val composite = decoder.beginStructure(descriptor)
        var seasonNumber: Int? = null
        var episodeNumber: Int? = null
        var voteAverage: Double? = null
        var name: String? = null
        var tconst: String? = null
        // decodeElementIndex returns the index of the next field that is present, so fields may
        // arrive in any order. Any field that never appears keeps its null starting value.
        var index = composite.decodeElementIndex(descriptor)

        while (index != CompositeDecoder.DECODE_DONE) {
            // The index is matched against the descriptor positions. Any index outside 0 to 4 ends
            // decoding with UnknownFieldException.
            when (index) {
                0 -> {
                    // The current value is handed in as the previous one for this element.
                    seasonNumber = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), seasonNumber)
                }
                1 -> {
                    episodeNumber = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), episodeNumber)
                }
                2 -> {
                    voteAverage = composite.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), voteAverage)
                }
                3 -> {
                    name = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), name)
                }
                4 -> {
                    tconst = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), tconst)
                }
                else -> throw UnknownFieldException(index)
            }
            // Fetching the next index at the end of each pass is what moves the loop forward.
            // Without it, the same field would be decoded again forever.
            index = composite.decodeElementIndex(descriptor)
        }

        // Closes the structure after the last index is read and before the DTO is built from the
        // collected values.
        composite.endStructure(descriptor)
        return SeriesGraphEpisodeRatingDto(
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            voteAverage = voteAverage,
            name = name,
            tconst = tconst
        )
    }

    override fun serialize(encoder: Encoder, value: SeriesGraphEpisodeRatingDto) {
        val composite = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault lets the format force nulls to be written. Otherwise a null
        // field is left out; for example, a null season with episode 3 writes only episode_number
        // of these two.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.seasonNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.seasonNumber)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.episodeNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.episodeNumber)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.voteAverage != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.voteAverage)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.tconst != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.tconst)
        }
        // With defaults turned off and all five fields null, this closes an empty structure.
        composite.endStructure(descriptor)
    }
}
