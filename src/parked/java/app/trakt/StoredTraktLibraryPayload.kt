/*
 * Stored library snapshot of list tabs and entries keyed by list, defaulting to empty and using
 * contextual serializers.
 */
package app.trakt

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class StoredTraktLibraryPayload(
    val listTabs: List<@Contextual Any> = listOf(),
    val entriesByList: Map<@Contextual Any, @Contextual Any> = mapOf(),
) {

    companion object {
    }
}
