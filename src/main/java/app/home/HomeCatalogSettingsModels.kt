package app.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The home catalog settings as stored: the hero, release and underline flags and each catalog's preference. */
@Serializable(with = StoredHomeCatalogSettingsPayloadSerializer::class)
data class StoredHomeCatalogSettingsPayload(
    val heroEnabled: Boolean = true,
    val hideUnreleasedContent: Boolean = false,
    val hideCatalogUnderline: Boolean = false,
    val items: List<StoredHomeCatalogPreference> = emptyList(),
) {
    companion object {
        /** The element serializers by index, as the hand-written serializer reads them. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { Boolean.serializer() },
            lazy { Boolean.serializer() },
            lazy { Boolean.serializer() },
            lazy { ListSerializer(StoredHomeCatalogPreference.serializer()) },
        )
    }
}

/** The home catalog settings as the settings screen and the home tab read them. */
data class HomeCatalogSettingsUiState(
    val heroEnabled: Boolean = true,
    val hideUnreleasedContent: Boolean = false,
    val hideCatalogUnderline: Boolean = false,
    val items: List<HomeCatalogSettingsItem> = emptyList(),
)

/** The home catalog settings as exported and imported (no hero flags). */
data class HomeCatalogSettingsExport(
    val hideUnreleasedContent: Boolean,
    val hideCatalogUnderline: Boolean,
    val items: List<HomeCatalogExportItem>,
)

data class HomeCatalogExportItem(
    val addonId: String,
    val type: String,
    val catalogId: String,
    val enabled: Boolean,
    val order: Int,
    val customTitle: String,
    val isCollection: Boolean,
    val collectionId: String,
)

/** Orders catalogs by their stored preference order; those without one come last. */
class HomeCatalogOrderComparator(private val preferences: Map<String, HomeCatalogPreference>) : Comparator<HomeCatalogDefinition> {
    override fun compare(first: HomeCatalogDefinition, second: HomeCatalogDefinition): Int =
        (preferences[first.key]?.order ?: Int.MAX_VALUE).compareTo(preferences[second.key]?.order ?: Int.MAX_VALUE)
}
