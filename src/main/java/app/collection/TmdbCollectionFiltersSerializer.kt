/*
 * Converts TmdbCollectionFilters to and from any kotlinx.serialization format as one structure of
 * 14 optional, nullable elements. The descriptor fixes each element's name and index, and
 * childSerializers lists the value serializer for each index in the same order. serialize writes
 * the fields by index, and deserialize reads indices in whatever order the input gives them into
 * local variables before it builds the object. Because every element is optional, an input with no
 * elements decodes to filters whose fields are all null. The file-level suppression and opt-in let
 * the code use serializers from kotlinx.serialization's internal package.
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

object TmdbCollectionFiltersSerializer : GeneratedSerializer<TmdbCollectionFilters> {
    /**
     * Position in this array is the element index, so it must follow the descriptor order. Indices
     * 3 and 4 are Double, 5 and 11 are Int, and the rest are String, all nullable. If you reorder
     * one list without the other, element types and names no longer line up.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, DoubleSerializer.nullable, DoubleSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * The serial name is the type's identity in formats that record it, so changing it changes
     * what stored or sent data is recognised as. elementsCount must equal the number of addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quatetix.app.features.collection.TmdbCollectionFilters", this, elementsCount = 14).apply {
        // The order of addElement calls assigns indices 0 to 13, which serialize and deserialize
        // use as literals. The names are the keys written to the output, for example the JSON key
        // "withGenres". With isOptional = true, decoding accepts input that lacks the key, and the
        // field stays null.
        addElement(name = "withGenres", isOptional = true)
        addElement(name = "releaseDateGte", isOptional = true)
        addElement(name = "releaseDateLte", isOptional = true)
        addElement(name = "voteAverageGte", isOptional = true)
        addElement(name = "voteAverageLte", isOptional = true)
        addElement(name = "voteCountGte", isOptional = true)
        addElement(name = "withOriginalLanguage", isOptional = true)
        addElement(name = "withOriginCountry", isOptional = true)
        addElement(name = "withKeywords", isOptional = true)
        addElement(name = "withCompanies", isOptional = true)
        addElement(name = "withNetworks", isOptional = true)
        addElement(name = "year", isOptional = true)
        addElement(name = "watchRegion", isOptional = true)
        addElement(name = "withWatchProviders", isOptional = true)
    }

    /**
     * Each field is written only if it is non-null or if the format asks for default values
     * through shouldEncodeElementDefault. Example: with Json's default settings, a value whose
     * only non-null field is year = 2020 encodes as {"year":2020}.
     */
    override fun serialize(encoder: Encoder, value: TmdbCollectionFilters) {
        encoder.encodeStructure(descriptor) {
            // When shouldEncodeElementDefault is true, a null field is still written, as an
            // explicit null, through the nullable encode call.
            if (shouldEncodeElementDefault(descriptor, 0) || value.withGenres != null) encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.withGenres)
            if (shouldEncodeElementDefault(descriptor, 1) || value.releaseDateGte != null) encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.releaseDateGte)
            if (shouldEncodeElementDefault(descriptor, 2) || value.releaseDateLte != null) encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.releaseDateLte)
            // Both vote-average bounds are Doubles at indices 3 and 4, matching DoubleSerializer
            // in childSerializers.
            if (shouldEncodeElementDefault(descriptor, 3) || value.voteAverageGte != null) encodeNullableSerializableElement(descriptor, 3, DoubleSerializer, value.voteAverageGte)
            if (shouldEncodeElementDefault(descriptor, 4) || value.voteAverageLte != null) encodeNullableSerializableElement(descriptor, 4, DoubleSerializer, value.voteAverageLte)
            if (shouldEncodeElementDefault(descriptor, 5) || value.voteCountGte != null) encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.voteCountGte)
            // Indices 6 to 10 are plain nullable Strings. The values are passed through as they
            // are, with no parsing or validation here.
            if (shouldEncodeElementDefault(descriptor, 6) || value.withOriginalLanguage != null) encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.withOriginalLanguage)
            if (shouldEncodeElementDefault(descriptor, 7) || value.withOriginCountry != null) encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.withOriginCountry)
            if (shouldEncodeElementDefault(descriptor, 8) || value.withKeywords != null) encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.withKeywords)
            if (shouldEncodeElementDefault(descriptor, 9) || value.withCompanies != null) encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.withCompanies)
            if (shouldEncodeElementDefault(descriptor, 10) || value.withNetworks != null) encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.withNetworks)
            // year is the second Int element. It uses IntSerializer at index 11, not a String like
            // its neighbours.
            if (shouldEncodeElementDefault(descriptor, 11) || value.year != null) encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.year)
            if (shouldEncodeElementDefault(descriptor, 12) || value.watchRegion != null) encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.watchRegion)
            if (shouldEncodeElementDefault(descriptor, 13) || value.withWatchProviders != null) encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.withWatchProviders)
        }
    }

    /**
     * Each local starts as null, so an element that never appears leaves its field null in the
     * result. The loop reads element indices until the decoder reports DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): TmdbCollectionFilters {
        return decoder.decodeStructure(descriptor) {
            var withGenres: String? = null
            // Bits of the elements present in the input.
            var seenMask: Int = 0
            var releaseDateGte: String? = null
            var releaseDateLte: String? = null
            var voteAverageGte: Double? = null
            var voteAverageLte: Double? = null
            var voteCountGte: Int? = null
            var withOriginalLanguage: String? = null
            var withOriginCountry: String? = null
            var withKeywords: String? = null
            var withCompanies: String? = null
            var withNetworks: String? = null
            var year: Int? = null
            var watchRegion: String? = null
            var withWatchProviders: String? = null
            while (true) {
                // The decoder returns the index of the next element it finds. Keys can arrive in
                // any order, and the when block dispatches each one by index.
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> {
                        // The current local is passed in as the previous value. For these scalar
                        // types the newly decoded value replaces it, so a repeated key keeps its
                        // last occurrence.
                        withGenres = decodeNullableSerializableElement(descriptor, index, StringSerializer, withGenres)
                        seenMask = seenMask or (1 shl 0)
                    }
                    1 -> {
                        releaseDateGte = decodeNullableSerializableElement(descriptor, index, StringSerializer, releaseDateGte)
                        seenMask = seenMask or (1 shl 1)
                    }
                    2 -> {
                        releaseDateLte = decodeNullableSerializableElement(descriptor, index, StringSerializer, releaseDateLte)
                        seenMask = seenMask or (1 shl 2)
                    }
                    3 -> {
                        // A Double element is read with DoubleSerializer. The type must match the
                        // one used for index 3 in serialize, or a round trip fails.
                        voteAverageGte = decodeNullableSerializableElement(descriptor, index, DoubleSerializer, voteAverageGte)
                        seenMask = seenMask or (1 shl 3)
                    }
                    4 -> {
                        voteAverageLte = decodeNullableSerializableElement(descriptor, index, DoubleSerializer, voteAverageLte)
                        seenMask = seenMask or (1 shl 4)
                    }
                    5 -> {
                        voteCountGte = decodeNullableSerializableElement(descriptor, index, IntSerializer, voteCountGte)
                        seenMask = seenMask or (1 shl 5)
                    }
                    6 -> {
                        withOriginalLanguage = decodeNullableSerializableElement(descriptor, index, StringSerializer, withOriginalLanguage)
                        seenMask = seenMask or (1 shl 6)
                    }
                    7 -> {
                        withOriginCountry = decodeNullableSerializableElement(descriptor, index, StringSerializer, withOriginCountry)
                        seenMask = seenMask or (1 shl 7)
                    }
                    8 -> {
                        withKeywords = decodeNullableSerializableElement(descriptor, index, StringSerializer, withKeywords)
                        seenMask = seenMask or (1 shl 8)
                    }
                    9 -> {
                        withCompanies = decodeNullableSerializableElement(descriptor, index, StringSerializer, withCompanies)
                        seenMask = seenMask or (1 shl 9)
                    }
                    10 -> {
                        withNetworks = decodeNullableSerializableElement(descriptor, index, StringSerializer, withNetworks)
                        seenMask = seenMask or (1 shl 10)
                    }
                    11 -> {
                        // year is read with IntSerializer, matching index 11 in serialize and in
                        // childSerializers.
                        year = decodeNullableSerializableElement(descriptor, index, IntSerializer, year)
                        seenMask = seenMask or (1 shl 11)
                    }
                    12 -> {
                        watchRegion = decodeNullableSerializableElement(descriptor, index, StringSerializer, watchRegion)
                        seenMask = seenMask or (1 shl 12)
                    }
                    13 -> {
                        // This is the last valid index, 13. Any index above it reaches the else
                        // branch and fails the whole decode with UnknownFieldException.
                        withWatchProviders = decodeNullableSerializableElement(descriptor, index, StringSerializer, withWatchProviders)
                        seenMask = seenMask or (1 shl 13)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // All fourteen constructor arguments are named and nullable, so no element is required
            // for construction to succeed.
            TmdbCollectionFilters(withGenres = withGenres, releaseDateGte = releaseDateGte, releaseDateLte = releaseDateLte, voteAverageGte = voteAverageGte, voteAverageLte = voteAverageLte, voteCountGte = voteCountGte, withOriginalLanguage = withOriginalLanguage, withOriginCountry = withOriginCountry, withKeywords = withKeywords, withCompanies = withCompanies, withNetworks = withNetworks, year = year, watchRegion = watchRegion, withWatchProviders = withWatchProviders)
        }
    }
}
