/*
 * Converts CollectionSource to and from a 13-element structure through the kotlinx.serialization
 * encoder and decoder interfaces. The descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all address elements by those same indices, so all
 * four must change together. deserialize accepts elements in whatever order the decoder yields
 * them and keeps them in local variables plus a bitmask of the indices seen, then passes both to
 * the CollectionSource constructor. serialize writes elements in index order. It skips provider
 * when it equals "addon" and any other field when it is null, unless shouldEncodeElementDefault
 * forces the element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CollectionSourceSerializer : eg.f0_2<CollectionSource> {
    /**
     * The count 13 must equal the number of addElement calls below and the length of the array
     * that childSerializers returns.
     */
    override val descriptor: cg.g_2 =
        PluginGeneratedSerialDescriptor(
            "com.quatetix.app.features.collection.CollectionSource",
            this,
            13,
        )
            .apply {
                // Each element is added with true as its second argument, which marks it optional.
                // Input may therefore omit any of the thirteen, and deserialize then leaves that
                // variable at its starting null.
                addElement("provider", true)
                addElement("addonId", true)
                addElement("type", true)
                addElement("catalogId", true)
                addElement("genre", true)
                addElement("tmdbSourceType", true)
                addElement("title", true)
                addElement("tmdbId", true)
                addElement("traktListId", true)
                addElement("mediaType", true)
                addElement("sortBy", true)
                addElement("sortHow", true)
                // filters, the last index, is the only element whose serializer is
                // TmdbCollectionFiltersSerializer rather than a primitive one, and all three
                // methods use that serializer for it.
                addElement("filters", true)
            }

    /**
     * Entry i is the serializer for descriptor element i, so the order here has to follow the
     * addElement order exactly. A swap would pair an element name with the wrong value type.
     */
    override fun childSerializers(): Array<ag.c_2<*>> {
        // Only element 0 (provider) uses the bare string serializer. Every other element is
        // made nullable, matching the nullable variables in deserialize.
        val nullableString = StringSerializer.nullable
        val nullableInt = IntSerializer.nullable
        val nullableLong = LongSerializer.nullable
        return arrayOf(
            StringSerializer,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableString,
            nullableInt,
            nullableLong,
            nullableString,
            nullableString,
            nullableString,
            TmdbCollectionFiltersSerializer.nullable,
        )
    }

    /**
     * Reads until decodeElementIndex returns DECODE_DONE, so elements may arrive in any order and
     * any of them may be missing. For example, input holding only provider and tmdbId sets flags
     * to 0x1 or 0x80, which is 0x81, and leaves the other eleven variables null.
     */
    override fun deserialize(decoder: dg.c_2): CollectionSource {
        val descriptor = descriptor
        // Every element read must happen between this beginStructure and the endStructure after
        // the loop.
        val composite = decoder.beginStructure(descriptor)
        var provider: String? = null
        var addonId: String? = null
        var type: String? = null
        var catalogId: String? = null
        var genre: String? = null
        var tmdbSourceType: String? = null
        var title: String? = null
        var tmdbId: Int? = null
        var traktListId: Long? = null
        var mediaType: String? = null
        var sortBy: String? = null
        var sortHow: String? = null
        var filters: TmdbCollectionFilters? = null
        // Bit n of flags records that element n was read.
        var flags = 0
        var cont = true
        while (cont) {
            // Each index from 0 to 12 sets bit 1 shl index. If an index comes twice, it is decoded
            // again, its variable takes the new result and its bit is simply set again.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> cont = false
                0 -> {
                    // decodeStringElement returns a non-null String, so provider is null after the
                    // loop only when element 0 never arrives.
                    provider = composite.decodeStringElement(descriptor, 0)
                    flags = flags or 0x1
                }
                1 -> {
                    // The variable's current value is passed as the previous value, and it is
                    // still null here unless index 1 has already been seen.
                    addonId = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, addonId)
                    flags = flags or 0x2
                }
                2 -> {
                    type = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, type)
                    flags = flags or 0x4
                }
                3 -> {
                    catalogId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, catalogId)
                    flags = flags or 0x8
                }
                4 -> {
                    genre = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, genre)
                    flags = flags or 0x10
                }
                5 -> {
                    tmdbSourceType = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, tmdbSourceType)
                    flags = flags or 0x20
                }
                6 -> {
                    title = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, title)
                    flags = flags or 0x40
                }
                7 -> {
                    // tmdbId is an Int and traktListId a Long. Their serializers must stay
                    // IntSerializer and LongSerializer, as in childSerializers.
                    tmdbId = composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer, tmdbId)
                    flags = flags or 0x80
                }
                8 -> {
                    traktListId = composite.decodeNullableSerializableElement(descriptor, 8, LongSerializer, traktListId)
                    flags = flags or 0x100
                }
                9 -> {
                    mediaType = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, mediaType)
                    flags = flags or 0x200
                }
                10 -> {
                    sortBy = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, sortBy)
                    flags = flags or 0x400
                }
                11 -> {
                    sortHow = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, sortHow)
                    flags = flags or 0x800
                }
                12 -> {
                    filters = composite.decodeNullableSerializableElement(descriptor, 12, TmdbCollectionFiltersSerializer, filters)
                    flags = flags or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The constructor takes the presence mask first, then the thirteen values in descriptor
        // index order. An absent provider reaches it as null.
        return CollectionSource(
            flags,
            provider,
            addonId,
            type,
            catalogId,
            genre,
            tmdbSourceType,
            title,
            tmdbId,
            traktListId,
            mediaType,
            sortBy,
            sortHow,
            filters,
        )
    }

    /**
     * Example: take provider "addon", tmdbId 42 and every other field null, with a format whose
     * shouldEncodeElementDefault returns false. Only element 7 is written.
     */
    override fun serialize(encoder: dg.d_2, value: CollectionSource) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // provider is left out when it equals "addon" and shouldEncodeElementDefault is false. Reading such
        // output back finds no element 0, so provider stays null with bit 0x1 clear.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.provider != "addon") {
            composite.encodeStringElement(descriptor, 0, value.provider)
        }
        // Nullable elements are written only when non-null, unless shouldEncodeElementDefault is true, so null
        // fields normally produce no element.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.addonId != null) {
            // Under default settings a null addonId produces no index 1 in the output. Reading
            // that output back, deserialize sees the element as absent and leaves bit 0x2 clear.
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.addonId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.type != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.type)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.catalogId != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.catalogId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.genre != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.genre)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.tmdbSourceType != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.tmdbSourceType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.tmdbId != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.tmdbId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.traktListId != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, LongSerializer, value.traktListId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.mediaType != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.mediaType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.sortBy != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.sortBy)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.sortHow != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.sortHow)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.filters != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, TmdbCollectionFiltersSerializer, value.filters)
        }
        // endStructure closes the structure opened above, and all the conditional writes run in
        // ascending index order between the two calls.
        composite.endStructure(descriptor)
    }
}
