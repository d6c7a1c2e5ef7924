/*
 * Serializable episode record; all six fields are nullable and default to null when absent.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
data class TmdbEpisodeResponse(
    val name: String? = null,
    val overview: String? = null,
    val stillPath: String? = null,
    val airDate: String? = null,
    val runtime: Int? = null,
    val episodeNumber: Int? = null,
)
