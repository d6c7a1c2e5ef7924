package app.trakt.sync

import android.content.Context
import app.addon.AddonBehaviorHints
import app.addon.AddonManifest
import app.addon.AddonsUiState
import app.addon.AppState
import app.addon.ManagedAddon
import app.trakt.TraktApi
import app.trakt.TraktAuthState
import app.trakt.TraktSettings
import app.trakt.TraktSettingsUiState
import app.watched.WatchedItem
import app.watched.WatchedRepository
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trakt.TraktAuthManager
import traktauth.TraktAuthStore
import traktsettings.TraktSettingsStore

/** Trakt watched sync: what the Trakt server returns merged into the stored watched items, and what is sent back. */
@RunWith(RobolectricTestRunner::class)
class TraktWatchedSyncTest {
    private lateinit var server: HttpServer
    private val posts = LinkedBlockingQueue<Pair<String, String>>()
    private var movies = ""
    private var shows = ""
    private var status = 200

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { ex ->
            val body = when (ex.requestURI.path) {
                "/sync/watched/movies" -> movies
                "/sync/watched/shows" -> shows
                else -> {
                    posts.add(ex.requestURI.path to ex.requestBody.readBytes().decodeToString())
                    "{}"
                }
            }.toByteArray()
            ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        TraktApi.baseUrl = "http://localhost:${server.address.port}"
        val app = RuntimeEnvironment.getApplication()
        p6.f_2.f = app.getSharedPreferences("aurora_watched", Context.MODE_PRIVATE)
        TraktSettingsStore.prefs = app.getSharedPreferences("aurora_trakt_settings", Context.MODE_PRIVATE)
        TraktAuthStore.prefs = app.getSharedPreferences("aurora_trakt_auth", Context.MODE_PRIVATE)
        TraktAuthManager.ensureInitialized()
        TraktAuthManager.state.value = TraktAuthState(accessToken = "token")
        TraktSettings.ensureLoaded()
        TraktSettings.settingsState.value = TraktSettingsUiState()
        WatchedRepository.loadProfile(1)
    }

    @After
    fun tearDown() {
        server.stop(0)
        TraktAuthManager.state.value = TraktAuthState()
    }

    private fun millis(iso: String) = Instant.parse(iso).toEpochMilli()

    private fun markLocally() {
        TraktAuthManager.state.value = TraktAuthState()
        WatchedRepository.addItems(listOf(WatchedItem(id = "tt0000001", type = "movie", name = "Local only", markedAtEpochMs = 0)))
        TraktAuthManager.state.value = TraktAuthState(accessToken = "token")
    }

    @Test
    fun pullReplacesStoredItemsWithWhatTraktHasWatched() = runBlocking {
        markLocally()
        movies = """[{"plays":1,"last_watched_at":"2024-01-02T03:04:05.000Z","movie":{"title":"The Matrix","year":1999,"ids":{"trakt":481,"imdb":"tt0133093","tmdb":603}}},
            {"plays":1,"movie":{"title":"No ids","ids":{}}}]"""
        shows = """[{"plays":2,"last_watched_at":"2024-02-01T00:00:00.000Z","show":{"ids":{"tmdb":1399}},
            "seasons":[{"number":1,"episodes":[{"number":1,"last_watched_at":"2024-01-15T00:00:00.000Z"},{"number":2}]}]}]"""
        WatchedRepository.pullFromServer(1)

        val items = WatchedRepository.watchedFlow.value.items.map { listOf(it.id, it.type, it.name, it.season, it.episode, it.markedAtEpochMs) }
        assertEquals(
            listOf(
                listOf("tt0133093", "movie", "The Matrix", null, null, millis("2024-01-02T03:04:05Z")),
                // A show without a title is named by its id; an episode without a time takes the show's.
                listOf("tmdb:1399", "series", "tmdb:1399", 1, 1, millis("2024-01-15T00:00:00Z")),
                listOf("tmdb:1399", "series", "tmdb:1399", 1, 2, millis("2024-02-01T00:00:00Z")),
            ),
            items,
        )
        // The pulled list is what is stored for the profile.
        WatchedRepository.loadProfile(1)
        assertEquals(listOf("tt0133093", "tmdb:1399", "tmdb:1399"), WatchedRepository.watchedFlow.value.items.map { it.id })
    }

    @Test
    fun aBrokenListOrAFailedFetchKeepsWhatIsStored() = runBlocking {
        markLocally()
        movies = """[{"last_watched_at":"2024-01-02T03:04:05.000Z","movie":{"title":"The Matrix","ids":{"imdb":"tt0133093"}}}]"""
        shows = "not json"
        WatchedRepository.pullFromServer(1)
        assertEquals(listOf("tt0133093"), WatchedRepository.watchedFlow.value.items.map { it.id })

        status = 500
        WatchedRepository.pullFromServer(1)
        assertEquals(listOf("tt0133093"), WatchedRepository.watchedFlow.value.items.map { it.id })
    }

    @Test
    fun aPullCancelledWhileItMapsAShowLetsAnotherPullOfTheShowFinish() = runBlocking {
        movies = "[]"
        shows = """[{"last_watched_at":"2024-02-01T00:00:00.000Z","show":{"ids":{"tmdb":1399}},"seasons":[{"number":1,"episodes":[{"number":1}]}]}]"""
        // A meta addon whose first answer takes two seconds, so that the first pull is still loading the show's episodes.
        val asked = CountDownLatch(1)
        val addon = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        addon.executor = Executors.newCachedThreadPool()
        addon.createContext("/") { ex ->
            if (asked.count > 0) { asked.countDown(); Thread.sleep(2000) }
            ex.sendResponseHeaders(200, 2)
            ex.responseBody.use { it.write("{}".toByteArray()) }
        }
        addon.start()
        val url = "http://localhost:${addon.address.port}/manifest.json"
        AppState.state.value = AddonsUiState(listOf(ManagedAddon(url, AddonManifest("slow", "Slow", "", "1", null,
            listOf("meta"), listOf("series"), emptyList(), emptyList(), AddonBehaviorHints(false, false, false, false), url))))
        try {
            val first = launch { WatchedRepository.pullFromServer(1) }
            while (asked.count > 0) delay(10)
            // A second pull waits for the first one's episodes; the first is then cancelled.
            val second = launch { WatchedRepository.pullFromServer(1) }
            delay(1000)
            first.cancel()
            try {
                withTimeout(15_000) { second.join() }
            } finally {
                second.cancel()
            }
            assertEquals(listOf("tmdb:1399"), WatchedRepository.watchedFlow.value.items.map { it.id })
        } finally {
            addon.stop(0)
            AppState.state.value = AddonsUiState()
        }
    }

    @Test
    fun episodesPushedToTraktAreGroupedByShowAndSeason() {
        val now = System.currentTimeMillis()
        fun episode(season: Int, number: Int) =
            WatchedItem(id = "tt0944947", type = "series", name = "Show", season = season, episode = number, markedAtEpochMs = 0)
        WatchedRepository.addItems(listOf(episode(1, 1), episode(1, 2), episode(2, 1),
            WatchedItem(id = "kitsu:1", type = "series", name = "Not on Trakt", season = 1, episode = 1, markedAtEpochMs = 0)))
        val (path, text) = posts.poll(20, TimeUnit.SECONDS)!!
        assertEquals("/sync/history", path)
        val body = Json.parseToJsonElement(text).jsonObject
        val show = body["shows"]!!.jsonArray.single().jsonObject
        assertEquals("tt0944947", show["ids"]!!.jsonObject["imdb"]!!.jsonPrimitive.content)
        val seasons = show["seasons"]!!.jsonArray.map { s ->
            s.jsonObject["number"]!!.jsonPrimitive.int to s.jsonObject["episodes"]!!.jsonArray.map { it.jsonObject["number"]!!.jsonPrimitive.int }
        }
        assertEquals(listOf(1 to listOf(1, 2), 2 to listOf(1)), seasons)
        val watchedAt = show["seasons"]!!.jsonArray[0].jsonObject["episodes"]!!.jsonArray[0].jsonObject["watched_at"]!!.jsonPrimitive.content
        assertEquals(true, millis(watchedAt) in (now - 1000)..(now + 60_000))
    }
}
