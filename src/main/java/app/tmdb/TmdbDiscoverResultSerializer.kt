/*
 * Converts TmdbDiscoverResult to and from a twelve-element structure through
 * kotlinx.serialization's internal generated-serializer API, which the suppression above makes
 * reachable. The descriptor fixes each element's name and index. childSerializers, deserialize and
 * serialize all address elements by those same indices, so a field's position must agree in every
 * place. Decoding fills locals as elements arrive and records each one in a bitmask, then fails
 * only if id never arrived. Encoding always writes id and writes the other elements only when they
 * are non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tmdb

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
object TmdbDiscoverResultSerializer : GeneratedSerializer<TmdbDiscoverResult> {
    /**
     * Only id is added with optional set to false; the other eleven elements may be missing from
     * input and then keep their null starting values in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quatetix.app.features.tmdb.TmdbDiscoverResult", this, 12).apply {
            addElement("id", false)
            addElement("title", true)
            addElement("name", true)
            addElement("original_title", true)
            addElement("original_name", true)
            addElement("poster_path", true)
            addElement("backdrop_path", true)
            addElement("overview", true)
            addElement("release_date", true)
            addElement("first_air_date", true)
            addElement("vote_average", true)
            addElement("vote_count", true)
        }

    /**
     * Entries line up with descriptor indices: 0 is a non-null Int, 1 through 9 are nullable
     * strings, 10 is a nullable Double and 11 is a nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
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
            DoubleSerializer.nullable,
            IntSerializer.nullable,
        )
    }

    /**
     * Loops on decodeElementIndex until DECODE_DONE, so elements may come in any order; an index
     * outside 0 to 11 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): TmdbDiscoverResult {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // This 0 never reaches the result, because a missing id throws after the loop.
        var id = 0
        var title: String? = null
        var name: String? = null
        var originalTitle: String? = null
        var originalName: String? = null
        var posterPath: String? = null
        var backdropPath: String? = null
        var overview: String? = null
        var releaseDate: String? = null
        var firstAirDate: String? = null
        var voteAverage: Double? = null
        var voteCount: Int? = null
        // Bit n is set once element n is read; reading id and title gives 1 or 2, which is 3.
        var mask = 0
        var running = true
        while (running) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    id = composite.decodeIntElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    // A repeated title key is read again and the later value replaces the earlier
                    // one; the other nullable branches behave the same way.
                    title = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, title)
                    mask = mask or 2
                }
                2 -> {
                    name = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, name)
                    mask = mask or 4
                }
                3 -> {
                    originalTitle = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, originalTitle)
                    mask = mask or 8
                }
                4 -> {
                    originalName = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, originalName)
                    mask = mask or 16
                }
                5 -> {
                    posterPath = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, posterPath)
                    mask = mask or 32
                }
                6 -> {
                    backdropPath = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, backdropPath)
                    mask = mask or 64
                }
                7 -> {
                    overview = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, overview)
                    mask = mask or 128
                }
                8 -> {
                    releaseDate = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, releaseDate)
                    mask = mask or 256
                }
                9 -> {
                    firstAirDate = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, firstAirDate)
                    mask = mask or 512
                }
                10 -> {
                    // voteAverage stays null, not 0.0, when the key is absent or holds null.
                    voteAverage = composite.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer, voteAverage)
                    mask = mask or 1024
                }
                11 -> {
                    voteCount = composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer, voteCount)
                    mask = mask or 2048
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the id check, so the structure is fully consumed even when that
        // check then throws.
        composite.endStructure(descriptor)
        // Only bit 1 is tested. Input holding just title gives a mask of 2, and 2 and 1 is 0, so
        // this throws a missing-field error naming id.
        if (mask and 1 == 0) throwMissingFieldException(mask, 1, descriptor)
        // Arguments are positional, so their order must match the parameters of the
        // TmdbDiscoverResult constructor.
        return TmdbDiscoverResult(id, title, name, originalTitle, originalName, posterPath, backdropPath, overview, releaseDate, firstAirDate, voteAverage, voteCount)
    }

    override fun serialize(encoder: Encoder, value: TmdbDiscoverResult) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // id is written unconditionally, even when it is 0.
        composite.encodeIntElement(descriptor, 0, value.id)
        // Each optional element is skipped when null unless shouldEncodeElementDefault returns
        // true for it, in which case an explicit null is written. A null title is therefore
        // omitted under a format that does not encode defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != null) composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.title)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.name != null) composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.name)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.originalTitle != null) composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.originalTitle)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.originalName != null) composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.originalName)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.posterPath != null) composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.posterPath)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.backdropPath != null) composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.backdropPath)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.overview != null) composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.overview)
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.releaseDate != null) composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.releaseDate)
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.firstAirDate != null) composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.firstAirDate)
        // The vote elements follow the same rule with DoubleSerializer and IntSerializer, matching
        // slots 10 and 11 of childSerializers.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.voteAverage != null) composite.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer, value.voteAverage)
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.voteCount != null) composite.encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.voteCount)
        composite.endStructure(descriptor)
    }
}
