/*
 * Deserialized search response; results stays null when the field is absent.
 */
package app.collection

import kotlinx.serialization.Serializable

@Serializable
data class TmdbCollectionSearchResponse(
    val results: List<TmdbCollectionBrief>? = null,
)
