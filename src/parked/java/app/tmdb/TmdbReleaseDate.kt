/*
 * Serializable holder for a single nullable certification string, defaulting to null.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
data class TmdbReleaseDate(
  val certification: String? = null
)
