package app.home

import app.pages.resumeComposeDispatcher
import addons.AddonStore
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.addon.AddonsUiState
import app.addon.AppState
import app.profiles.ProfileState
import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import app.upcoming.UpcomingEpisode
import app.upcoming.UpcomingEpisodesPayload
import app.upcoming.UpcomingEpisodesRepository
import app.watchprogress.WatchProgressRepository
import com.quatetix.app.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import upcoming.UpcomingEpisodes

/**
 * The home tab from the media app's start: the continue-watching row from the watch progress kept
 * in the preferences MainActivity hands over, the upcoming row's countdown badges (the first commit's
 * UpcomingEpisodeItem) from the cached upcoming episodes, and an installed addon's catalog row loaded from its
 * server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class HomeTabTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }

    @Before
    fun setUp() {
        SyncRegistry.state.value = ProfileState()
        SyncRegistry.profileId = 1
        // The app's cloud answers nothing here (404), so profiles come from the cache.
        SupabaseProvider.url = "http://127.0.0.1:${server.address.port}/cloud"
        SupabaseProvider.anonKey = "anon"
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // A composition left running keeps Compose's main dispatcher waiting on a frame that the next test never gives.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop(0)
    }

    private fun start(): Pair<MainActivity, ComposeView> {
        resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        return activity to activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    /** Runs the main looper until [wanted] is on screen, or for 60 s; gives what is on screen. */
    private fun waitFor(content: ComposeView, wanted: List<String>): List<String> {
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && !shown.containsAll(wanted)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
            shown = screenTexts(content)
        }
        return shown
    }

    private fun progress(profile: Int, name: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences("aurora_watch_progress", Context.MODE_PRIVATE).edit().putString(
            "watch_progress_payload_$profile",
            """{"entries":[{"contentType":"movie","contentId":"tt0113277","videoId":"tt0113277","name":"$name",
                "positionMs":3000000,"durationMs":6000000,"lastWatchedAt":${System.currentTimeMillis()}}]}""",
        ).commit()

    private fun cachedProfiles(vararg names: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences("aurora_profile_cache", Context.MODE_PRIVATE).edit().putString(
            "profiles_payload",
            """{"userId":"u1","activeProfileIndex":2,"profiles":[${names.mapIndexed { i, n -> """{"profile_index":${i + 2},"name":"$n"}""" }.joinToString(",")}]}""",
        ).commit()

    @Test
    fun gateSelectsTheOnlyProfile() {
        // The cloud can't be reached here, so the cached profile stands in. (Several profiles ask for a
        // choice: MainScreenTest.)
        cachedProfiles("Dana")
        progress(2, "Heat")
        val (activity, content) = start()
        assertTrue(waitFor(content, listOf("D", "Heat")).containsAll(listOf("D", "Heat")))
        assertEquals("Dana", SyncRegistry.state.value.activeProfile?.name)
        activity.finish()
    }

    private fun serve(path: String, body: String) = server.createContext(path) { ex ->
        val bytes = body.toByteArray()
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun screenTexts(view: View): List<String> = when (view) {
        // Lazy rows are composed when the list is measured, as a frame would.
        is ViewRootForTest -> texts(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsProgressInProgressAndAddonCatalogRows() {
        serve("/a/manifest.json", """{"id":"org.a","name":"Alpha","version":"1.0.0","types":["movie"],"resources":["catalog"],
            "catalogs":[{"type":"movie","id":"broken","name":"Broken"},{"type":"movie","id":"top","name":"Top Picks"}]}""")
        // The first catalog fails; the rows after it still load, and a later load asks for it again.
        var brokenAsked = 0
        server.createContext("/a/catalog/movie/broken.json") { ex -> brokenAsked++; ex.sendResponseHeaders(500, -1); ex.close() }
        serve("/a/catalog/movie/top.json", """{"metas":[{"id":"tt2543164","type":"movie","name":"Arrival"}]}""")
        val application = RuntimeEnvironment.getApplication()
        AddonStore.prefs = application.getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        AppState.state.value = AddonsUiState()
        runBlocking { AppState.install("http://127.0.0.1:${server.address.port}/a/manifest.json") }
        val now = System.currentTimeMillis()
        // Heat is half watched; Ronin was finished, so it has no card.
        application.getSharedPreferences("aurora_watch_progress", Context.MODE_PRIVATE).edit().putString(
            "watch_progress_payload_1",
            """{"entries":[{"contentType":"movie","contentId":"tt0113277","videoId":"tt0113277","name":"Heat",
                "positionMs":3000000,"durationMs":6000000,"lastWatchedAt":$now},
              {"contentType":"movie","contentId":"tt0122690","videoId":"tt0122690","name":"Ronin",
                "positionMs":6000000,"durationMs":6000000,"lastWatchedAt":$now,"isCompleted":true}]}""",
        ).commit()
        // The upcoming row: one episode out an hour ago, one due in three and a half hours.
        val upcoming = listOf(
            UpcomingEpisode("tt11280740", "Severance", seasonNumber = 2, episodeNumber = 5, releaseEpochMs = now - 3_600_000),
            UpcomingEpisode("tt9253284", "Andor", seasonNumber = 1, episodeNumber = 3, releaseEpochMs = now + 12_600_000),
        )
        application.getSharedPreferences("aurora_upcoming_episodes", Context.MODE_PRIVATE).edit().putString(
            "upcoming_episodes_1", Json.encodeToString(UpcomingEpisodesPayload.serializer(), UpcomingEpisodesPayload(upcoming, now)),
        ).commit()
        // Both are the library's saved series; no addon here serves their meta, so the start's refresh keeps the list.
        application.getSharedPreferences("aurora_library", Context.MODE_PRIVATE).edit().putString("library_items_1",
            """[{"id":"tt11280740","type":"series","name":"Severance"},{"id":"tt9253284","type":"series","name":"Andor"}]""").commit()

        val (activity, content) = start()
        val wanted = listOf("Heat", "Top Picks", "Alpha", "Arrival", "Severance", "LIVE", "S2 \u00b7 E5", "Andor", "3H", "S1 \u00b7 E3")
        val shown = waitFor(content, wanted)
        assertTrue(shown.toString() + SyncRegistry.state.value + HomeCatalogStore.state.value.sections.size, shown.containsAll(wanted))
        assertTrue(shown.toString(), "Ronin" !in shown)
        val base = "http://127.0.0.1:${server.address.port}/a/manifest.json"
        assertTrue(runCatching { runBlocking { app.catalog.ui.CatalogApi.fetchPage(base, "movie", "broken") } }.isFailure)
        assertEquals(2, brokenAsked)
        activity.finish()
        UpcomingEpisodes.prefs!!.edit().clear().commit()
        UpcomingEpisodesRepository.loadCachedEpisodes()
    }

    @Test
    fun aLaterLoadShowsNoFailureOfAnEarlierOne() {
        for ((name, catalog) in listOf("b" to "down", "c" to "quiet")) {
            serve("/$name/manifest.json", """{"id":"org.$name","name":"$name","version":"1.0.0","types":["movie"],"resources":["catalog"],
                "catalogs":[{"type":"movie","id":"$catalog","name":"$catalog"}]}""")
        }
        server.createContext("/b/catalog/movie/down.json") { ex -> ex.sendResponseHeaders(500, -1); ex.close() }
        serve("/c/catalog/movie/quiet.json", """{"metas":[]}""")
        AddonStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        // The first addon's only catalog fails; the next load's catalog answers, empty, so no error is left to show.
        val errors = listOf("b", "c").map { name ->
            AppState.state.value = AddonsUiState()
            runBlocking { AppState.install("http://127.0.0.1:${server.address.port}/$name/manifest.json") }
            HomeCatalogStore.bind(AppState.state.value.addons, force = false)
            val end = System.currentTimeMillis() + 15_000
            while (HomeCatalogStore.state.value.isLoading && System.currentTimeMillis() < end) Thread.sleep(20)
            HomeCatalogStore.state.value.errorMessage
        }
        assertNotNull(errors[0])
        assertNull(errors[1])
    }
}
