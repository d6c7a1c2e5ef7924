package app.collection

import android.content.Context
import app.http.TmdbUrls
import app.tmdb.TmdbSettingsManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.builtins.ListSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A collection's folder from the home tab's collection row: its tabs load the addon stand-in's
 * catalog and a TMDB list (a server in the test) page by page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class FolderDetailTest : StartHost() {
    private lateinit var tmdb: HttpServer

    @Before
    fun setUp() {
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
    fun tearDown() = tmdb.stop(0)

    @Test
    fun theHomeRowOpensTheFolderWithEachSourcesPages() {
        start()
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

    @Test
    fun theRowsViewShowsTwoSourcesOfOneCatalog() {
        // The addon stand-in's movie catalog twice, once per genre, in a collection shown as rows.
        val folder = CollectionFolder("f2", "Double Bill", sources = listOf("Drama", "Comedy").map {
            CollectionSource(addonId = "org.standin.library", type = "movie", catalogId = "standin.movies", genre = it)
        })
        context.getSharedPreferences("aurora_collections", Context.MODE_PRIVATE).edit().putString(
            "collections_payload_1",
            CollectionRepository.json.encodeToString(ListSerializer(Collection2.serializer()), listOf(Collection2("c2", "Evening Rows", viewMode = "ROWS", folders = listOf(folder)))),
        ).commit()
        start()
        waitFor("Evening Rows")
        click("Evening Rows")
        waitUntil({ "no row per genre in ${texts()}" }) { listOf("Drama", "Comedy").all { genre -> texts().any { it.endsWith(genre) } } }
        assertEquals(2, texts().count { it == "Harbor Lights" })
    }
}
