/*
 * Converts TmdbListItem to and from a 14-element structure keyed by snake_case names such as
 * media_type, release_date and vote_average. The elements are an Int id, ten nullable strings,
 * then two nullable Doubles around a nullable Int. Element indices tie the descriptor,
 * childSerializers, deserialize and serialize together, so changing one element means changing all
 * four in step. deserialize loops over whatever elements the decoder yields, stores each in a
 * local and sets its bit in a presence mask, then passes the mask and values to the constructor.
 * serialize always writes id and writes every other element only when it is non-null or
 * shouldEncodeElementDefault asks for it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.DoubleSerializer

object TmdbListItemSerializer : eg.f0_2<TmdbListItem> {
    /**
     * The count 14 must match the fourteen addElement calls and the fourteen entries returned by
     * childSerializers.
     */
    override val descriptor: cg.g_2 =
        PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.collection.TmdbListItem",
            this,
            14,
        )
            .apply {
                // id is the only element added with false, meaning not optional. Indices 1 through
                // 13 are optional.
                addElement("id", false)
                // Each name is the key as it appears in the encoded form. The camelCase variables
                // in deserialize are linked to these names only by sharing an index, for example
                // release_date and releaseDate at 9.
                addElement("media_type", true)
                addElement("title", true)
                addElement("name", true)
                addElement("original_title", true)
                addElement("original_name", true)
                addElement("overview", true)
                addElement("poster_path", true)
                addElement("backdrop_path", true)
                addElement("release_date", true)
                addElement("first_air_date", true)
                addElement("vote_average", true)
                addElement("vote_count", true)
                // popularity is the last element, index 13, so its bit 0x2000 is the highest the
                // mask can hold.
                addElement("popularity", true)
            }

    /**
     * Indices 11 and 13 are Doubles (DoubleSerializer) and 12 is an Int (IntSerializer). Indices 1..10 are
     * nullable strings, and only id at 0 is unwrapped.
     */
    override fun childSerializers(): Array<ag.c_2<*>> {
        val nullableString = StringSerializer.nullable
        return arrayOf(
            IntSerializer,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            DoubleSerializer.nullable,
            IntSerializer.nullable,
            DoubleSerializer.nullable,
        )
    }

    /**
     * Reads until DECODE_DONE, so keys may come in any order and any optional key may be missing.
     * Element n sets bit 1 shl n. So popularity at 13 sets 0x2000, and input holding all fourteen
     * keys ends with flags 0x3FFF.
     */
    override fun deserialize(decoder: dg.c_2): TmdbListItem {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // id starts at 0, and the constructor receives that 0 with bit 0x1 clear when index 0
        // never arrives.
        var id = 0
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
        // The numeric fields start as null rather than zero, so a missing vote_count stays
        // distinct from a count of 0.
        var voteAverage: Double? = null
        var voteCount: Int? = null
        var popularity: Double? = null
        // Bit n of flags records that element n was read.
        var flags = 0
        var cont = true
        while (cont) {
            // Any index other than DECODE_DONE and 0 to 13 falls to the else branch, which throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> cont = false
                0 -> {
                    // id uses decodeIntElement because it is non-null, unlike every other element.
                    id = composite.decodeIntElement(descriptor, 0)
                    flags = flags or 0x1
                }
                1 -> {
                    mediaType = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, mediaType)
                    flags = flags or 0x2
                }
                2 -> {
                    title = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, title)
                    flags = flags or 0x4
                }
                3 -> {
                    name = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, name)
                    flags = flags or 0x8
                }
                4 -> {
                    originalTitle = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, originalTitle)
                    flags = flags or 0x10
                }
                5 -> {
                    originalName = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, originalName)
                    flags = flags or 0x20
                }
                6 -> {
                    overview = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, overview)
                    flags = flags or 0x40
                }
                7 -> {
                    posterPath = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, posterPath)
                    flags = flags or 0x80
                }
                8 -> {
                    backdropPath = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, backdropPath)
                    flags = flags or 0x100
                }
                9 -> {
                    releaseDate = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, releaseDate)
                    flags = flags or 0x200
                }
                10 -> {
                    firstAirDate = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, firstAirDate)
                    flags = flags or 0x400
                }
                11 -> {
                    // voteAverage and popularity go through DoubleSerializer and voteCount through
                    // IntSerializer. These must match the entries at 11, 12 and 13 in
                    // childSerializers and the calls in serialize.
                    voteAverage = composite.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer, voteAverage)
                    flags = flags or 0x800
                }
                12 -> {
                    voteCount = composite.decodeNullableSerializableElement(descriptor, 12, IntSerializer, voteCount)
                    flags = flags or 0x1000
                }
                13 -> {
                    popularity = composite.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer, popularity)
                    flags = flags or 0x2000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE ends the loop, so an UnknownFieldException
        // thrown inside the loop skips it.
        composite.endStructure(descriptor)
        // The constructor takes the presence mask first, then the fourteen values in index order,
        // so the argument order here has to follow the descriptor.
        return TmdbListItem(
            flags,
            id,
            mediaType,
            title,
            name,
            originalTitle,
            originalName,
            overview,
            posterPath,
            backdropPath,
            releaseDate,
            firstAirDate,
            voteAverage,
            voteCount,
            popularity,
        )
    }

    /**
     * Example: take id 5 and title "A" with everything else null, under a format whose
     * shouldEncodeElementDefault returns false. Only elements 0 and 2 are written, and deserialize
     * reading that output back yields flags 0x5.
     */
    override fun serialize(encoder: dg.d_2, value: TmdbListItem) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // id is written unconditionally. Every other element is skipped when null, unless
        // shouldEncodeElementDefault is true.
        composite.encodeIntElement(descriptor, 0, value.id)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.mediaType != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.mediaType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.originalTitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.originalTitle)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.originalName != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.originalName)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.overview != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.overview)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.posterPath != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.posterPath)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.backdropPath != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.backdropPath)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.releaseDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.releaseDate)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.firstAirDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.firstAirDate)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.voteAverage != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer, value.voteAverage)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.voteCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, IntSerializer, value.voteCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.popularity != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, DoubleSerializer, value.popularity)
        }
        // endStructure must follow the last conditional write, and elements are emitted in
        // ascending index order between it and beginStructure.
        composite.endStructure(descriptor)
    }
}
