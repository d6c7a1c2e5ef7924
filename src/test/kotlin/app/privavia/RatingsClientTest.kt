package app.privavia

import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privavia.PrivaviaSettings

/** The ratings requests built from the stored ratings settings, answered by a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class RatingsClientTest {
    private lateinit var server: HttpServer
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/rating/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            requests += "${ex.requestMethod} ${ex.requestURI} $body"
            val provider = ex.requestURI.path.substringAfterLast('/')
            val answer = if (provider == "tomatoes") """{"ratings":[{"id":"x"}]}""" else """{"ratings":[{"rating":${provider.length}.5}]}"""
            val bytes = answer.toByteArray()
            ex.sendResponseHeaders(if (provider == "trakt") 500 else 200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        AniSkipInterval.baseUrl = "http://127.0.0.1:${server.address.port}/api/"
        PrivaviaSettings.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_privavia_settings", Context.MODE_PRIVATE)
    }

    @After
    fun tearDown() = server.stop(0)

    private fun settings(): PrivaViaSettings {
        PrivaViaSettings2.loadSettings()
        return PrivaViaSettings2.stateFlow.value as PrivaViaSettings
    }

    @Test
    fun enabledProvidersAreAskedWithTheStoredKey() = runBlocking {
        PrivaViaPreferences.saveApiKey(" k 1 ")
        PrivaViaPreferences.putBoolean("privavia_enabled", true)
        listOf("tmdb", "metacritic", "letterboxd", "audience").forEach { PrivaViaPreferences.putBoolean("privavia_use_$it", false) }
        val ratings = AniSkipInterval.fetch("tt0133093", "movie", settings())
        assertEquals(mapOf("imdb" to 4.5), ratings)
        assertEquals(
            listOf("imdb", "tomatoes", "trakt").map { """POST /api/rating/movie/$it?apikey=k+1 {"ids":["tt0133093"],"provider":"imdb"}""" },
            requests.sorted(),
        )
    }

    @Test
    fun nothingIsAskedWhenDisabledOrWithoutKey() = runBlocking {
        PrivaViaPreferences.putBoolean("privavia_enabled", true)
        assertFalse(settings().enabled)
        assertEquals(emptyMap<String, Double>(), AniSkipInterval.fetch("tt1", "show", settings()))
        PrivaViaPreferences.saveApiKey("key")
        PrivaViaPreferences.putBoolean("privavia_enabled", false)
        assertEquals(emptyMap<String, Double>(), AniSkipInterval.fetch("tt1", "show", settings()))
        assertEquals(emptyList<String>(), requests)
    }
}
