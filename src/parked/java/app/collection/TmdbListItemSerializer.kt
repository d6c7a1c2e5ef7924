@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

/**
 * Fourteen elements with indices 0..13. Descriptor order, childSerializers order and the when
 * branches must agree.
 */
object TmdbListItemSerializer : eg.f0_2<TmdbListItem> {
    override val descriptor: cg.g_2 =
        eg.f1_2(
            "com.quatetix.app.features.collection.TmdbListItem",
            this,
            14,
        )
            .apply {
                // Names are snake_case keys such as poster_path, while properties use camelCase.
                // The only link between the two is the shared index.
                b("id", false)
                b("media_type", true)
                b("title", true)
                b("name", true)
                b("original_title", true)
                b("original_name", true)
                b("overview", true)
                b("poster_path", true)
                b("backdrop_path", true)
                b("release_date", true)
                b("first_air_date", true)
                b("vote_average", true)
                b("vote_count", true)
                b("popularity", true)
            }

    /**
     * Indices 11 and 13 are Doubles (eg.w_2.a) and 12 is an Int (eg.n0_2.a). Indices 1..10 are
     * nullable strings, and only id at 0 is unwrapped.
     */
    override fun childSerializers(): Array<ag.c_2<*>> {
        val nullableString = bg.a_2.c(eg.t1_2.a)
        return arrayOf(
            eg.n0_2.a,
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
            bg.a_2.c(eg.w_2.a),
            bg.a_2.c(eg.n0_2.a),
            bg.a_2.c(eg.w_2.a),
        )
    }

    override fun deserialize(decoder: dg.c_2): TmdbListItem {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)
        // id starts at 0, so a missing id still yields an Int, with bit 0x1 of flags clear.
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
        var voteAverage: Double? = null
        var voteCount: Int? = null
        var popularity: Double? = null
        // Bit n of flags records that element n was read.
        var flags = 0
        // All 14 elements present gives flags 0x3FFF. Only id and title present gives 0x1 or 0x4 =
        // 0x5.
        var cont = true
        while (cont) {
            val index = composite.w(descriptor)
            // -1 stops the loop. Indices above 13 throw instead of being ignored.
            when (index) {
                -1 -> cont = false
                0 -> {
                    id = composite.q(descriptor, 0)
                    flags = flags or 0x1
                }
                1 -> {
                    mediaType = composite.y(descriptor, 1, eg.t1_2.a, mediaType)
                    flags = flags or 0x2
                }
                2 -> {
                    title = composite.y(descriptor, 2, eg.t1_2.a, title)
                    flags = flags or 0x4
                }
                3 -> {
                    name = composite.y(descriptor, 3, eg.t1_2.a, name)
                    flags = flags or 0x8
                }
                4 -> {
                    originalTitle = composite.y(descriptor, 4, eg.t1_2.a, originalTitle)
                    flags = flags or 0x10
                }
                5 -> {
                    originalName = composite.y(descriptor, 5, eg.t1_2.a, originalName)
                    flags = flags or 0x20
                }
                6 -> {
                    overview = composite.y(descriptor, 6, eg.t1_2.a, overview)
                    flags = flags or 0x40
                }
                7 -> {
                    posterPath = composite.y(descriptor, 7, eg.t1_2.a, posterPath)
                    flags = flags or 0x80
                }
                8 -> {
                    backdropPath = composite.y(descriptor, 8, eg.t1_2.a, backdropPath)
                    flags = flags or 0x100
                }
                9 -> {
                    releaseDate = composite.y(descriptor, 9, eg.t1_2.a, releaseDate)
                    flags = flags or 0x200
                }
                10 -> {
                    firstAirDate = composite.y(descriptor, 10, eg.t1_2.a, firstAirDate)
                    flags = flags or 0x400
                }
                11 -> {
                    voteAverage = composite.y(descriptor, 11, eg.w_2.a, voteAverage)
                    flags = flags or 0x800
                }
                12 -> {
                    voteCount = composite.y(descriptor, 12, eg.n0_2.a, voteCount)
                    flags = flags or 0x1000
                }
                13 -> {
                    popularity = composite.y(descriptor, 13, eg.w_2.a, popularity)
                    flags = flags or 0x2000
                }
                else -> throw ag.u_2(index)
            }
        }
        composite.b(descriptor)
        // flags lets the receiver tell a null that was read (bit set) from an element that never
        // appeared (bit clear).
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

    override fun serialize(encoder: dg.d_2, value: TmdbListItem) {
        val descriptor = descriptor
        val composite = encoder.c(descriptor)
        // id is written unconditionally. Every other element is skipped when null, unless
        // r(descriptor) is true.
        composite.h(0, value.id, descriptor)
        if (composite.r(descriptor) || value.mediaType != null) {
            composite.j(descriptor, 1, eg.t1_2.a, value.mediaType)
        }
        if (composite.r(descriptor) || value.title != null) {
            composite.j(descriptor, 2, eg.t1_2.a, value.title)
        }
        if (composite.r(descriptor) || value.name != null) {
            composite.j(descriptor, 3, eg.t1_2.a, value.name)
        }
        if (composite.r(descriptor) || value.originalTitle != null) {
            composite.j(descriptor, 4, eg.t1_2.a, value.originalTitle)
        }
        if (composite.r(descriptor) || value.originalName != null) {
            composite.j(descriptor, 5, eg.t1_2.a, value.originalName)
        }
        if (composite.r(descriptor) || value.overview != null) {
            composite.j(descriptor, 6, eg.t1_2.a, value.overview)
        }
        if (composite.r(descriptor) || value.posterPath != null) {
            composite.j(descriptor, 7, eg.t1_2.a, value.posterPath)
        }
        if (composite.r(descriptor) || value.backdropPath != null) {
            composite.j(descriptor, 8, eg.t1_2.a, value.backdropPath)
        }
        if (composite.r(descriptor) || value.releaseDate != null) {
            composite.j(descriptor, 9, eg.t1_2.a, value.releaseDate)
        }
        if (composite.r(descriptor) || value.firstAirDate != null) {
            composite.j(descriptor, 10, eg.t1_2.a, value.firstAirDate)
        }
        if (composite.r(descriptor) || value.voteAverage != null) {
            composite.j(descriptor, 11, eg.w_2.a, value.voteAverage)
        }
        if (composite.r(descriptor) || value.voteCount != null) {
            composite.j(descriptor, 12, eg.n0_2.a, value.voteCount)
        }
        if (composite.r(descriptor) || value.popularity != null) {
            composite.j(descriptor, 13, eg.w_2.a, value.popularity)
        }
        composite.b(descriptor)
    }
}
