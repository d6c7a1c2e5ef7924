/*
 * Decodes a TMDB production country, reading the "iso_3166_1" key into iso31661.
 */
package app.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TmdbProductionCountry(
    @SerialName("iso_3166_1") val iso31661: String? = null,
    val name: String? = null,
)
