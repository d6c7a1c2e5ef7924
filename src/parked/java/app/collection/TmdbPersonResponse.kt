/*
 * Decodes a TMDB person's name and profile image path, either of which may be absent.
 */
package app.collection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TmdbPersonResponse(
    val name: String? = null,
    @SerialName("profile_path") val profilePath: String? = null
)
