package app.collection

import android.content.Context
import app.http.TmdbUrls
import app.tmdb.TmdbSettingsManager
import app.tmdb.TmdbSettingsStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A folder's TMDB collection source is picked from a search, read through the collection's serializers. */
@RunWith(RobolectricTestRunner::class)
class TmdbSourceSearchTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/3/search/collection") { ex ->
            val body = """{"page":1,"results":[{"id":2344,"name":"The Matrix Collection","poster_path":"/p.jpg","adult":false}]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        TmdbUrls.baseUrl = "http://localhost:${server.address.port}/3/"
        TmdbSettingsStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_tmdb", Context.MODE_PRIVATE)
        TmdbSettingsStore.prefs!!.edit().putString("tmdb_api_key", "key").commit()
        TmdbSettingsManager.loadSettings()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun aCollectionHitKeepsItsSnakeCaseImagePaths() = runBlocking {
        assertEquals(listOf(TmdbCollectionSearchResult(2344, "The Matrix Collection", "/p.jpg", null)), searchCollections(" matrix "))
    }
}
