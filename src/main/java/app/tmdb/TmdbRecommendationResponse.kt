package app.tmdb

import kotlinx.serialization.Serializable

/**
 * A missing results field decodes as an empty list.
 */
@Serializable
internal data class TmdbRecommendationResponse(val results: List<TmdbRecommendationItem> = emptyList())
