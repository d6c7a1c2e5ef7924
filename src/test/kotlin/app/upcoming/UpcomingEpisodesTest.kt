package app.upcoming

import addons.AddonStore
import android.content.Context
import app.addon.AddonsUiState
import app.addon.AppState
import app.profiles.SyncRegistry
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import library.LibraryPreferences
import upcoming.UpcomingEpisodes

/** Upcoming episodes computed from the library's series, with their meta served by an addon on this machine. */
@RunWith(RobolectricTestRunner::class)
class UpcomingEpisodesTest {
    private lateinit var server: HttpServer
    private val now = Instant.now()
    private var showMeta = ""

    private fun at(hours: Long) = now.plus(hours, ChronoUnit.HOURS)

    @Before
    fun setUp(): Unit = runBlocking {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/addon/") { ex ->
            val body = when (ex.requestURI.path) {
                "/addon/manifest.json" -> """{"id":"org.meta","name":"Meta","types":["series"],"idPrefixes":["tt"],"resources":["meta"]}"""
                "/addon/meta/series/tt0000001.json" -> showMeta
                else -> null
            }?.toByteArray()
            if (body == null) {
                ex.sendResponseHeaders(404, -1)
            } else {
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            ex.close()
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        AddonStore.prefs = app.getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        UpcomingEpisodes.prefs = app.getSharedPreferences("aurora_upcoming", Context.MODE_PRIVATE)
        SyncRegistry.profileId = 1
        AppState.state.value = AddonsUiState()
        AppState.install("http://localhost:${server.address.port}/addon/manifest.json")
        LibraryPreferences.prefs = app.getSharedPreferences("aurora_library", Context.MODE_PRIVATE)
        LibraryPreferences.prefs!!.edit().putString("library_items_1", """[{"id":"tt0000001","type":"series","name":"Followed show"},
            {"id":"tt0000002","type":"series","name":"Show the addon doesn't know"},{"id":"tt0000003","type":"movie","name":"A movie"}]""").commit()
    }

    @After
    fun tearDown() {
        server.stop(0)
        AppState.state.value = AddonsUiState()
    }

    private fun video(season: Int?, episode: Int?, released: String?, title: String) =
        """{"id":"tt0000001:$season:$episode","title":"$title","season":${season ?: "null"},"episode":${episode ?: "null"}""" +
            (released?.let { ""","released":"$it"""" } ?: "") + "}"

    @Test
    fun episodesInTheWindowAreKeptSortedAndStored() = runBlocking {
        val inThreeDays = now.atOffset(ZoneOffset.UTC).toLocalDate().plusDays(3).toString()
        showMeta = """{"meta":{"id":"tt0000001","type":"series","name":"Show","background":"http://img/bg.jpg","videos":[
            ${video(1, 1, at(-48).toString(), "Too old")},
            ${video(1, 3, at(30).toString(), "Soon")},
            ${video(1, 2, at(-10).toString(), "Just out")},
            ${video(1, 4, at(24 * 20).toString(), "Too far")},
            ${video(1, 5, null, "No date")},
            ${video(null, 6, at(5).toString(), "No season")},
            ${video(2, 1, inThreeDays, "Plain date")}]}}"""
        UpcomingEpisodesRepository.refreshUpcoming()

        val items = UpcomingEpisodesRepository.uiState.value.items
        assertEquals(listOf("Just out", "Soon", "Plain date"), items.map { it.episodeTitle })
        val first = items.first()
        assertEquals("tt0000001", first.contentId)
        // The library's title names the show; the backdrop stands in for a missing poster.
        assertEquals("Followed show", first.showName)
        assertEquals("http://img/bg.jpg", first.posterUrl)
        assertEquals(listOf(1 to 2, 1 to 3, 2 to 1), items.map { it.seasonNumber to it.episodeNumber })
        assertEquals(Instant.parse("${inThreeDays}T00:00:00Z").toEpochMilli(), items.last().releaseEpochMs)

        // The list is stored for the profile and read back on the next start.
        UpcomingEpisodesRepository.loadCachedEpisodes()
        assertEquals(items, UpcomingEpisodesRepository.uiState.value.items)
    }

    @Test
    fun whenNoFollowedSeriesCanBeLoadedTheShownEpisodesStay() = runBlocking {
        showMeta = """{"meta":{"id":"tt0000001","type":"series","name":"Show","videos":[${video(1, 1, at(2).toString(), "Soon")}]}}"""
        UpcomingEpisodesRepository.refreshUpcoming()
        assertEquals(listOf("Soon"), UpcomingEpisodesRepository.uiState.value.items.map { it.episodeTitle })

        showMeta = "not json"
        UpcomingEpisodesRepository.refreshUpcoming()
        assertEquals(listOf("Soon"), UpcomingEpisodesRepository.uiState.value.items.map { it.episodeTitle })
        assertEquals(false, UpcomingEpisodesRepository.uiState.value.isLoading)

        // No followed series at all is a valid empty result.
        LibraryPreferences.prefs!!.edit().putString("library_items_1", "[]").commit()
        UpcomingEpisodesRepository.refreshUpcoming()
        assertEquals(emptyList<UpcomingEpisode>(), UpcomingEpisodesRepository.uiState.value.items)
    }
}
