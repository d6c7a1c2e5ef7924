/*
 * One watched season with its number and episodes, both null when absent.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktWatchedShowSeason(
    val number: Int? = null,
    val episodes: List<TraktWatchedEpisode>? = null,
)
