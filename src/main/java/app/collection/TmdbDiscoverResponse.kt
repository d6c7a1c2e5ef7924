/*
 * Deserialized discover page; total_pages maps to totalPages, and absent fields stay null.
 */
package app.collection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TmdbDiscoverResponse(
    val page: Int? = null,
    @SerialName("total_pages") val totalPages: Int? = null,
    val results: List<TmdbCollectionMovie>? = null,
)
