/*
 * Serializable creator record; name, id and profile path all default to null.
 */
package app.tmdb

import kotlinx.serialization.Serializable

@Serializable
data class TmdbCreator(
  val name: String? = null,
  val id: Int? = null,
  val profilePath: String? = null
)
