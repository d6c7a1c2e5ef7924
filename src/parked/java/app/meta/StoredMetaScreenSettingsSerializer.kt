@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.meta

object StoredMetaScreenSettingsSerializer : eg.f0_2<StoredMetaScreenSettingsPayload> {
    /**
     * All five elements are marked optional, so stored payloads may omit any of them. The serial
     * names, including "blur_unwatched_episodes", are the stored keys, so renaming them breaks
     * reading existing data.
     */
    override val descriptor: cg.g_2 = eg.f1_2(
            "com.quatetix.app.features.details.StoredMetaScreenSettingsPayload",
            this,
            5,
        ).apply {
            b("items", true)
            b("cinematicBackground", true)
            b("tvStyleLayout", true)
            b("episodeCardStyle", true)
            b("blur_unwatched_episodes", true)
        }

    /**
     * The order must match element indices 0–4 in the descriptor.
     */
    override fun childSerializers(): Array<ag.c_2<*>> = arrayOf(
            StoredMetaScreenSettingsPayload.childSerializers[0].value,
            eg.g_2.a,
            eg.g_2.a,
            eg.t1_2.a,
            eg.g_2.a,
        )

    override fun deserialize(decoder: dg.c_2): StoredMetaScreenSettingsPayload {
        val descriptor = descriptor
        val beginStructure = decoder.c(descriptor)
        val serializers = StoredMetaScreenSettingsPayload.childSerializers
        // This is a bitmask of the fields actually read: 1 items, 2 cinematicBackground, 4
        // tvStyleLayout, 8 episodeCardStyle, 16 blur. It is passed as seen so absent fields get
        // their defaults. For example, only items and blur present gives 17.
        var index = 0
        var items: List<*>? = null
        var cinematicBackground = false
        var tvStyleLayout = false
        var episodeCardStyle: String? = null
        var blurUnwatchedEpisodes = false
        var shouldContinue = true

        while (shouldContinue) {
            // -1 ends the loop. Any index outside 0–4 throws.
            when (val elementIndex = beginStructure.w(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    items = beginStructure.v(
                        descriptor,
                        0,
                        serializers[0].value,
                        items,
                    ) as List<*>?
                    index = index or 1
                }

                1 -> {
                    cinematicBackground = beginStructure.g(descriptor, 1)
                    index = index or 2
                }

                2 -> {
                    tvStyleLayout = beginStructure.g(descriptor, 2)
                    index = index or 4
                }

                3 -> {
                    episodeCardStyle = beginStructure.D(descriptor, 3)
                    index = index or 8
                }

                4 -> {
                    blurUnwatchedEpisodes = beginStructure.g(descriptor, 4)
                    index = index or 16
                }

                else -> throw ag.u_2(elementIndex)
            }
        }

        // endStructure must follow the loop, after the last element has been read.
        beginStructure.b(descriptor)
        return StoredMetaScreenSettingsPayload(
            seen = index,
            items = items,
            cinematicBackground = cinematicBackground,
            tvStyleLayout = tvStyleLayout,
            episodeCardStyle = episodeCardStyle,
            blurUnwatchedEpisodes = blurUnwatchedEpisodes,
        )
    }

    override fun serialize(encoder: dg.d_2, value: StoredMetaScreenSettingsPayload) {
        val descriptor = descriptor
        val beginStructure = encoder.c(descriptor)
        val serializers = StoredMetaScreenSettingsPayload.childSerializers
        // A field equal to its default is written only when r() requests defaults. items is
        // compared with an empty list. episodeCardStyle is skipped only when it is "horizontal",
        // so null is still written.
        if (beginStructure.r(descriptor) || value.items != emptyList<Any?>()) {
            beginStructure.p(
                descriptor,
                0,
                serializers[0].value,
                value.items,
            )
        }
        if (beginStructure.r(descriptor) || value.cinematicBackground) {
            beginStructure.C(descriptor, 1, value.cinematicBackground)
        }
        if (beginStructure.r(descriptor) || value.tvStyleLayout) {
            beginStructure.C(descriptor, 2, value.tvStyleLayout)
        }
        if (beginStructure.r(descriptor) || value.episodeCardStyle != "horizontal") {
            beginStructure.D(descriptor, 3, value.episodeCardStyle)
        }
        if (beginStructure.r(descriptor) || value.blurUnwatchedEpisodes) {
            beginStructure.C(descriptor, 4, value.blurUnwatchedEpisodes)
        }
        beginStructure.b(descriptor)
    }

}
