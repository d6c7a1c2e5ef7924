package app.streams

import addonserver.AddonServer
import addons.AddonStore
import android.content.Context
import app.addon.AddonsUiState
import app.addon.AppState
import app.pages.PageHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A title's streams from the media app's start: a continue-watching card opens the streams screen, which
 * lists the installed addons' streams under each addon's name. An addon whose stream request fails gives
 * the failed state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class StreamsScreenTest : PageHost() {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetToMainScreen()
        AddonStore.prefs = context.getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        AppState.state.value = AddonsUiState()
        keepWatchProgress(
            """{"contentType":"movie","contentId":"tt9000003","videoId":"tt9000003","name":"Evening Replay",
                "positionMs":5000,"durationMs":30000,"lastWatchedAt":${System.currentTimeMillis()}}""",
        )
    }

    @After
    fun tearDown() {
        AppState.state.value = AddonsUiState()
        StreamsStore._state.value = StreamsUiState()
    }

    @Test
    fun aCardOpensItsStreamsGroupedByAddon() {
        runBlocking { AppState.install(AddonServer.start()) }
        start()
        waitFor("Evening Replay")
        click("Evening Replay")
        // The addon's section, then its stream's card with the stream's name and description.
        val shown = waitFor("Stand-in Library", "Stand-in", "720p")
        assertTrue(shown.toString(), shown.indexOf("Stand-in Library") < shown.indexOf("Stand-in"))
    }

    @Test
    fun anAddonWhoseStreamsFailGivesTheFailedState() {
        // An addon that serves its manifest but answers its stream request with an error.
        serve("/") { path ->
            if (path == "/manifest.json") """{"id":"org.broken","name":"Broken","types":["movie"],"resources":["stream"],"catalogs":[]}""" else "down"
        }
        runBlocking { AppState.install("$base/manifest.json") }
        start()
        waitFor("Evening Replay")
        click("Evening Replay")
        waitFor(label("streams_empty_load_failed_title"), label("streams_empty_load_failed_message"))
    }
}
