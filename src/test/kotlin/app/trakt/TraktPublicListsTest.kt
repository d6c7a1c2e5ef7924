package app.trakt

import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import traktauth.TraktAuthStore

/** Trakt's public lists (popular lists and list search) against a Trakt stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class TraktPublicListsTest {
    private lateinit var server: HttpServer
    private val requests = LinkedBlockingQueue<String>()
    @Volatile private var status = 200
    @Volatile private var body = "[]"

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { ex ->
            requests.add(ex.requestURI.toString() + " key=" + ex.requestHeaders.getFirst("trakt-api-key"))
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        TraktApi.baseUrl = "http://localhost:${server.address.port}"
        TraktAuthStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_trakt_auth", Context.MODE_PRIVATE)
        TraktAuthStore.prefs!!.edit().putString("client_id", "cid").commit()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun popularListsBecomeSearchResults() = runBlocking {
        body = """[{"like_count":7,"list":{"name":"Best of 2020","item_count":12,"likes":3,"sort_by":"rank","sort_how":"asc",
              "ids":{"trakt":42,"slug":"best"},"user":{"username":"sean"},"images":{"posters":["walter.trakt.tv/p.jpg"]}}},
            {"list":{"name":" ","ids":{"trakt":9}}},
            {"list":{"name":"no id"}}, {"like_count":1}]"""
        val lists = fetchTraktList("lists/popular")
        assertEquals("/lists/popular?extended=full,images&page=1&limit=20 key=cid", requests.take())
        assertEquals(
            listOf(
                TraktPublicListSearchResult(42, "Best of 2020", "sean \u2022 12 items \u2022 7 likes", "https://walter.trakt.tv/p.jpg", "rank", "asc"),
                TraktPublicListSearchResult(9, "Trakt List 9", "Trakt public list", null, null, null),
            ),
            lists,
        )
    }

    @Test
    fun aSearchKeepsListsOnlyAndAFailedRequestSaysWhy() = runBlocking {
        assertEquals(emptyList<TraktPublicListSearchResult>(), searchTraktLists("  "))
        body = """[{"type":"list","list":{"name":"Horror","likes":5,"ids":{"trakt":1}}},{"type":"user","list":{"ids":{"trakt":2}}}]"""
        assertEquals(listOf(TraktPublicListSearchResult(1, "Horror", "5 likes", null, null, null)), searchTraktLists(" horror "))
        assertEquals("/search/list?query=horror&extended=full,images&page=1&limit=20 key=cid", requests.take())

        status = 404
        val error = runCatching { searchTraktLists("gone") }.exceptionOrNull()
        assertEquals("Trakt list not found or not public", error?.message)
        status = 429
        assertEquals("Trakt rate limit reached", runCatching { fetchTraktList("lists/trending") }.exceptionOrNull()?.message)

        // Without the app's Trakt client id nothing is requested.
        TraktAuthStore.prefs!!.edit().remove("client_id").commit()
        requests.clear()
        assertTrue(runCatching { fetchTraktList("lists/trending") }.exceptionOrNull()!!.message!!.startsWith("Missing Trakt credentials"))
        assertTrue(requests.isEmpty())
    }
}
