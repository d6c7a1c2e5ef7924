package app.sync

import android.content.Context
import android.os.Looper
import app.auth.FlowUtilsHolder
import app.auth.SessionInitializing
import app.collection.CollectionRepository
import app.home.HomeFeedStore
import app.home.HomeFeedUiState
import app.pages.PageHost
import app.pages.installStandInAddon
import app.strings.NavStrings
import app.supabase.SupabaseProvider
import app.trakt.TraktSettings
import app.watched.WatchedRepository
import app.watchprogress.ContinueWatchingPreferences
import app.watchprogress.WatchProgressRepository
import cloudserver.CloudServer
import com.quatetix.app.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import org.jetbrains.compose.resources.StringResource
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in account's data synced when a profile is picked, from the media app's start with the stand-ins: the
 * profile made on the device before signing up reaches the account, and what it marks watched, switches in its
 * settings and collects reaches the cloud account stand-in, and comes back once the app's preferences and files are
 * gone (a new phone or a reinstall) and the user signs in and picks the profile again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h3000dp")
class ProfileSyncTest : PageHost() {
    private val context = RuntimeEnvironment.getApplication()
    private var email = "sam@example.com"
    private lateinit var startedActivity: MainActivity

    @Before
    fun setUp() {
        resetToMainScreen()
        installStandInAddon()
    }

    @After
    fun tearDown() {
        resetToMainScreen()
        clearAppData()
        reloadProfileData()
    }

    /** The watched marks, continue-watching settings and collections read again from the app's data; no avatar catalog. */
    private fun reloadProfileData() {
        WatchedRepository.loadProfile(1)
        CollectionRepository.load()
        ContinueWatchingPreferences.load(1)
        profiles.ProfileCatalog.entries.value = emptyList()
    }

    private val settingsTab get() = label((NavStrings.settingsTab.value as StringResource).key)

    private fun session() = context.getSharedPreferences("aurora_auth", Context.MODE_PRIVATE).getString("session", null)

    /** Settings › account: a new account ([create]) or signing in to it, by its form. */
    private fun account(create: Boolean) {
        tap(settingsTab)
        val row = label("compose_settings_root_account_description")
        tap(row)
        // The settings page (and its search field) leaves once the account page has slid in.
        waitUntil { "ENTER AURORA" in it && row !in it }
        val fields = if (create) listOf("Sam", email, "secret-1") else listOf(email, "secret-1")
        if (create) {
            click("Create account")
            // The form crossfades to the new account's fields.
            repeat(10) { waitFor() }
            waitFor("NAME")
        }
        fields.forEachIndexed { nth, value -> type(value, nth) }
        tap(if (create) "CREATE ACCOUNT" else "ENTER AURORA")
        waitUntil { session() != null }
        back()
    }

    /** Signed out, a profile made on the settings' profile page: the only one, it is in use. */
    private fun makeProfile() {
        tap(settingsTab)
        val row = label("profile_manage_profiles")
        tap(row)
        tap(label("compose_profile_add_profile"))
        // The editor's name field, once the settings page (and its search field) has left.
        waitUntil { row !in it }
        type("Sam")
        tap(label("profile_create_profile"))
        back()
    }

    /** Settings › switch profile: the account's profile picked in the choice. */
    private fun pick() {
        tap(settingsTab)
        tap(label("compose_settings_root_switch_profile_description"))
        tap("Sam")
        click("S")
        waitFor(settingsTab)
    }

    /** The series' detail page from the home tab, its first episode in view. */
    private fun openSeries() {
        clickTab(0)
        waitFor("Signal Hill")
        click("Signal Hill")
        waitFor("S01E01")
    }

    private fun back(times: Int = 1) = repeat(times) { startedActivity.onBackPressedDispatcher.onBackPressed(); waitFor() }

    /** The preferences and files that the app keeps, gone as on a new phone. */
    private fun clearAppData() {
        File(context.filesDir.parentFile, "shared_prefs").list().orEmpty()
            .forEach { context.getSharedPreferences(it.removeSuffix(".xml"), Context.MODE_PRIVATE).edit().clear().commit() }
        context.filesDir.deleteRecursively()
    }

    /** What the app runs on its holders' own scopes: the profile sync, and the pushes and saves of what changed. */
    private fun appWork() = listOf(WatchedRepository, CollectionRepository, ProfileSettingsSync)
        .map { it.javaClass.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope }
        .plus(SyncManager.syncScope)
        .flatMap { it.coroutineContext.job.children }

    /** Runs the main looper until [appWork] has ended, or fails after 30 s. */
    private fun settle() {
        val deadline = System.currentTimeMillis() + 30_000
        while (appWork().any { it.isActive } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertFalse("the app's work never ended", appWork().any { it.isActive })
    }

    /**
     * A reinstall: the app's process ends with what it still runs (its activities, [appWork]), its data is gone, and a
     * new process starts with its holders empty or read from nothing; started again with the addon stand-in, it is
     * signed out.
     */
    private fun reinstall() {
        val cloud = SupabaseProvider.url
        stopStarted()
        settle()
        // Signed out of the cloud, and no profile's settings synced yet (so that clearing them pushes nothing).
        resetToMainScreen()
        ProfileSettingsSync::class.java.getDeclaredField("synced").apply { isAccessible = true }.set(ProfileSettingsSync, null)
        clearAppData()
        FlowUtilsHolder.instance.state.value = SessionInitializing
        SyncManager.lastSyncTime = 0
        TraktSettings.loaded = false
        reloadProfileData()
        WatchProgressRepository.loadForProfile(1)
        HomeFeedStore.uiState.value = HomeFeedUiState()
        SupabaseProvider.url = cloud
        installStandInAddon()
        startedActivity = start()
    }

    @Test
    fun aProfilesWatchedMarksSettingsAndCollectionsComeBackAfterAReinstall() {
        val cloud = CloudServer.start()
        SupabaseProvider.url = cloud
        startedActivity = start()
        // The device's profile, made signed out, reaches the new account when signing up.
        makeProfile()
        account(create = true)
        pick()

        // An episode marked watched from its actions (a long press on it).
        openSeries()
        longPress("S01E01")
        tap(label("episode_mark_watched"))
        waitUntil { describes(label("episodes_cd_watched")) }
        back()
        // The continue-watching row switched off.
        tap(settingsTab)
        tap(label("compose_settings_root_appearance_description"))
        tap(label("settings_appearance_continue_watching_description"))
        tap(label("settings_continue_watching_show_title"))
        waitUntil { !ContinueWatchingPreferences.uiState.value.isVisible }
        back(2)
        // A collection with a folder.
        tap(label("compose_settings_root_content_discovery_description"))
        tap(label("settings_content_discovery_collections_description"))
        tap(label("collections_new"))
        type("Weekend Picks")
        tap(label("collections_editor_save"))
        // The new collection opens in the editor.
        waitFor(label("collections_editor_pin_above_desc"))
        tap(label("collections_editor_add_folder"))
        type("Rainy Day")
        tap(label("collections_editor_done"))
        waitFor("Rainy Day")
        // The editor's save reads as its add-folder button below it.
        val save = label("collections_editor_save_changes")
        click(save, waitFor(save).count { it == save } - 2)
        waitUntil { "Rainy Day" !in it && "Weekend Picks" in it }

        // The pushes reach the stand-in from the app's own threads before the reinstall ends them.
        reinstall()
        assertFalse("Weekend Picks" in waitFor("Signal Hill"))
        assertTrue(WatchedRepository.watchedFlow.value.items.isEmpty())
        account(create = false)
        pick()
        settle()
        // The collection's row is back on the home tab, the episode shows watched, the row stays switched off.
        clickTab(0)
        waitFor("Weekend Picks")
        openSeries()
        waitUntil { describes(label("episodes_cd_watched")) }
        back()
        tap(settingsTab)
        tap(label("compose_settings_root_appearance_description"))
        tap(label("settings_appearance_continue_watching_description"))
        waitFor(label("settings_continue_watching_show_title"))
        assertFalse(ContinueWatchingPreferences.uiState.value.isVisible)
    }

    @Test
    fun theProfileInUseWhenSigningUpIsSyncedWithoutAPick() {
        // The stand-in's accounts outlive its servers: an account of its own.
        email = "sam.in.use@example.com"
        SupabaseProvider.url = CloudServer.start()
        startedActivity = start()
        makeProfile()
        val synced = SyncManager.lastSyncTime
        account(create = true)
        // Next-up cards blurred with no profile picked; the profile in use synced, and the change pushed.
        tap(label("compose_settings_root_appearance_description"))
        tap(label("settings_appearance_continue_watching_description"))
        tap(label("settings_continue_watching_blur_next_up_title"))
        waitUntil { ContinueWatchingPreferences.uiState.value.blurNextUp && SyncManager.lastSyncTime != synced }

        reinstall()
        account(create = false)
        pick()
        // The profile's next-up cards are blurred again.
        tap(settingsTab)
        tap(label("compose_settings_root_appearance_description"))
        tap(label("settings_appearance_continue_watching_description"))
        waitUntil { ContinueWatchingPreferences.uiState.value.blurNextUp }
    }
}
