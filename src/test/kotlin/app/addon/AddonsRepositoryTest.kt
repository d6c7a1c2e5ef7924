package app.addon

import addons.AddonStore
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Installing addons by manifest URL, ordering and removing them, against manifests served on this machine. */
@RunWith(RobolectricTestRunner::class)
class AddonsRepositoryTest {
    private lateinit var server: HttpServer
    private lateinit var base: String

    private fun manifest(id: String, name: String) = """{"id":"$id","name":"$name","version":"1.0.0","description":"d",
        "types":["movie"],"resources":["stream",{"name":"meta","types":["series"]}],
        "catalogs":[{"type":"movie","id":"top","name":"Top","extra":[{"name":"search","isRequired":false}]}],
        "behaviorHints":{"configurable":true}}"""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        mapOf("/a/manifest.json" to manifest("org.a", "Alpha"), "/b/manifest.json" to manifest("org.b", "Beta"), "/bad/manifest.json" to "not json")
            .forEach { (path, body) ->
                server.createContext(path) { ex ->
                    val bytes = body.toByteArray()
                    ex.sendResponseHeaders(200, bytes.size.toLong())
                    ex.responseBody.use { it.write(bytes) }
                }
            }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        AddonStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        AppState.state.value = AddonsUiState()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun urls() = AppState.state.value.addons.map { it.manifestUrl }

    /** Drops the in-memory list and reads back what was saved. */
    private fun reload() = runBlocking {
        AppState.state.value = AddonsUiState()
        AppState.load()
        urls()
    }

    @Test
    fun installLoadsManifestAndKeepsAddon() = runBlocking {
        val result = AppState.install(normalizeAddonUrl("  $base/a/ "))
        assertEquals(AddonSuccessResult("Alpha"), result)
        val addon = AppState.state.value.addons.single()
        assertEquals("$base/a/manifest.json", addon.manifestUrl)
        assertEquals("org.a", addon.manifest!!.id)
        assertEquals(AddonCatalog("movie", "top", "Top", arrayListOf(AddonExtraProperty("search", false, emptyList(), null))), addon.manifest!!.catalogs.single())
        assertEquals(AddonResource("meta", arrayListOf("series"), arrayListOf<String>()), addon.manifest!!.resources[1])
        assertTrue(addon.manifest!!.behaviorHints.configurable)
        assertEquals(NamedAddonResult("Alpha"), AppState.install("$base/A/manifest.json/"))
        assertEquals(listOf("$base/a/manifest.json"), reload())
    }

    @Test
    fun typedUrlsBadUrlsAndManifestsThatFailToLoad() = runBlocking {
        assertEquals("https://host.example/x/manifest.json?cfg=1", normalizeAddonUrl("stremio://host.example/x/?cfg=1#top"))
        assertEquals("https://host.example/manifest.json", normalizeAddonUrl("host.example"))
        assertEquals("Enter an addon URL.", runCatching { normalizeAddonUrl("   ") }.exceptionOrNull()!!.message)
        val bad = runCatching { AppState.install("not a url") }.exceptionOrNull()
        assertTrue(bad is IllegalArgumentException)
        val missing = AppState.install("$base/none/manifest.json") as ReasonErrorResult
        assertTrue(missing.reason, missing.reason.contains("404"))
        assertTrue(AppState.install("$base/bad/manifest.json") is ReasonErrorResult)
        assertTrue(AppState.install("http://127.0.0.1:1/manifest.json") is ReasonErrorResult)
        assertEquals(emptyList<String>(), urls())
    }

    @Test
    fun orderingAndRemovalAreSaved() = runBlocking {
        AppState.install("$base/a/manifest.json")
        AppState.install("$base/b/manifest.json")
        AppState.moveUp(0)
        AppState.moveDown(1)
        assertEquals(listOf("$base/a/manifest.json", "$base/b/manifest.json"), urls())
        AppState.moveDown(0)
        assertEquals(listOf("$base/b/manifest.json", "$base/a/manifest.json"), reload())
        AppState.remove(AppState.state.value.addons[0])
        assertEquals(listOf("$base/a/manifest.json"), reload())
    }

    @Test
    fun bundledAddonIsNotRemoved() {
        val bundled = ManagedAddon(AddonUrls.knownManifestUrls[1])
        AppState.state.value = AddonsUiState(listOf(bundled))
        AppState.remove(bundled)
        assertEquals(listOf(bundled.manifestUrl), urls())
    }
}
