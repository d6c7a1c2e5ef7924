/*
 * Pairs an ISO 3166-1 country string with an optional rating. Both fields take their defaults when
 * absent, and TmdbContentRatingSerializer reads and writes them.
 */
package app.profiles

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TmdbContentRatingSerializer::class)
data class TmdbContentRating(
  @SerialName("iso_3166_1") val country: String = "",
  val rating: String? = null,
)
