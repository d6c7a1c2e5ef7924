package app.settings

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.audio.AudioController
import app.audio.EpisodeReleaseNotificationsUiState
import app.pages.PageHost
import app.pages.installStandInAddon
import app.strings.NavStrings
import app.trakt.TraktAuthState
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import trakt.TraktAuthManager
import traktserver.TraktServer

/** The settings tab's Trakt and notifications pages, from the media app's start with the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class TraktNotificationsPagesTest : PageHost() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetToMainScreen()
    }

    /** WorkManager and androidx.startup are set up once per process: leave them unset for the next test's start. */
    @After
    fun resetWorkManager() {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun openPage(rowDescription: String) {
        tap(label((NavStrings.settingsTab.value as StringResource).key))
        tap(label(rowDescription))
    }

    @Test
    fun traktConnectsThroughTheConsentPageAndDisconnects() {
        val trakt = TraktServer.start()
        app.getSharedPreferences("aurora_trakt_auth", Context.MODE_PRIVATE).edit().putString("api_base", trakt)
            .putString("auth_base", trakt).putString("client_id", "stand-in").putString("client_secret", "stand-in").commit()
        TraktAuthManager.state.value = TraktAuthState()
        TraktAuthManager.updateState(isConnecting = false, error = null)
        val activity = start()
        openPage("compose_settings_root_trakt_description")
        tap(label("settings_trakt_connect"))
        // The browser is sent to the stand-in's consent page with the state kept as pending.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val authorize = browser.data!!
        assertEquals("$trakt/oauth/authorize", authorize.toString().substringBefore('?'))
        assertEquals(TraktAuthManager.state.value.pendingAuthorizationState, authorize.getQueryParameter("state"))
        assertEquals("aurora://auth/trakt", authorize.getQueryParameter("redirect_uri"))
        waitFor(label("trakt_complete_sign_in_browser"))
        // The consent sends the browser to the app's redirect, which the system hands to MainActivity.
        val consent = URL(authorize.toString()).openConnection() as HttpURLConnection
        consent.instanceFollowRedirects = false
        val callback = Uri.parse(consent.getHeaderField("Location"))
        assertEquals("aurora://auth/trakt", callback.toString().substringBefore('?'))
        start(Intent(Intent.ACTION_VIEW, callback))
        openPage("compose_settings_root_trakt_description")
        waitFor(label("settings_trakt_connected_as"), label("settings_trakt_disconnect"))
        assertEquals(null, TraktAuthManager.error.value)
        assertTrue(TraktAuthManager.state.value.hasCredentials())
        tap(label("settings_trakt_disconnect"))
        waitFor(label("settings_trakt_connect"))
        assertEquals(null, TraktAuthManager.state.value.accessToken)
    }

    @Test
    fun aSavedSeriesShowsItsComingEpisodeAndGetsReleaseAlertsAndATestNotification() {
        installStandInAddon()
        // The process starts: Robolectric creates no provider of the manifest by itself, so androidx.startup's is
        // created here as the system does, and sets WorkManager up as the manifest's meta-data names it.
        resetWorkManager()
        assertFalse(WorkManager.isInitialized())
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        AudioController.stateFlow.value = EpisodeReleaseNotificationsUiState()
        // The user allows notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With an empty library the test notification has no show to be for.
        start()
        openPage("compose_settings_root_notifications_description")
        tap(label("settings_notifications_send_test"))
        waitFor(label("settings_notifications_test_requires_saved_show"))
        // Paper Kites, saved from its page, comes up on the home tab with its episode out in three days.
        val activity = start()
        tap("Paper Kites")
        tap(label("hero_add_to_library"))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Paper Kites", "S2 \u00b7 E3")
        // Its card opens the episode's streams (720p) under the series' name, not its id.
        tap("S2 \u00b7 E3")
        assertFalse("tt9000102" in waitFor("720p", "Paper Kites"))
        activity.onBackPressedDispatcher.onBackPressed()
        openPage("compose_settings_root_notifications_description")
        tap(label("settings_notifications_episode_release_alerts"))
        waitFor(label("settings_notifications_scheduled_count"))
        val workManager = WorkManager.getInstance(app)
        fun work() = workManager.getWorkInfosForUniqueWork("episode_release_notifications:tt9000102:s2e3").get().map { it.state }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work())
        // The alert's body is the table's string for the episode.
        val id = workManager.getWorkInfosForUniqueWork("episode_release_notifications:tt9000102:s2e3").get().single().id
        val spec = runBlocking(Dispatchers.IO) { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id.toString())!! }
        assertEquals(label("notifications_episode_release_body_code_title"), spec.input.getString("body"))
        tap(label("settings_notifications_send_test"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil("shows no notification") { notifications.allNotifications.isNotEmpty() }
        assertEquals(listOf("Paper Kites"), notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
        // Alerts off cancel the release work.
        tap(label("settings_notifications_episode_release_alerts"))
        waitUntil("the release work stays") { work() == listOf(WorkInfo.State.CANCELLED) }
    }
}
