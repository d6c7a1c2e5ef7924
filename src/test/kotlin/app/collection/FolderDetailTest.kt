package app.collection

import addonserver.AddonServer
import addons.AddonStore
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.addon.AddonsUiState
import app.addon.AppState
import app.http.TmdbUrls
import app.profiles.ProfileState
import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import app.tmdb.TmdbSettingsManager
import app.tmdb.TmdbSettingsStore
import com.quatetix.app.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import navigation.AppGate
import org.junit.After
import org.junit.Assert.assertFalse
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
 * A collection's folder from the home tab's collection row: its tabs load the addon stand-in's
 * catalog and a TMDB list (a server in the test) page by page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FolderDetailTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var tmdb: HttpServer
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        SyncRegistry.state.value = ProfileState()
        SyncRegistry.profileId = 1
        AppGate.screen.value = "Main"
        SupabaseProvider.url = "http://127.0.0.1:9/cloud"
        SupabaseProvider.anonKey = "anon"
        AddonStore.prefs = context.getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        AppState.state.value = AddonsUiState()
        runBlocking { AppState.install(AddonServer.start()) }
        tmdb = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        tmdb.createContext("/3/list/7") { ex ->
            val page = if ("page=2" in ex.requestURI.query) """[{"id":503,"media_type":"movie","title":"Late Ferry"}]"""
            else """[{"id":501,"media_type":"movie","title":"Quiet Harbour"},{"id":502,"media_type":"movie","title":"Amber Fields"}]"""
            val body = """{"name":"Critics","page":1,"total_pages":2,"items":$page}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        tmdb.start()
        TmdbUrls.baseUrl = "http://localhost:${tmdb.address.port}/3/"
        context.getSharedPreferences("aurora_tmdb_settings", Context.MODE_PRIVATE).edit().putString("tmdb_api_key", "key").commit()
        val folder = CollectionFolder("f1", "Rainy Day", sources = listOf(
            CollectionSource(addonId = "org.standin.library", type = "movie", catalogId = "standin.movies"),
            CollectionSource(provider = "tmdb", tmdbSourceType = "LIST", title = "Critics' List", tmdbId = 7, mediaType = "movie"),
        ))
        context.getSharedPreferences("aurora_collections", Context.MODE_PRIVATE).edit().putString(
            "collections_payload_1",
            CollectionRepository.json.encodeToString(ListSerializer(Collection2.serializer()), listOf(Collection2("c1", "Weekend Picks", folders = listOf(folder)))),
        ).commit()
    }

    @After
    fun tearDown() {
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        tmdb.stop(0)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun onScreen(): List<SemanticsNode> {
        val root = (main.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        return nodes(root.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)
    }

    private fun texts() = onScreen().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun waitFor(vararg wanted: String) {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && !texts().containsAll(wanted.toList())) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("missing ${wanted.toList() - texts().toSet()} ${FolderDetailStore.state.value.tabs.map { it.label to it.error }}", texts().containsAll(wanted.toList()))
    }

    private fun click(text: String) {
        onScreen().first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @Test
    fun theHomeRowOpensTheFolderWithEachSourcesPages() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        TmdbSettingsManager.loadSettings()
        waitFor("Weekend Picks")
        click("Weekend Picks")
        // The "all" tab: the addon catalog's titles and the TMDB list's, its second page asked for
        // as the grid's end shows.
        waitFor("Rainy Day", "Critics' List", "Harbor Lights", "Quiet Harbour", "Late Ferry")
        // A source's own tab shows its titles only.
        click("Critics' List")
        waitFor("Quiet Harbour", "Amber Fields", "Late Ferry")
        assertFalse("Harbor Lights" in texts())
    }
}
