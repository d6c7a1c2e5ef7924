package app.tmdb

import app.meta.MetaTrailer

/**
 * Merged details for one title. Nullable fields mean the value is unknown, and the lists are empty
 * rather than null when there is nothing to show.
 */
data class TmdbEnrichment(
    val localizedTitle: String?,
    val description: String?,
    val genres: List<String>,
    val backdrop: String?,
    val logo: String?,
    val poster: String?,
    val people: List<String>,
    val director: List<String>,
    val writer: List<String>,
    val releaseInfo: String?,
    val lastAirDate: String?,
    val rating: Double?,
    val runtimeMinutes: Int?,
    val ageRating: String?,
    val status: String?,
    val countries: List<String>,
    val language: String?,
    val productionCompanies: List<TmdbCompany>,
    val networks: List<TmdbCompany>,
    val collectionName: String?,
    val collectionItems: List<TmdbEntityHeader>,
    val moreLikeThis: List<TmdbEntityHeader>,
    val trailers: List<MetaTrailer>,
)
