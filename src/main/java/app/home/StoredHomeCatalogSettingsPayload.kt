package app.home

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The home catalogs' settings as stored per profile: the hero row, the two switches and each catalog's preference. */
@Serializable(with = StoredHomeCatalogSettingsPayloadSerializer::class)
data class StoredHomeCatalogSettingsPayload(
    val heroEnabled: Boolean = true,
    val hideUnreleasedContent: Boolean = false,
    val hideCatalogUnderline: Boolean = false,
    val items: List<StoredHomeCatalogPreference> = emptyList(),
) {
    companion object {
        /** The element serializers by descriptor index, created on first use; [StoredHomeCatalogSettingsPayloadSerializer] reads the list's. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(StoredHomeCatalogPreference.serializer()) },
        )
    }
}
