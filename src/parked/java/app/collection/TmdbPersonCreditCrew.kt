/*
 * Holds one crew credit from a person's credits response; only id is required, and every other
 * field is nullable and decodes to null when its key is absent.
 */
package app.collection

import kotlinx.serialization.Serializable

@Serializable
data class TmdbPersonCreditCrew(
  val id: Int,
  val mediaType: String? = null,
  val title: String? = null,
  val name: String? = null,
  val originalTitle: String? = null,
  val originalName: String? = null,
  val overview: String? = null,
  val posterPath: String? = null,
  val backdropPath: String? = null,
  val releaseDate: String? = null,
  val firstAirDate: String? = null,
  val job: String? = null,
  val voteAverage: Double? = null,
  val voteCount: Int? = null,
  val popularity: Double? = null,
)
