package app.pages

import android.content.Context
import app.streams.StreamsStore
import app.streams.StreamsUiState
import app.tmdb.TmdbSettingsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tmdbserver.TmdbServer

/**
 * A series' seasons and episodes on its detail page, from the app's start with the addon and TMDB
 * stand-ins: the chosen season's episodes show, another season's replace them once chosen, an episode
 * opens its own streams, and the play button those of the episode after the last one watched.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h3000dp")
class SeriesEpisodesTest : PageHost() {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetToMainScreen()
        context.getSharedPreferences("aurora_tmdb_settings", Context.MODE_PRIVATE).edit()
            .putString("tmdb_api_key", "stand-in").putString("api_base", TmdbServer.start()).commit()
        installStandInAddon()
    }

    @After
    fun tearDown() {
        StreamsStore._state.value = StreamsUiState()
    }

    /** The media addresses of the streams listed, each the addon stand-in's for its video id. */
    private fun streamsListed() = StreamsStore._state.value.groups.flatMap { it.streams }.mapNotNull { it.url?.substringAfter("/media/") }

    @Test
    fun aSeasonsEpisodesShowAndAnEpisodeOpensItsStreams() {
        start()
        TmdbSettingsManager.loadSettings()
        waitFor("Stand-in Series")
        click("Signal Hill")
        // Season 1 first, its episodes with TMDB's titles and dates; then season 2, the second in the chooser.
        waitFor(label("details_seasons"), "S01E01", "S01E02", "S01E03", "Chapter 1", "Episode 1 of season 1 of Signal Hill.")
        click(label("episodes_season"), 1)
        waitFor("S02E01", "S02E02", "S02E03", "Episode 1 of season 2 of Signal Hill.")
        // Once the list has slid in, season 1's episodes are gone.
        repeat(30) { waitFor() }
        val shown = waitFor("S02E01")
        assertFalse(shown.toString(), "S01E01" in shown)
        click("S02E02")
        waitFor("Chapter 2", "Signal Hill", "Stand-in Library", "720p")
        assertEquals(listOf("tt9000101:2:2"), streamsListed())
    }

    @Test
    fun playOpensTheEpisodeAfterTheLastOneWatched() {
        keepWatchProgress(
            """{"contentType":"series","contentId":"tt9000101","videoId":"tt9000101:1:3","seasonNumber":1,"episodeNumber":3,
                "positionMs":2700000,"durationMs":2700000,"lastWatchedAt":${System.currentTimeMillis()},"isCompleted":true}""",
        )
        start()
        TmdbSettingsManager.loadSettings()
        waitFor("Stand-in Series")
        click("Signal Hill")
        // The next episode's season is chosen, and the play button names the episode it opens.
        waitFor(" S02E01", "S02E03")
        click(" S02E01")
        waitFor("Chapter 1", "Signal Hill", "Stand-in Library", "720p")
        assertEquals(listOf("tt9000101:2:1"), streamsListed())
    }
}
