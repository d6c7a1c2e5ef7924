/*
 * Serializable episode record, where title, season, number and ids are optional and default to
 * null when absent.
 */
package app.trakt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.trakt.TraktEpisode")
data class TraktEpisode(
    val title: String? = null,
    val season: Int? = null,
    val number: Int? = null,
    val ids: TraktExternalIdsDto? = null,
)
