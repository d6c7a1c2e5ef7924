/*
 * Serializable wrapper for a list of WatchedItem records; a missing items field decodes to an
 * empty list, and the fixed serial name keeps the encoded type name apart from the Kotlin package.
 */
package app.watched

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.watched.StoredWatchedPayload")
data class StoredWatchedPayload(
    val items: List<WatchedItem> = emptyList(),
)
