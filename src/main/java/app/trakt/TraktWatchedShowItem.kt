/*
 * One watched-show entry: when it was last watched, which show, and per-season data, all optional.
 */
package app.trakt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TraktWatchedShowItem(
    @SerialName("last_watched_at") val lastWatchedAt: String? = null,
    val show: TraktMedia? = null,
    val seasons: List<TraktWatchedShowSeason>? = null,
)
