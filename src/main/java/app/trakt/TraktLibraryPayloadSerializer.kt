package app.trakt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored shape of the Trakt library: the list tabs and the entries of each list.
 */
@Serializable
@SerialName("com.quatetix.app.features.trakt.StoredTraktLibraryPayload")
data class StoredTraktLibraryPayload(
    val listTabs: List<String> = emptyList(),
    val entriesByList: Map<String, List<String>> = emptyMap(),
)
