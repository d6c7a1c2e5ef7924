/*
 * Converts TmdbPersonCreditCrew to and from any kotlinx.serialization format as one structure of
 * 15 elements with snake_case keys. Only the first element, id, is required and non-nullable; the
 * other fourteen are optional and nullable. serialize always writes id and writes each other field
 * when it is non-null or when the format asks for defaults. deserialize collects the elements, in
 * any order, into local variables before it builds the object. The file-level suppression and
 * opt-in let the code use serializers from kotlinx.serialization's internal package.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.collection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TmdbPersonCreditCrewSerializer : GeneratedSerializer<TmdbPersonCreditCrew> {
    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 uses a non-nullable IntSerializer for id. Indices 1 to 11 are nullable Strings,
        // 12 and 14 are nullable Doubles, and 13 is a nullable Int. The order must match the
        // descriptor's addElement calls.
        return arrayOf(IntSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, DoubleSerializer.nullable, IntSerializer.nullable, DoubleSerializer.nullable)
    }

    /**
     * elementsCount = 15 must equal the number of addElement calls. The serial name is the type's
     * identity in formats that record it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.collection.TmdbPersonCreditCrew", this, elementsCount = 15).apply {
        // id is the only element marked isOptional = false, and its position at index 0 is relied
        // on by encodeIntElement and decodeIntElement below.
        addElement(name = "id", isOptional = false)
        // These keys are snake_case, so the JSON key "media_type" maps to the Kotlin property
        // mediaType, and the same pattern holds for the other keys.
        addElement(name = "media_type", isOptional = true)
        addElement(name = "title", isOptional = true)
        addElement(name = "name", isOptional = true)
        addElement(name = "original_title", isOptional = true)
        addElement(name = "original_name", isOptional = true)
        addElement(name = "overview", isOptional = true)
        addElement(name = "poster_path", isOptional = true)
        addElement(name = "backdrop_path", isOptional = true)
        addElement(name = "release_date", isOptional = true)
        addElement(name = "first_air_date", isOptional = true)
        addElement(name = "job", isOptional = true)
        addElement(name = "vote_average", isOptional = true)
        addElement(name = "vote_count", isOptional = true)
        addElement(name = "popularity", isOptional = true)
    }

    /**
     * An id of 0 is still written, because encodeIntElement is called with no condition. Every
     * other field is skipped when it is null, unless shouldEncodeElementDefault says to write it.
     */
    override fun serialize(encoder: Encoder, value: TmdbPersonCreditCrew) {
        encoder.encodeStructure(descriptor) {
            // id is written as a primitive Int, not through a nullable serializer, so it can never
            // be encoded as null.
            encodeIntElement(descriptor, 0, value.id)
            if (shouldEncodeElementDefault(descriptor, 1) || value.mediaType != null) encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.mediaType)
            if (shouldEncodeElementDefault(descriptor, 2) || value.title != null) encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.title)
            if (shouldEncodeElementDefault(descriptor, 3) || value.name != null) encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.name)
            if (shouldEncodeElementDefault(descriptor, 4) || value.originalTitle != null) encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.originalTitle)
            if (shouldEncodeElementDefault(descriptor, 5) || value.originalName != null) encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.originalName)
            if (shouldEncodeElementDefault(descriptor, 6) || value.overview != null) encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.overview)
            if (shouldEncodeElementDefault(descriptor, 7) || value.posterPath != null) encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.posterPath)
            if (shouldEncodeElementDefault(descriptor, 8) || value.backdropPath != null) encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.backdropPath)
            // release_date and first_air_date are separate optional Strings. Either one, both or
            // neither can be present, and this code never compares or combines them.
            if (shouldEncodeElementDefault(descriptor, 9) || value.releaseDate != null) encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.releaseDate)
            if (shouldEncodeElementDefault(descriptor, 10) || value.firstAirDate != null) encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.firstAirDate)
            if (shouldEncodeElementDefault(descriptor, 11) || value.job != null) encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.job)
            // vote_average and popularity use DoubleSerializer, while vote_count at index 13 uses
            // IntSerializer. These must match childSerializers.
            if (shouldEncodeElementDefault(descriptor, 12) || value.voteAverage != null) encodeNullableSerializableElement(descriptor, 12, DoubleSerializer, value.voteAverage)
            if (shouldEncodeElementDefault(descriptor, 13) || value.voteCount != null) encodeNullableSerializableElement(descriptor, 13, IntSerializer, value.voteCount)
            if (shouldEncodeElementDefault(descriptor, 14) || value.popularity != null) encodeNullableSerializableElement(descriptor, 14, DoubleSerializer, value.popularity)
        }
    }

    /**
     * id is kept as Int? here, so the decoder can tell when the input had no id at all.
     */
    override fun deserialize(decoder: Decoder): TmdbPersonCreditCrew {
        return decoder.decodeStructure(descriptor) {
            var id: Int? = null
            // Bits of the elements present in the input.
            var seenMask: Int = 0
            var mediaType: String? = null
            var title: String? = null
            var name: String? = null
            var originalTitle: String? = null
            var originalName: String? = null
            var overview: String? = null
            var posterPath: String? = null
            var backdropPath: String? = null
            var releaseDate: String? = null
            var firstAirDate: String? = null
            var job: String? = null
            var voteAverage: Double? = null
            var voteCount: Int? = null
            var popularity: Double? = null
            while (true) {
                // Elements can arrive in any order. Each index seen sets one bit in seenMask and
                // overwrites the matching local.
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> {
                        // decodeIntElement reads a plain Int, so an explicit null for id in the
                        // input fails here instead of producing a null.
                        id = decodeIntElement(descriptor, index)
                        seenMask = seenMask or (1 shl 0)
                    }
                    1 -> {
                        mediaType = decodeNullableSerializableElement(descriptor, index, StringSerializer, mediaType)
                        seenMask = seenMask or (1 shl 1)
                    }
                    2 -> {
                        // title, name and their original_ variants are stored separately, and this
                        // code does not treat either title or name as required.
                        title = decodeNullableSerializableElement(descriptor, index, StringSerializer, title)
                        seenMask = seenMask or (1 shl 2)
                    }
                    3 -> {
                        name = decodeNullableSerializableElement(descriptor, index, StringSerializer, name)
                        seenMask = seenMask or (1 shl 3)
                    }
                    4 -> {
                        originalTitle = decodeNullableSerializableElement(descriptor, index, StringSerializer, originalTitle)
                        seenMask = seenMask or (1 shl 4)
                    }
                    5 -> {
                        originalName = decodeNullableSerializableElement(descriptor, index, StringSerializer, originalName)
                        seenMask = seenMask or (1 shl 5)
                    }
                    6 -> {
                        overview = decodeNullableSerializableElement(descriptor, index, StringSerializer, overview)
                        seenMask = seenMask or (1 shl 6)
                    }
                    7 -> {
                        posterPath = decodeNullableSerializableElement(descriptor, index, StringSerializer, posterPath)
                        seenMask = seenMask or (1 shl 7)
                    }
                    8 -> {
                        backdropPath = decodeNullableSerializableElement(descriptor, index, StringSerializer, backdropPath)
                        seenMask = seenMask or (1 shl 8)
                    }
                    9 -> {
                        releaseDate = decodeNullableSerializableElement(descriptor, index, StringSerializer, releaseDate)
                        seenMask = seenMask or (1 shl 9)
                    }
                    10 -> {
                        firstAirDate = decodeNullableSerializableElement(descriptor, index, StringSerializer, firstAirDate)
                        seenMask = seenMask or (1 shl 10)
                    }
                    11 -> {
                        job = decodeNullableSerializableElement(descriptor, index, StringSerializer, job)
                        seenMask = seenMask or (1 shl 11)
                    }
                    12 -> {
                        voteAverage = decodeNullableSerializableElement(descriptor, index, DoubleSerializer, voteAverage)
                        seenMask = seenMask or (1 shl 12)
                    }
                    13 -> {
                        voteCount = decodeNullableSerializableElement(descriptor, index, IntSerializer, voteCount)
                        seenMask = seenMask or (1 shl 13)
                    }
                    14 -> {
                        // popularity is the last index, 14. An index above it reaches the else
                        // branch and fails the decode with UnknownFieldException.
                        popularity = decodeNullableSerializableElement(descriptor, index, DoubleSerializer, popularity)
                        seenMask = seenMask or (1 shl 14)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // If the input never contained id, the !! throws NullPointerException. So a crew entry
            // decodes only when id is present, while any mix of the other fields may be missing.
            TmdbPersonCreditCrew(id = id!!, mediaType = mediaType, title = title, name = name, originalTitle = originalTitle, originalName = originalName, overview = overview, posterPath = posterPath, backdropPath = backdropPath, releaseDate = releaseDate, firstAirDate = firstAirDate, job = job, voteAverage = voteAverage, voteCount = voteCount, popularity = popularity)
        }
    }
}
