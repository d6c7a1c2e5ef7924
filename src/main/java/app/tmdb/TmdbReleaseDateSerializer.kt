/*
 * Decodes a release-date entry, keeping only its optional certification.
 */
package app.tmdb

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.tmdb.TmdbReleaseDate")
internal data class TmdbReleaseDate(
    val certification: String? = null
)
