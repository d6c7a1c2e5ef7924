/*
 * Deserializable response whose results list of Bus entries falls back to empty when the field is
 * missing.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
internal data class TmdbMovieReleaseDatesResponse(
    val results: List<Bus> = emptyList(),
)
