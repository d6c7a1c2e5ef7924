package app.watched

import android.content.Context
import app.storage.formatEpochMillis
import app.supabase.SupabaseProvider
import app.trakt.TraktApi
import app.trakt.TraktAuthState
import app.trakt.TraktSettings
import app.trakt.TraktSettingsUiState
import app.trakt.WatchProgressSource
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trakt.TraktAuthManager
import traktauth.TraktAuthStore
import traktsettings.TraktSettingsStore

/**
 * The watched repository's push and delete: what reaches the app's cloud (Supabase RPCs) and Trakt
 * for each change, served by stand-ins on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class WatchedRepositoryTest {
    private lateinit var server: HttpServer
    private val requests = LinkedBlockingQueue<Pair<String, String>>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { ex ->
            requests.add(ex.requestURI.path to ex.requestBody.readBytes().decodeToString())
            val body = "[]".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://localhost:${server.address.port}"
        SupabaseProvider.url = "$base/supabase"
        SupabaseProvider.anonKey = "anon"
        TraktApi.baseUrl = "$base/trakt"
        val app = RuntimeEnvironment.getApplication()
        p6.f_2.f = app.getSharedPreferences("aurora_watched", Context.MODE_PRIVATE)
        TraktSettingsStore.prefs = app.getSharedPreferences("aurora_trakt_settings", Context.MODE_PRIVATE)
        TraktAuthStore.prefs = app.getSharedPreferences("aurora_trakt_auth", Context.MODE_PRIVATE)
        TraktAuthManager.ensureInitialized()
        TraktAuthManager.state.value = TraktAuthState()
        TraktSettings.ensureLoaded()
        TraktSettings.settingsState.value = TraktSettingsUiState()
        WatchedRepository.loadProfile(1)
    }

    @After
    fun tearDown() {
        server.stop(0)
        TraktAuthManager.state.value = TraktAuthState()
    }

    private fun next(): Pair<String, JsonObject> {
        val (path, body) = requests.poll(20, TimeUnit.SECONDS) ?: error("no request reached the stand-in")
        return path to Json.parseToJsonElement(body).jsonObject
    }

    private val movie = WatchedItem(id = "tt0133093", type = "movie", name = "The Matrix", markedAtEpochMs = 0)

    @Test
    fun pushAndDeleteGoToTheCloudWhileSignedOutOfTrakt() {
        WatchedRepository.addItems(listOf(movie))
        val stored = WatchedRepository.watchedFlow.value.items.single()
        assertTrue(WatchedRepository.isWatched(null, null, "tt0133093", "movie"))

        val (pushPath, push) = next()
        assertEquals("/supabase/rest/v1/rpc/sync_push_watched_items", pushPath)
        assertEquals(1, push["p_profile_id"]!!.jsonPrimitive.int)
        val pushed = push["p_items"]!!.jsonArray.single().jsonObject
        assertEquals("tt0133093", pushed["contentId"]!!.jsonPrimitive.content)
        assertEquals("movie", pushed["contentType"]!!.jsonPrimitive.content)
        // The mark time goes up in the compact yyyyMMddHHmmss form.
        assertEquals(formatEpochMillis(stored.markedAtEpochMs), pushed["watchedAt"]!!.jsonPrimitive.long)

        // A later start reads the stored payload back.
        WatchedRepository.loadProfile(1)
        assertEquals(listOf("tt0133093"), WatchedRepository.watchedFlow.value.items.map { it.id })

        // Removing something that isn't marked sends nothing; the marked movie is deleted by key.
        WatchedRepository.removeItems(listOf(movie.copy(id = "tt0000001")))
        WatchedRepository.removeItems(listOf(movie.copy(name = "other name")))
        val (deletePath, delete) = next()
        assertEquals("/supabase/rest/v1/rpc/sync_delete_watched_items", deletePath)
        assertEquals("""[{"contentId":"tt0133093","season":null,"episode":null}]""", delete["p_keys"].toString())
        assertTrue(WatchedRepository.watchedFlow.value.items.isEmpty())
        assertNull(requests.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun aFailedPullForAnotherProfileKeepsEachProfilesMarksApart() = runBlocking {
        WatchedRepository.addItems(listOf(movie))
        next()
        // The cloud can't be reached while profile 2 is pulled; what is marked then is profile 2's alone.
        SupabaseProvider.url = "http://localhost:1/supabase"
        WatchedRepository.pullFromServer(2)
        WatchedRepository.addItems(listOf(movie.copy(id = "tt0000002")))
        WatchedRepository.loadProfile(2)
        assertEquals(listOf("tt0000002"), WatchedRepository.watchedFlow.value.items.map { it.id })
        WatchedRepository.loadProfile(1)
        assertEquals(listOf("tt0133093"), WatchedRepository.watchedFlow.value.items.map { it.id })
    }

    @Test
    fun signedInWithTraktAsSourceOnlyTraktIsCalled() {
        TraktAuthManager.state.value = TraktAuthState(accessToken = "token")
        val episode = WatchedItem(id = "tmdb:1399", type = "series", name = "Show", season = 1, episode = 2, markedAtEpochMs = 0)
        WatchedRepository.addItems(listOf(episode))
        val (path, body) = next()
        assertEquals("/trakt/sync/history", path)
        val show = body["shows"]!!.jsonArray.single().jsonObject
        assertEquals(1399, show["ids"]!!.jsonObject["tmdb"]!!.jsonPrimitive.int)
        val season = show["seasons"]!!.jsonArray.single().jsonObject
        assertEquals(1, season["number"]!!.jsonPrimitive.int)
        assertEquals(2, season["episodes"]!!.jsonArray.single().jsonObject["number"]!!.jsonPrimitive.int)

        WatchedRepository.removeItems(listOf(episode))
        assertEquals("/trakt/sync/history/remove", next().first)
        assertNull(requests.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun withTheCloudAsSourceAChangeIsMirroredToTraktAfterTheCloud() {
        TraktSettings.settingsState.value = TraktSettingsUiState(watchProgressSource = WatchProgressSource.LOCAL)
        TraktAuthManager.state.value = TraktAuthState(accessToken = "token")
        WatchedRepository.addItems(listOf(movie))
        assertEquals("/supabase/rest/v1/rpc/sync_push_watched_items", next().first)
        val (path, body) = next()
        assertEquals("/trakt/sync/history", path)
        assertEquals("tt0133093", body["movies"]!!.jsonArray.single().jsonObject["ids"]!!.jsonObject["imdb"]!!.jsonPrimitive.content)
    }
}
