/*
 * Pairs a list of movies with a list of TV shows, each empty when absent.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
public data class TmdbFindResponse(
    val movieResults: List<TmdbMovie> = emptyList(),
    val tvResults: List<TmdbTvShow> = emptyList()
)
