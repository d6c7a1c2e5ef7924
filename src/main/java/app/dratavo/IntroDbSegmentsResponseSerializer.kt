/*
 * Serializable per-episode response with optional intro, recap and outro segments; the id is read
 * from the imdb_id key, and the fixed serial name does not follow this package.
 */
package app.dratavo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.player.skip.IntroDbSegmentsResponse")
data class IntroDbSegmentsResponse(
    @SerialName("imdb_id")
    val imdbId: String?         = null,
    val season: Int?            = null,
    val episode: Int?           = null,
    val intro: IntroDbSegment?  = null,
    val recap: IntroDbSegment?  = null,
    val outro: IntroDbSegment?  = null,
)
