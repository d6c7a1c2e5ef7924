/*
 * Converts TmdbCollectionSearchResult to and from a four-element structure: an Int id followed by
 * three nullable strings under the keys name, poster_path and backdrop_path. deserialize collects
 * elements in any order into local variables plus a bitmask of the indices seen, and hands both to
 * the constructor. serialize always writes id. It writes each string only when it is non-null or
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

object TmdbCollectionSearchResultSerializer : eg.f0_2<TmdbCollectionSearchResult> {
    override val descriptor: cg.g_2 =
        PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.collection.TmdbCollectionSearchResult",
            this,
            4,
        )
            .apply {
                // id is added with false, so it is the one element not marked optional. The other
                // three may be absent from input.
                addElement("id", false)
                addElement("name", true)
                addElement("poster_path", true)
                addElement("backdrop_path", true)
            }

    override fun childSerializers(): Array<ag.c_2<*>> {
        val nullableString = StringSerializer.nullable
        // Position 0 is the plain IntSerializer, matching the decodeIntElement and
        // encodeIntElement calls used for id.
        return arrayOf(IntSerializer, nullableString, nullableString, nullableString)
    }

    override fun deserialize(decoder: dg.c_2): TmdbCollectionSearchResult {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // id starts at 0, so input without index 0 reaches the constructor with id 0 and bit 0x1
        // clear.
        var id = 0
        var name: String? = null
        var posterPath: String? = null
        var backdropPath: String? = null
        // Bit n of flags records that element n was read.
        var flags = 0
        var cont = true
        while (cont) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> cont = false
                0 -> {
                    id = composite.decodeIntElement(descriptor, 0)
                    flags = flags or 0x1
                }
                1 -> {
                    name = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
                    flags = flags or 0x2
                }
                2 -> {
                    posterPath = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, posterPath)
                    flags = flags or 0x4
                }
                3 -> {
                    backdropPath = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, backdropPath)
                    flags = flags or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input holding only id 10 and name gives flags 0x1 or 0x2, which is 0x3, and
        // leaves posterPath and backdropPath null.
        return TmdbCollectionSearchResult(
            flags,
            id,
            name,
            posterPath,
            backdropPath,
        )
    }

    override fun serialize(encoder: dg.d_2, value: TmdbCollectionSearchResult) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // id has no null check and is always written.
        composite.encodeIntElement(descriptor, 0, value.id)
        // A null name is left out unless shouldEncodeElementDefault is true for index 1. Reading
        // that output back leaves bit 0x2 clear.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.posterPath != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.posterPath)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.backdropPath != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.backdropPath)
        }
        composite.endStructure(descriptor)
    }
}
