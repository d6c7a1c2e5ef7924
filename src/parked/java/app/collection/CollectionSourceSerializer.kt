@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

/**
 * Element indices 0..12 are shared by the descriptor, childSerializers, deserialize and serialize.
 * Adding, removing or reordering a field means changing all four together.
 */
object CollectionSourceSerializer : eg.f0_2<CollectionSource> {
    override val descriptor: cg.g_2 =
        eg.f1_2(
            "com.quatetix.app.features.collection.CollectionSource",
            this,
            13,
        )
            .apply {
                // All 13 elements pass true here. In TmdbCollectionSearchResultSerializer, only id
                // passes false, and it is the one element written every time.
                b("provider", true)
                b("addonId", true)
                b("type", true)
                b("catalogId", true)
                b("genre", true)
                b("tmdbSourceType", true)
                b("title", true)
                b("tmdbId", true)
                b("traktListId", true)
                b("mediaType", true)
                b("sortBy", true)
                b("sortHow", true)
                b("filters", true)
            }

    override fun childSerializers(): Array<ag.c_2<*>> {
        // Only element 0 (provider) uses the bare string serializer. Every other element is
        // wrapped by bg.a_2.c, matching the nullable variables in deserialize.
        val nullableString = bg.a_2.c(eg.t1_2.a)
        val nullableInt = bg.a_2.c(eg.n0_2.a)
        val nullableLong = bg.a_2.c(eg.s0_2.a)
        return arrayOf(
            eg.t1_2.a,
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
            bg.a_2.c(TmdbCollectionFiltersSerializer),
        )
    }

    override fun deserialize(decoder: dg.c_2): CollectionSource {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)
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
            val index = composite.w(descriptor)
            when (index) {
                -1 -> cont = false
                0 -> {
                    // Element 0 is read through a different call from the rest, matching its
                    // unwrapped serializer in childSerializers.
                    provider = composite.D(descriptor, 0)
                    flags = flags or 0x1
                }
                1 -> {
                    addonId = composite.y(descriptor, 1, eg.t1_2.a, addonId)
                    flags = flags or 0x2
                }
                2 -> {
                    type = composite.y(descriptor, 2, eg.t1_2.a, type)
                    flags = flags or 0x4
                }
                3 -> {
                    catalogId = composite.y(descriptor, 3, eg.t1_2.a, catalogId)
                    flags = flags or 0x8
                }
                4 -> {
                    genre = composite.y(descriptor, 4, eg.t1_2.a, genre)
                    flags = flags or 0x10
                }
                5 -> {
                    tmdbSourceType = composite.y(descriptor, 5, eg.t1_2.a, tmdbSourceType)
                    flags = flags or 0x20
                }
                6 -> {
                    title = composite.y(descriptor, 6, eg.t1_2.a, title)
                    flags = flags or 0x40
                }
                7 -> {
                    // tmdbId is an Int and traktListId a Long. Their serializers must stay
                    // eg.n0_2.a and eg.s0_2.a, as in childSerializers.
                    tmdbId = composite.y(descriptor, 7, eg.n0_2.a, tmdbId)
                    flags = flags or 0x80
                }
                8 -> {
                    traktListId = composite.y(descriptor, 8, eg.s0_2.a, traktListId)
                    flags = flags or 0x100
                }
                9 -> {
                    mediaType = composite.y(descriptor, 9, eg.t1_2.a, mediaType)
                    flags = flags or 0x200
                }
                10 -> {
                    sortBy = composite.y(descriptor, 10, eg.t1_2.a, sortBy)
                    flags = flags or 0x400
                }
                11 -> {
                    sortHow = composite.y(descriptor, 11, eg.t1_2.a, sortHow)
                    flags = flags or 0x800
                }
                12 -> {
                    filters = composite.y(descriptor, 12, TmdbCollectionFiltersSerializer, filters)
                    flags = flags or 0x1000
                }
                else -> throw ag.u_2(index)
            }
        }
        // Runs once, after -1 is seen and every present element has been consumed.
        composite.b(descriptor)
        // A null read from the input and an absent element both leave the variable null; only
        // flags tells them apart. With only provider and filters present, flags is 0x1 or 0x1000 =
        // 0x1001.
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

    override fun serialize(encoder: dg.d_2, value: CollectionSource) {
        val descriptor = descriptor
        val composite = encoder.c(descriptor)
        // provider is left out when it equals "addon" and r(descriptor) is false. Reading such
        // output back finds no element 0, so provider stays null with bit 0x1 clear.
        if (composite.r(descriptor) || value.provider != "addon") {
            composite.D(descriptor, 0, value.provider)
        }
        // Nullable elements are written only when non-null, unless r(descriptor) is true, so null
        // fields normally produce no element.
        if (composite.r(descriptor) || value.addonId != null) {
            composite.j(descriptor, 1, eg.t1_2.a, value.addonId)
        }
        if (composite.r(descriptor) || value.type != null) {
            composite.j(descriptor, 2, eg.t1_2.a, value.type)
        }
        if (composite.r(descriptor) || value.catalogId != null) {
            composite.j(descriptor, 3, eg.t1_2.a, value.catalogId)
        }
        if (composite.r(descriptor) || value.genre != null) {
            composite.j(descriptor, 4, eg.t1_2.a, value.genre)
        }
        if (composite.r(descriptor) || value.tmdbSourceType != null) {
            composite.j(descriptor, 5, eg.t1_2.a, value.tmdbSourceType)
        }
        if (composite.r(descriptor) || value.title != null) {
            composite.j(descriptor, 6, eg.t1_2.a, value.title)
        }
        if (composite.r(descriptor) || value.tmdbId != null) {
            composite.j(descriptor, 7, eg.n0_2.a, value.tmdbId)
        }
        if (composite.r(descriptor) || value.traktListId != null) {
            composite.j(descriptor, 8, eg.s0_2.a, value.traktListId)
        }
        if (composite.r(descriptor) || value.mediaType != null) {
            composite.j(descriptor, 9, eg.t1_2.a, value.mediaType)
        }
        if (composite.r(descriptor) || value.sortBy != null) {
            composite.j(descriptor, 10, eg.t1_2.a, value.sortBy)
        }
        if (composite.r(descriptor) || value.sortHow != null) {
            composite.j(descriptor, 11, eg.t1_2.a, value.sortHow)
        }
        if (composite.r(descriptor) || value.filters != null) {
            composite.j(descriptor, 12, TmdbCollectionFiltersSerializer, value.filters)
        }
        composite.b(descriptor)
    }
}
