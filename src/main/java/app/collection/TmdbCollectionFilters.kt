/*
 * Holds an optional set of collection filter values in a serializable form, with every field
 * defaulting to null.
 */
package app.collection

import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization, properties left at their null default are omitted from the output
 * unless the format is set to encode defaults.
 */
@Serializable
data class TmdbCollectionFilters(
    val withGenres: String? = null,
    val releaseDateGte: String? = null,
    val releaseDateLte: String? = null,
    val voteAverageGte: Double? = null,
    val voteAverageLte: Double? = null,
    val voteCountGte: Int? = null,
    val withOriginalLanguage: String? = null,
    val withOriginCountry: String? = null,
    val withKeywords: String? = null,
    val withCompanies: String? = null,
    val withNetworks: String? = null,
    val year: Int? = null,
    val watchRegion: String? = null,
    val withWatchProviders: String? = null,
)
