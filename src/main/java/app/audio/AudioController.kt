package app.audio

import app.auth.StringResolver
import app.comparators.scheduleReleaseNotificationWork
import app.library.Library
import app.strings.StringTable
import app.ui.util.buildMetaUri
import app.upcoming.UpcomingEpisode
import app.upcoming.UpcomingEpisodesRepository
import co.touchlab.kermit.Logger
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import o8.PendingTestNotification
import releases.ReleaseNotificationSettings

/**
 * The episode-release notifications: the switch (stored in ReleaseNotificationSettings' preferences),
 * the followed shows (the library's saved series) and the notifications scheduled for their upcoming
 * episodes, and the show that a test notification is for.
 */
object AudioController {
    private const val PAYLOAD_KEY = "episode_release_notifications_payload"
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    val logger = Logger.withTag("EpisodeReleaseNotifications")
    val stateFlow = MutableStateFlow(EpisodeReleaseNotificationsUiState())
    private val refreshing = Mutex()

    fun storedPayload(): StoredEpisodeReleaseNotificationsPayload =
        ReleaseNotificationSettings.prefs?.getString(PAYLOAD_KEY, null)
            ?.let { runCatching { json.decodeFromString(StoredEpisodeReleaseNotificationsPayload.serializer(), it) }.getOrNull() }
            ?: StoredEpisodeReleaseNotificationsPayload()

    /** Switches the notifications on or off and schedules (or cancels) them. */
    suspend fun restart(enabled: Boolean) {
        val payload = storedPayload().copy(enabled = enabled)
        ReleaseNotificationSettings.prefs?.edit()
            ?.putString(PAYLOAD_KEY, json.encodeToString(StoredEpisodeReleaseNotificationsPayload.serializer(), payload))
            ?.apply()
        refresh()
    }

    /**
     * Replaces the scheduled notifications with one per upcoming episode of a followed show; with
     * the switch off every scheduled one is cancelled. One pass at a time: the page's refresh and the
     * switch's would otherwise cancel, schedule and store their ids over each other, and the first to
     * end would show the count while the other still schedules.
     */
    suspend fun refresh() = refreshing.withLock { schedule() }

    private suspend fun schedule() {
        val context = EpisodeReleaseNotifications.appContext ?: return
        val payload = storedPayload()
        stateFlow.value = stateFlow.value.copy(
            isEnabled = payload.enabled,
            isLoading = true,
            permissionGranted = EpisodeReleaseNotifications.areNotificationsEnabled(),
        )
        val requests = if (payload.enabled) {
            buildRequests(followedShows(), UpcomingEpisodesRepository.uiState.value.items)
        } else {
            emptyList()
        }
        runCatching { withContext(Dispatchers.IO) { scheduleReleaseNotificationWork(context, ArrayList(requests)) } }
            .onFailure { logger.e("Failed to schedule episode release notifications", it) }
        // Releases whose 09:00 has passed are not scheduled; the stored ids are the ones that were.
        val scheduled = context.getSharedPreferences("aurora_episode_release_notifications_platform", 0)
            .getStringSet("scheduled_episode_release_ids", emptySet()).orEmpty()
        stateFlow.value = stateFlow.value.copy(isLoading = false, scheduledCount = scheduled.size, testTargetTitle = pendingRequest()?.title)
    }

    /** The followed shows: the library's saved series, each with the day it was saved. */
    fun followedShows(): List<TrackedFollowedShow> =
        Library.getAll().filter { it.type == "series" }.map { TrackedFollowedShow(it.id, it.type, it.savedOnIsoDate) }

    /** The show a test notification is for: the series saved last, with its next episode's backdrop or its poster. */
    fun pendingRequest(): PendingTestNotification? {
        val show = Library.getAll().firstOrNull { it.type == "series" } ?: return null
        val episode = UpcomingEpisodesRepository.uiState.value.items.firstOrNull { it.contentId == show.id }
        return PendingTestNotification(show.name, show.id, show.type, episode?.backdropUrl, show.poster)
    }

    /** The notification request of each upcoming episode that belongs to a followed show. */
    suspend fun buildRequests(followed: List<TrackedFollowedShow>, upcoming: List<UpcomingEpisode>): List<EpisodeReleaseNotificationRequest> {
        val shows = followed.associateBy { it.contentId }
        return upcoming.mapNotNull { episode ->
            val show = shows[episode.contentId] ?: return@mapNotNull null
            val title = episode.episodeTitle?.trim()?.takeIf { it.isNotBlank() }
            EpisodeReleaseNotificationRequest(
                requestId = episode.episodeCode(),
                notificationTitle = episode.showName,
                notificationBody = if (title != null) {
                    StringResolver.resolve(StringTable["notifications_episode_release_body_code_title"], episode.seasonNumber, episode.episodeNumber, title)
                } else {
                    StringResolver.resolve(StringTable["notifications_episode_release_body_code"], episode.seasonNumber, episode.episodeNumber)
                },
                releaseDateIso = Instant.ofEpochMilli(episode.releaseEpochMs).atZone(ZoneId.systemDefault()).toLocalDate().toString(),
                deepLinkUrl = buildMetaUri(show.contentType, show.contentId),
                backdropUrl = episode.backdropUrl ?: episode.posterUrl,
            )
        }
    }
}
