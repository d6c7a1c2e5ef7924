/*
 * Serializable episode record. All three fields are optional and default to null when absent.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktSeasonEpisodeDto(
    val number: Int? = null,
    val season: Int? = null,
    val title: String? = null
)
