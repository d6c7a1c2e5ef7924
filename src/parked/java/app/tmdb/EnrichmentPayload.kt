/*
 * Bundles an age rating, similar-title recommendations and trailers for enrichment.
 */
package app.tmdb

data class EnrichmentPayload(
    val ageRating: String?,
    val moreLikeThis: List<TmdbRecommendation>,
    val trailers: List<TmdbTrailer>
)
