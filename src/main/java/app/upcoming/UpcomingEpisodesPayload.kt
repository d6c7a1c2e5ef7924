package app.upcoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Upcoming episodes together with the time of the last refresh.
 */
@Serializable
@SerialName("com.quatetix.app.features.upcoming.UpcomingEpisodesPayload")
data class UpcomingEpisodesPayload(
    val items: List<UpcomingEpisode> = emptyList(),
    @SerialName("last_refresh_epoch_ms") val lastRefreshEpochMs: Long = 0L,
) {
    /**
     * The empty companion lets extension functions be declared on the payload type.
     */
    companion object
}
