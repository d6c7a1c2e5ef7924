package app.tmdb

import android.content.Context
import app.http.TmdbUrls
import app.meta.MediaDetails
import app.meta.MetaPerson
import app.meta.MetaVideo
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** TMDB enrichment of a title's details, against a TMDB stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class TmdbEnrichmentTest {
    private lateinit var server: HttpServer
    private val paths = CopyOnWriteArrayList<String>()
    private val img = "https://image.tmdb.org/t/p/"

    private val responses = mapOf(
        "find/tt0133093" to """{"movie_results":[{"id":603}],"tv_results":[]}""",
        "movie/603" to """{"id":603,"title":"The Matrix","original_title":"The Matrix","overview":"A hacker learns the truth.",
            "release_date":"1999-03-30","status":"Released","vote_average":8.24,"runtime":136,"poster_path":"/p.jpg",
            "backdrop_path":"/b.jpg","genres":[{"name":"Action"},{"name":" "},{"name":"Science Fiction"}],
            "production_countries":[{"iso_3166_1":"US","name":"United States of America"}],
            "belongs_to_collection":{"id":2344,"name":"The Matrix Collection"}}""",
        "movie/603/credits" to """{"cast":[{"id":6384,"name":"Keanu Reeves","character":"Neo","profile_path":"/k.jpg"}],
            "crew":[{"id":9339,"name":"Lana Wachowski","job":"Director"},{"id":9340,"name":"Lilly Wachowski","job":"Screenplay"}]}""",
        "movie/603/images" to """{"logos":[{"file_path":"/logo-de.png","iso_639_1":"de","vote_count":9},
            {"file_path":"/logo-en.png","iso_639_1":"en","vote_average":5.0,"vote_count":3}]}""",
        "movie/603/release_dates" to """{"results":[{"iso_3166_1":"DE","release_dates":[{"certification":"16"}]},
            {"iso_3166_1":"US","release_dates":[{"certification":""},{"certification":"R"}]}]}""",
        "movie/603/keywords" to """{"keywords":[{"name":"hacker"},{"name":"simulated reality"}]}""",
        "movie/603/videos" to """{"results":[{"id":"v1","key":"abc","name":"Trailer 1","site":"YouTube","type":"Trailer","official":true}]}""",
        "movie/603/recommendations" to """{"results":[{"id":604,"media_type":"movie","title":"The Matrix Reloaded","release_date":"2003-05-15","poster_path":"/r.jpg"}]}""",
        "movie/603/similar" to """{"results":[]}""",
        "collection/2344" to """{"name":"The Matrix Collection","parts":[{"id":604,"title":"The Matrix Reloaded","release_date":"2003-05-15"},
            {"id":603,"title":"The Matrix","release_date":"1999-03-30"},{"id":605,"title":" "}]}""",
        "tv/1399" to """{"id":1399,"name":"Show","overview":"A show."}""",
        "tv/1399/season/1" to """{"poster_path":"/s1.jpg","episodes":[{"episode_number":1,"name":"Pilot","overview":"It begins.",
            "still_path":"/e1.jpg","air_date":"2011-04-17","runtime":62}]}""",
    )

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/3/") { ex ->
            val path = ex.requestURI.path.removePrefix("/3/")
            paths.add(path)
            val body = responses[path]?.toByteArray()
            if (body == null || ex.requestURI.query?.contains("api_key=key") != true) {
                ex.sendResponseHeaders(500, -1)
            } else {
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            ex.close()
        }
        server.start()
        TmdbUrls.baseUrl = "http://localhost:${server.address.port}/3/"
        TmdbSettingsStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_tmdb", Context.MODE_PRIVATE)
        TmdbSettingsStore.prefs!!.edit().putString("tmdb_api_key", " key ").putString("tmdb_language", "en_us").commit()
        TmdbSettingsManager.loadSettings()
    }

    @After
    fun tearDown() = server.stop(0)

    private val addonMeta = MediaDetails(
        id = "tt0133093", type = "movie", name = "The Matrix (addon)", poster = "addon-poster",
        description = "addon text", cast = listOf(MetaPerson("Addon Actor")), writers = listOf("Addon Writer"), tagline = "addon tagline",
    )

    @Test
    fun aTitleIsEnrichedFromItsTmdbDetailsCreditsAndExtras() = runBlocking {
        val settings = TmdbSettings.getSettings()
        assertEquals("en-US", settings.language)
        val meta = TmdbApi.enrichMetadata(addonMeta, "", settings)

        assertEquals("The Matrix (addon)", meta.name)
        assertEquals("${img}w500/p.jpg", meta.poster)
        assertEquals("${img}w1280/b.jpg", meta.background)
        // The logo in the title's language wins over a better-voted one in another.
        assertEquals("${img}w500/logo-en.png", meta.logo)
        assertEquals("A hacker learns the truth.", meta.description)
        assertEquals("8.2", meta.imdbRating)
        assertEquals(listOf("Action", "Science Fiction"), meta.genres)
        assertEquals(listOf("1999", "1999-03-30", "Released", "136m", "United States of America"),
            listOf(meta.releaseInfo, meta.released, meta.status, meta.runtime, meta.country))
        // The US certification, skipping the blank one.
        assertEquals("R", meta.certification)
        assertEquals("addon tagline", meta.tagline)
        assertEquals(
            listOf(MetaPerson("Lana Wachowski", "Director", null, 9339), MetaPerson("Keanu Reeves", "Neo", "${img}w500/k.jpg", 6384)),
            meta.cast,
        )
        assertEquals(listOf("Lana Wachowski"), meta.directors)
        // Writers are only named when no director is known, so the addon's stay.
        assertEquals(listOf("Addon Writer"), meta.writers)
        assertEquals(listOf("hacker", "simulated reality"), meta.keywords)
        assertEquals(listOf("abc"), meta.trailers.map { it.key })
        assertEquals("The Matrix Collection", meta.collectionName)
        assertEquals(listOf("tmdb:603", "tmdb:604"), meta.collectionItems.map { it.id })
        assertEquals(listOf("tmdb:604" to "The Matrix Reloaded"), meta.recommendations.map { it.id to it.name })
    }

    @Test
    fun switchedOffGroupsKeepTheAddonValues() = runBlocking {
        val settings = TmdbSettings.getSettings().copy(useArtwork = false, useCredits = false)
        val meta = TmdbApi.enrichMetadata(addonMeta.copy(id = "tmdb:603"), "", settings)
        assertEquals("addon-poster", meta.poster)
        assertEquals(listOf(MetaPerson("Addon Actor")), meta.cast)
        assertEquals("A hacker learns the truth.", meta.description)
    }

    @Test
    fun episodesTakeTheirSeasonsTmdbDetails() = runBlocking {
        fun video(episode: Int) = MetaVideo("tt1:1:$episode", "Episode $episode", null, null, null, 1, episode, null, null, emptyList())
        val show = MediaDetails(id = "tmdb:1399", type = "series", name = "Show", videos = listOf(video(1), video(2)))
        val meta = TmdbApi.enrichMetadata(show, "", TmdbSettings.getSettings())
        val (first, second) = meta.videos
        assertEquals(listOf("Pilot", "It begins.", "${img}w500/e1.jpg", "2011-04-17", 62),
            listOf(first.title, first.overview, first.thumbnail, first.released, first.runtime))
        assertEquals(video(2), second)
    }

    @Test
    fun failedLookupsAndMissingKeysLeaveTheTitleAsItWas() = runBlocking {
        val unknown = addonMeta.copy(id = "tt9999999")
        assertSame(unknown, TmdbApi.enrichMetadata(unknown, "kitsu:1", TmdbSettings.getSettings()))
        val failing = addonMeta.copy(id = "tmdb:606")
        assertSame(failing, TmdbApi.enrichMetadata(failing, "", TmdbSettings.getSettings()))
        assertTrue(paths.contains("movie/606"))

        paths.clear()
        TmdbSettingsStore.prefs!!.edit().remove("tmdb_api_key").commit()
        TmdbSettingsManager.loadSettings()
        assertSame(addonMeta, TmdbApi.enrichMetadata(addonMeta, "", TmdbSettings.getSettings()))
        assertEquals(emptyList<String>(), paths)
    }
}
