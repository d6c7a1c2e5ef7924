/*
 * Holds the results list of a TMDB company search, which may be null.
 */
package app.collection

import kotlinx.serialization.Serializable

@Serializable
data class TmdbCompanySearchResponse(
    val results: List<TmdbCompanySearchResult>? = null,
)
