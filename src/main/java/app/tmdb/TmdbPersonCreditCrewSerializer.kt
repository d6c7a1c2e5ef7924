/*
 * Converts TmdbPersonCreditCrew to and from any kotlinx.serialization format using twelve wire
 * names such as media_type and poster_path. The descriptor, childSerializers, the decode branches
 * and the encode checks all share one index scheme, 0 for id through 11 for popularity, so adding
 * or reordering a field means changing all four together. deserialize accepts elements in whatever
 * order the format yields them and uses defaults for the missing ones. serialize writes a field
 * only when it differs from that default or when the format asks for defaults.
 */
package app.tmdb

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TmdbPersonCreditCrewSerializer : GeneratedSerializer<TmdbPersonCreditCrew> {
    /**
     * Every element is marked optional, so input lacking any key still decodes. Only id has a
     * non-nullable descriptor, matching the plain Int it is decoded into.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.quatetix.app.features.tmdb.TmdbPersonCreditCrew") {
            element("id", Int.serializer().descriptor, isOptional = true)
            element("media_type", String.serializer().nullable.descriptor, isOptional = true)
            element("title", String.serializer().nullable.descriptor, isOptional = true)
            element("name", String.serializer().nullable.descriptor, isOptional = true)
            element("job", String.serializer().nullable.descriptor, isOptional = true)
            element("poster_path", String.serializer().nullable.descriptor, isOptional = true)
            element("backdrop_path", String.serializer().nullable.descriptor, isOptional = true)
            element("overview", String.serializer().nullable.descriptor, isOptional = true)
            element("release_date", String.serializer().nullable.descriptor, isOptional = true)
            element("first_air_date", String.serializer().nullable.descriptor, isOptional = true)
            element("vote_average", Double.serializer().nullable.descriptor, isOptional = true)
            element("popularity", Double.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * These must appear in descriptor index order: a plain Int for id at 0, then eleven nullable
     * serializers matching elements 1 to 11.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): TmdbPersonCreditCrew {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Locals start at the values used when a key is absent, so an empty object decodes to a
        // crew entry with id 0 and every other field null.
        var id = 0
        var mediaType: String? = null
        var title: String? = null
        var name: String? = null
        var job: String? = null
        var posterPath: String? = null
        var backdropPath: String? = null
        var overview: String? = null
        var releaseDate: String? = null
        var firstAirDate: String? = null
        var voteAverage: Double? = null
        var popularity: Double? = null
        // Looping on decodeElementIndex rather than decoding sequentially lets keys arrive in any
        // order; if a key appears twice, the later value overwrites the earlier one.
        var reading = true
        while (reading) {
            // DECODE_DONE ends the loop, 0 to 11 fill their matching local, and any other index
            // reaches the else branch and throws SerializationException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                // id goes through decodeIntElement as a primitive, unlike indices 1 to 11, which
                // use the nullable path.
                0 -> id = composite.decodeIntElement(descriptor, 0)
                // The current local is passed as the previous value; for these String and Double
                // fields the newly decoded value, possibly null, replaces it.
                1 -> mediaType =
                    composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), mediaType)
                2 -> title =
                    composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                3 -> name =
                    composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), name)
                4 -> job =
                    composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), job)
                5 -> posterPath =
                    composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), posterPath)
                6 -> backdropPath =
                    composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), backdropPath)
                7 -> overview =
                    composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), overview)
                8 -> releaseDate =
                    composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), releaseDate)
                9 -> firstAirDate =
                    composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), firstAirDate)
                10 -> voteAverage =
                    composite.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), voteAverage)
                11 -> popularity =
                    composite.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), popularity)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // endStructure must come after the loop so the decoder can close the object before the
        // result is built.
        composite.endStructure(descriptor)
        // Named arguments tie each local to its constructor parameter, so a reordered constructor
        // cannot silently swap two same-typed fields.
        return TmdbPersonCreditCrew(
            id = id,
            mediaType = mediaType,
            title = title,
            name = name,
            job = job,
            posterPath = posterPath,
            backdropPath = backdropPath,
            overview = overview,
            releaseDate = releaseDate,
            firstAirDate = firstAirDate,
            voteAverage = voteAverage,
            popularity = popularity
        )
    }

    /**
     * Writes elements in index order and skips those that still hold the value deserialize would
     * assume for a missing key.
     */
    override fun serialize(encoder: Encoder, value: TmdbPersonCreditCrew) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // id is written when the format requests defaults or it is non-zero. For example, with id
        // 0 and defaults not requested, the key is omitted, and decoding that output sets id back
        // to 0, so the round trip holds.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) {
            composite.encodeIntElement(descriptor, 0, value.id)
        }
        // Nullable fields follow the same rule with null as their default; a value with only job
        // set and id 0 encodes just the job key unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.mediaType != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.mediaType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.job != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.job)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.posterPath != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.posterPath)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.backdropPath != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.backdropPath)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.overview != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.overview)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.releaseDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.releaseDate)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.firstAirDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.firstAirDate)
        }
        // Doubles are checked against null only, so a voteAverage of 0.0 is still written.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.voteAverage != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.voteAverage)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.popularity != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.popularity)
        }
        // endStructure closes the object that beginStructure opened; formats such as Json write
        // the closing brace here.
        composite.endStructure(descriptor)
    }
}
