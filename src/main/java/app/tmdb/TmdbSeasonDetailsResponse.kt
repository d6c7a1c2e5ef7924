package app.tmdb

import kotlinx.serialization.Serializable

/**
 * Both fields may be absent. A missing episodes array decodes as an empty list.
 */
@Serializable

internal data class TmdbSeasonDetailsResponse(

    val posterPath: String? = null,

    val episodes: List<TmdbEpisodeResponse> = emptyList()

)
