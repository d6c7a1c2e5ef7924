package app.meta

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The meta screen's settings as stored (written from StoredMetaScreenSettingsSerializer, the only
 * file that describes it): the sections and the screen's switches, all optional.
 */
@Serializable(with = StoredMetaScreenSettingsSerializer::class)
data class StoredMetaScreenSettingsPayload(
    val items: List<StoredMetaScreenSectionPreference> = emptyList(),
    val cinematicBackground: Boolean = false,
    val tvStyleLayout: Boolean = false,
    val episodeCardStyle: String = "horizontal",
    val blurUnwatchedEpisodes: Boolean = false,
) {
    /** What the serializer decoded; seen bit i says element i was present. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, items: List<*>?, cinematicBackground: Boolean, tvStyleLayout: Boolean,
        episodeCardStyle: String?, blurUnwatchedEpisodes: Boolean,
    ) : this(
        (items as List<StoredMetaScreenSectionPreference>?).orEmpty(), cinematicBackground, tvStyleLayout,
        if (seen and 8 != 0 && episodeCardStyle != null) episodeCardStyle else "horizontal", blurUnwatchedEpisodes,
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<Lazy<KSerializer<Any?>>> =
            arrayOf<Lazy<KSerializer<*>>>(lazy { ListSerializer(StoredMetaScreenSectionPreference.serializer()) })
                as Array<Lazy<KSerializer<Any?>>>
    }
}
