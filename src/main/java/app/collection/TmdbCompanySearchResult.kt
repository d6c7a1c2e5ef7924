package app.collection

import kotlinx.serialization.Serializable

/** A single entry from a TMDB company search result list. */
@Serializable
data class TmdbCompanySearchResult(
    val id:            Int,
    val name:          String? = null,
    val originCountry: String? = null,
)
