@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.collection

/**
 * Four elements with indices 0..3. Descriptor order, childSerializers order and the when branches
 * must agree.
 */
object TmdbCollectionSearchResultSerializer : eg.f0_2<TmdbCollectionSearchResult> {
    override val descriptor: cg.g_2 =
        eg.f1_2(
            "com.quatetix.app.features.collection.TmdbCollectionSearchResult",
            this,
            4,
        )
            .apply {
                b("id", false)
                b("name", true)
                // Element names are snake_case and differ from the camelCase properties. Decoding
                // and encoding link the two only by index.
                b("poster_path", true)
                b("backdrop_path", true)
            }

    override fun childSerializers(): Array<ag.c_2<*>> {
        val nullableString = bg.a_2.c(eg.t1_2.a)
        return arrayOf(eg.n0_2.a, nullableString, nullableString, nullableString)
    }

    override fun deserialize(decoder: dg.c_2): TmdbCollectionSearchResult {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)
        // If id never appears, it stays 0 and bit 0x1 of flags stays clear. All four elements
        // present gives flags 0xF.
        var id = 0
        var name: String? = null
        var posterPath: String? = null
        var backdropPath: String? = null
        // Bit n of flags records that element n was read.
        var flags = 0
        var cont = true
        while (cont) {
            val index = composite.w(descriptor)
            when (index) {
                -1 -> cont = false
                0 -> {
                    id = composite.q(descriptor, 0)
                    flags = flags or 0x1
                }
                1 -> {
                    name = composite.y(descriptor, 1, eg.t1_2.a, name)
                    flags = flags or 0x2
                }
                2 -> {
                    posterPath = composite.y(descriptor, 2, eg.t1_2.a, posterPath)
                    flags = flags or 0x4
                }
                3 -> {
                    backdropPath = composite.y(descriptor, 3, eg.t1_2.a, backdropPath)
                    flags = flags or 0x8
                }
                else -> throw ag.u_2(index)
            }
        }
        composite.b(descriptor)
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
        val composite = encoder.c(descriptor)
        // id has no null check and is always written. Its argument order (index, value,
        // descriptor) differs from the j calls.
        composite.h(0, value.id, descriptor)
        if (composite.r(descriptor) || value.name != null) {
            composite.j(descriptor, 1, eg.t1_2.a, value.name)
        }
        if (composite.r(descriptor) || value.posterPath != null) {
            composite.j(descriptor, 2, eg.t1_2.a, value.posterPath)
        }
        if (composite.r(descriptor) || value.backdropPath != null) {
            composite.j(descriptor, 3, eg.t1_2.a, value.backdropPath)
        }
        composite.b(descriptor)
    }
}
