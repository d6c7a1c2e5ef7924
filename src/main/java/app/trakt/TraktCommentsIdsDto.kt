/*
 * Optional identifiers for an item in comments; any absent key stays null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktCommentsIdsDto(
    val trakt: Long? = null,
    val slug: String? = null,
    val imdb: String? = null,
    val tmdb: Int? = null,
)
