package app.meta

import app.home.MetaPreview

/**
 * A title's details as an addon's meta resource gives them (and as TMDB enrichment fills them in).
 * Only id, type and name are required.
 */
data class MediaDetails(
    val id: String,
    val type: String,
    val name: String,
    val poster: String? = null,
    val background: String? = null,
    val logo: String? = null,
    val description: String? = null,
    val releaseInfo: String? = null,
    val released: String? = null,
    val status: String? = null,
    val imdbRating: String? = null,
    val certification: String? = null,
    val runtime: String? = null,
    val genres: List<String> = emptyList(),
    val cast: List<MetaPerson> = emptyList(),
    val directors: List<String> = emptyList(),
    val writers: List<String> = emptyList(),
    val keywords: List<String> = emptyList(),
    val companies: List<MetaCompany> = emptyList(),
    val networks: List<MetaCompany> = emptyList(),
    val country: String? = null,
    val language: String? = null,
    val tagline: String? = null,
    val trailers: List<MetaTrailer> = emptyList(),
    val collectionName: String? = null,
    val collectionItems: List<MetaPreview> = emptyList(),
    val recommendations: List<MetaPreview> = emptyList(),
    val videos: List<MetaVideo> = emptyList(),
    val endDate: String? = null,
    val ratings: List<MetaExternalRating> = emptyList(),
)

typealias MetaDetails = MediaDetails
