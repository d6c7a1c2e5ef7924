/*
 * Groups external ids for an item. Each one is optional and null when absent.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktExternalIds(
    val trakt: Int? = null,
    val imdb: String? = null,
    val tmdb: Int? = null,
    val slug: String? = null
)
