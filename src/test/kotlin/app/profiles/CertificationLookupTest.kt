package app.profiles

import android.content.Context
import app.http.TmdbUrls
import app.tmdb.TmdbSettingsManager
import app.tmdb.TmdbSettingsStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The US age rating of a title for kids profiles, from a TMDB stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class CertificationLookupTest {
    private lateinit var server: HttpServer
    private val paths = CopyOnWriteArrayList<String>()
    private val responses = mapOf(
        "find/tt0133093" to """{"movie_results":[{"id":603}],"tv_results":[]}""",
        "movie/603/release_dates" to """{"results":[{"iso_3166_1":"DE","release_dates":[{"certification":"16"}]},
            {"iso_3166_1":"US","release_dates":[{"certification":" "},{"certification":" R "}]}]}""",
        "tv/1399/content_ratings" to """{"results":[{"iso_3166_1":"us","rating":"TV-MA"}]}""",
    )

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/3/") { ex ->
            val path = ex.requestURI.path.removePrefix("/3/")
            paths.add(path)
            val body = responses[path]?.toByteArray()
            if (body == null) ex.sendResponseHeaders(404, -1) else {
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            ex.close()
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
    fun moviesAndSeriesGetTheirUsRatingOnceAndFailuresStayMisses() = runBlocking {
        assertEquals("R", CertificationRepository.getCertification("tt0133093", "movie"))
        assertEquals("TV-MA", CertificationRepository.getCertification("1399", "series"))
        assertNull(CertificationRepository.getCertification("tmdb:42", "movie"))
        val asked = paths.size
        // Found ratings and misses are both answered from the cache.
        assertEquals("R", CertificationRepository.getCertification("tt0133093", "movie"))
        assertNull(CertificationRepository.getCertification("tmdb:42", "movie"))
        assertEquals(asked, paths.size)
    }

    @Test
    fun aMalformedAnswerIsAskedAgainLater() = runBlocking {
        var answers = 0
        server.createContext("/3/tv/1400/content_ratings") { ex ->
            val body = (if (answers++ == 0) "<html>busy</html>" else """{"results":[{"iso_3166_1":"US","rating":"TV-14"}]}""").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        assertNull(CertificationRepository.getCertification("1400", "series"))
        assertEquals("TV-14", CertificationRepository.getCertification("1400", "series"))
    }
}
