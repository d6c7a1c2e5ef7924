/*
 * Holds the IMDb id from an external-ids response, null when it is absent.
 */
package app.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TmdbExternalIdsResponse(
    @SerialName("imdb_id")
    val imdbId: String? = null
)
