package app.audio

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.profiles.SyncRegistry
import app.strings.StringTable
import app.upcoming.UpcomingEpisode
import app.upcoming.UpcomingEpisodesPayload
import app.upcoming.UpcomingEpisodesRepository
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import releases.ReleaseNotificationSettings
import library.LibraryPreferences
import upcoming.UpcomingEpisodes

/** The release-notification requests built for the followed shows' upcoming episodes, and their scheduling. */
@RunWith(RobolectricTestRunner::class)
class ReleaseNotificationRequestTest {
    private val context = RuntimeEnvironment.getApplication()
    private val now = Instant.now()

    private fun episode(contentId: String, season: Int, number: Int, title: String?, inHours: Long) = UpcomingEpisode(
        contentId = contentId, showName = "Show $contentId", backdropUrl = null, posterUrl = "http://img/$contentId.jpg",
        seasonNumber = season, episodeNumber = number, episodeTitle = title,
        releaseEpochMs = now.plus(inHours, ChronoUnit.HOURS).toEpochMilli(),
    )

    private val episodes = listOf(
        episode("tt0944947", 1, 1, "Already out", -30),
        episode("tt0944947", 1, 2, "Pilot", 72),
        episode("tt0944947", 1, 3, null, 120),
        episode("tt0000002", 4, 1, "Not followed", 48),
    )

    @Before
    fun setUp() {
        EpisodeReleaseNotifications.appContext = context
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        ReleaseNotificationSettings.prefs = context.getSharedPreferences("aurora_release_notifications", Context.MODE_PRIVATE)
        UpcomingEpisodes.prefs = context.getSharedPreferences("aurora_upcoming", Context.MODE_PRIVATE)
        SyncRegistry.profileId = 1
        UpcomingEpisodes.prefs!!.edit().putString(
            "upcoming_episodes_1",
            Json.encodeToString(UpcomingEpisodesPayload.serializer(), UpcomingEpisodesPayload(episodes, now.toEpochMilli())),
        ).commit()
        UpcomingEpisodesRepository.loadCachedEpisodes()
        // The library's saved series are the followed shows.
        LibraryPreferences.prefs = context.getSharedPreferences("aurora_library", Context.MODE_PRIVATE)
        LibraryPreferences.prefs!!.edit().putString("library_items_1", """[{"id":"tt0944947","type":"series","name":"Show"}]""").commit()
        val followed = StoredEpisodeReleaseNotificationsPayload(true)
        ReleaseNotificationSettings.prefs!!.edit()
            .putString("episode_release_notifications_payload", Json.encodeToString(StoredEpisodeReleaseNotificationsPayload.serializer(), followed))
            .commit()
    }

    /** WorkManager is set up once per process; leave it unset for the next test that sets it up. */
    @After
    fun tearDown() {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun eachUpcomingEpisodeOfAFollowedShowGetsARequest() = runBlocking {
        val requests = AudioController.buildRequests(AudioController.followedShows(), UpcomingEpisodesRepository.uiState.value.items)
        assertEquals(listOf("tt0944947:s1e1", "tt0944947:s1e2", "tt0944947:s1e3"), requests.map { it.requestId })
        val pilot = requests[1]
        assertEquals("Show tt0944947", pilot.notificationTitle)
        assertEquals(now.plus(72, ChronoUnit.HOURS).atZone(ZoneId.systemDefault()).toLocalDate().toString(), pilot.releaseDateIso)
        assertEquals("aurora://meta?type=series&id=tt0944947", pilot.deepLinkUrl)
        // Without a backdrop the poster is shown.
        assertEquals("http://img/tt0944947.jpg", pilot.backdropUrl)
        // The body is the table's string for an episode with a title, and for one without.
        assertEquals(getString(StringTable["notifications_episode_release_body_code_title"]), pilot.notificationBody)
        assertEquals(getString(StringTable["notifications_episode_release_body_code"]), requests[2].notificationBody)
    }

    @Test
    fun futureReleasesAreScheduledAt9AndSwitchingOffCancelsThem() = runBlocking {
        AudioController.refresh()
        val workManager = WorkManager.getInstance(context)
        fun work(code: String) = workManager.getWorkInfosForUniqueWork("episode_release_notifications:tt0944947:$code").get().singleOrNull()
        // The episode already out has passed its 09:00 and gets no work.
        assertEquals(null, work("s1e1"))
        val pilot = work("s1e2")!!
        assertEquals(WorkInfo.State.ENQUEUED, pilot.state)
        val spec = withContext(Dispatchers.IO) { WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(pilot.id.toString())!! }
        assertEquals("Show tt0944947", spec.input.getString("title"))
        assertEquals("aurora://meta?type=series&id=tt0944947", spec.input.getString("deep_link"))
        val releaseDay = LocalDate.parse(now.plus(72, ChronoUnit.HOURS).atZone(ZoneId.systemDefault()).toLocalDate().toString())
        val nineOClock = releaseDay.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertTrue(spec.initialDelay in (nineOClock - System.currentTimeMillis())..(nineOClock - now.toEpochMilli()))
        assertEquals(2, AudioController.stateFlow.value.scheduledCount)
        assertEquals(setOf("tt0944947:s1e2", "tt0944947:s1e3"),
            context.getSharedPreferences("aurora_episode_release_notifications_platform", 0).getStringSet("scheduled_episode_release_ids", null))

        AudioController.restart(false)
        assertEquals(WorkInfo.State.CANCELLED, work("s1e2")!!.state)
        assertEquals(WorkInfo.State.CANCELLED, work("s1e3")!!.state)
        assertEquals(0, AudioController.stateFlow.value.scheduledCount)
        assertEquals(false, AudioController.storedPayload().enabled)
    }
}
