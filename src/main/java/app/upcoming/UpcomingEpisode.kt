package app.upcoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry in [UpcomingEpisodesPayload].
 */
@Serializable
@SerialName("com.quatetix.app.features.upcoming.UpcomingEpisode")
data class UpcomingEpisode(
    @SerialName("content_id") val contentId: String,
    @SerialName("show_name") val showName: String,
    @SerialName("backdrop_url") val backdropUrl: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    @SerialName("season_number") val seasonNumber: Int,
    @SerialName("episode_number") val episodeNumber: Int,
    @SerialName("episode_title") val episodeTitle: String? = null,
    @SerialName("release_epoch_ms") val releaseEpochMs: Long,
) {
    /**
     * Key of the form `contentId:s<season>e<episode>`.
     */
    fun episodeCode(): String = "$contentId:s${seasonNumber}e$episodeNumber"

}
