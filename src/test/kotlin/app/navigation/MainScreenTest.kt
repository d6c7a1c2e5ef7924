package app.navigation

import app.pages.installStandInAddon
import app.pages.resumeComposeDispatcher
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.StringResolver
import app.downloads.MediaRequestItem
import app.downloads.PlaybackStatus
import app.downloads.StoredDownloadsPayload
import app.profiles.ProfileState
import app.profiles.SyncRegistry
import app.streams.IdRegistry
import app.streams.StreamLaunch
import app.strings.NavStrings
import app.strings.SearchStrings
import app.supabase.SupabaseProvider
import com.quatetix.app.MainActivity
import deeplink.DeepLinks
import kotlinx.serialization.json.Json
import kotlinx.coroutines.runBlocking
import navigation.AppGate
import org.jetbrains.compose.resources.StringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The media app's main screen from its start, with the addon stand-in installed through the app's
 * addon store: the tab row, the home tab's taps, the deep links and the profile choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MainScreenTest {
    private val started = mutableListOf<ActivityController<MainActivity>>()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SyncRegistry.state.value = ProfileState()
        SyncRegistry.profileId = 1
        AppGate.screen.value = "Main"
        // The app's cloud can't be reached here: profiles come from the cache.
        SupabaseProvider.url = "http://127.0.0.1:9/cloud"
        SupabaseProvider.anonKey = "anon"
        installStandInAddon()
    }

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        DeepLinks.pending.value = null
    }

    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { resumeComposeDispatcher() }.setup().also { started += it }

    private fun root(controller: ActivityController<MainActivity>) =
        (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The clickable or text nodes on screen (merged), after a layout pass. */
    private fun onScreen(controller: ActivityController<MainActivity>): List<SemanticsNode> =
        nodes(root(controller).also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(controller: ActivityController<MainActivity>) = onScreen(controller).flatMap { it.texts() }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun waitFor(controller: ActivityController<MainActivity>, vararg wanted: String) = waitUntil { texts(controller).containsAll(wanted.toList()) }

    private fun click(controller: ActivityController<MainActivity>, text: String) {
        onScreen(controller).first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    private fun label(resource: Any?) = runBlocking { StringResolver.resolve(resource as StringResource) }

    /** The navigation back stack as the activity saves it (its routes' arguments included). */
    private fun savedState(controller: ActivityController<MainActivity>): String {
        fun flat(value: Any?): String = when (value) {
            is Bundle -> value.keySet().joinToString(",", "{", "}") { it + "=" + flat(value.get(it)) }
            is Iterable<*> -> value.joinToString(",", "[", "]") { flat(it) }
            is Array<*> -> value.joinToString(",", "[", "]") { flat(it) }
            else -> value.toString()
        }
        return flat(Bundle().also { controller.saveInstanceState(it) })
    }

    @Test
    fun tabRowShowsEachTabsScreen() {
        val main = start()
        val labels = listOf(label(NavStrings.homeTab.value), label(SearchStrings.searchTab()), label(NavStrings.libraryTab.value))
        waitFor(main, *labels.toTypedArray(), label(NavStrings.settingsTab.value), "Stand-in Movies")
        // The tabs in the row's order: home, search, library, then the settings entry's label (the
        // row at the bottom; the settings page's rows may read alike).
        val bottom = onScreen(main).first().boundsInRoot.height * 0.8f
        fun tab(index: Int) = onScreen(main).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top > bottom }
            .filter { it.texts().any { t -> t in labels || t == label(NavStrings.settingsTab.value) } }.sortedBy { it.boundsInRoot.left }[index]
        // Search shows its field, the empty library its empty state, settings its root page's rows.
        val shows = listOf("compose_search_placeholder", "library_empty_title", "compose_settings_root_downloads_description")
        for (index in 1..3) {
            tab(index).config[SemanticsActions.OnClick].action!!.invoke()
            waitFor(main, label(app.strings.StringTable[shows[index - 1]]))
        }
        tab(0).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(main, "Stand-in Movies", "Harbor Lights")
    }

    @Test
    fun homeTapsOpenTheirRoutes() {
        // A poster: its detail route, which replaces the main screen until back.
        val first = start()
        waitFor(first, "Stand-in Movies", "The Glass Orchard")
        click(first, "The Glass Orchard")
        waitUntil { "Stand-in Movies" !in texts(first) }
        first.get().onBackPressedDispatcher.onBackPressed()
        waitFor(first, "Stand-in Movies")
        click(first, "The Glass Orchard")
        waitUntil { "Stand-in Movies" !in texts(first) }
        assertTrue(savedState(first).contains("id=tt9000002"))
        // A section's "see all" (the arrow after its title): the catalog route of that addon catalog.
        val second = start()
        waitFor(second, "Stand-in Movies")
        val nodes = onScreen(second)
        nodes.drop(nodes.indexOfFirst { "Stand-in Movies" in it.texts() })
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { savedState(second).contains("catalogId=standin.movies") }
        // The catalog's page: its three titles, loaded by the catalog store.
        waitUntil { app.catalog.ui.CatalogStore.sharedState.value.items.map { it.name } == listOf("Harbor Lights", "The Glass Orchard", "Northbound") }
        // A continue-watching card: the streams of its title, the launch kept under the route's id.
        context.getSharedPreferences("aurora_watch_progress", Context.MODE_PRIVATE).edit().putString(
            "watch_progress_payload_1",
            """{"entries":[{"contentType":"movie","contentId":"tt9000003","videoId":"tt9000003","name":"Evening Replay",
                "positionMs":3000000,"durationMs":6000000,"lastWatchedAt":${System.currentTimeMillis()}}]}""",
        ).commit()
        val third = start()
        waitFor(third, "Evening Replay")
        click(third, "Evening Replay")
        waitUntil { "Stand-in Movies" !in texts(third) }
        val launch = IdRegistry.cache.values.last() as StreamLaunch
        assertEquals("tt9000003" to 3000000L, launch.videoId to launch.resumePositionMs)
        assertTrue(savedState(third).contains("launchId=" + IdRegistry.cache.keys.last()))
    }

    @Test
    fun deepLinksOpenTheDetailAndDownloadsRoutes() {
        val main = start(Intent(Intent.ACTION_VIEW, Uri.parse("aurora://meta?type=series&id=tt9000101")))
        waitUntil { DeepLinks.pending.value == null }
        assertTrue(savedState(main).contains("id=tt9000101"))
        // The downloads screen lists the finished downloads.
        context.getSharedPreferences("aurora_downloads", Context.MODE_PRIVATE).edit().putString(
            "downloads_payload",
            Json.encodeToString(StoredDownloadsPayload.serializer(), StoredDownloadsPayload(listOf(MediaRequestItem(
                id = "d1", contentType = "movie", parentMetaId = "tt9000003", parentMetaType = "movie", videoId = "tt9000003",
                title = "Northbound", streamUrl = "http://127.0.0.1:9/n.mp4", filePath = "Northbound.mp4",
                status = PlaybackStatus.Completed, createdAt = 1L, updatedAt = 1L,
            )))),
        ).commit()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("aurora://downloads")))
        waitFor(main, "Northbound")
    }

    @Test
    fun severalProfilesAskForAChoiceThatOpensTheMainScreen() {
        context.getSharedPreferences("aurora_profile_cache", Context.MODE_PRIVATE).edit().putString(
            "profiles_payload",
            """{"userId":"u1","profiles":[{"profile_index":1,"name":"Dana"},{"profile_index":2,"name":"Sam"}]}""",
        ).commit()
        val main = start()
        waitFor(main, "Dana", "Sam")
        assertNull(SyncRegistry.state.value.activeProfile)
        // Select Sam in the row, then continue with the large avatar.
        click(main, "Sam")
        onScreen(main).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts() == listOf("S") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(main, "Stand-in Movies")
        assertEquals("Sam", SyncRegistry.state.value.activeProfile?.name)
    }
}
