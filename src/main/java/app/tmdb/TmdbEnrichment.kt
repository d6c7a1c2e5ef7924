/*
 * Holds the TMDB detail fields gathered for one title: text and dates, image URLs, credits,
 * ratings, related titles as MetaPreview lists, keywords, trailers, companies and networks.
 */
package app.tmdb

import app.home.MetaPreview
import app.meta.MetaCompany
import app.meta.MetaTrailer
import app.model.TmdbPerson

/**
 * Single values are nullable while every list is non-null, and only companies and networks have
 * defaults, so callers must pass all other arguments.
 */
data class TmdbEnrichment(
    val releaseDate: String?,
    val overview: String?,
    val genres: List<String>,
    val backdropUrl: String?,
    val logoUrl: String?,
    val posterUrl: String?,
    val people: List<TmdbPerson>,
    val directors: List<String>,
    val writers: List<String>,
    val originalTitle: String?,
    val lastAirDate: String?,
    val rating: Double?,
    val runtime: Int?,
    val contentRating: String?,
    val status: String?,
    val countries: List<String>,
    val homepage: String?,
    val recommendations: List<MetaPreview>,
    val similar: List<MetaPreview>,
    val collectionName: String?,
    val collectionParts: List<MetaPreview>,
    val keywords: List<String>,
    val videos: List<MetaTrailer>,
    val companies: List<MetaCompany> = emptyList(),
    val networks: List<MetaCompany> = emptyList(),
)
