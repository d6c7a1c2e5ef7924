package app.pages

import app.downloads.DownloadController
import app.downloads.DownloadsUiState
import app.player.PlayerLaunchRegistry
import app.strings.NavStrings
import app.ui.MessageBus
import org.jetbrains.compose.resources.StringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A stream's download from the app's start: a long press on a stream of a continue-watching card's streams opens its
 * actions, whose download row fetches the stand-in addon's media; settings › downloads lists it once finished, and a
 * tap plays the downloaded file in the player under the title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class StreamDownloadTest : PageHost() {
    @Before
    fun setUp() {
        resetToMainScreen()
        keepWatchProgress(
            """{"contentType":"movie","contentId":"tt9000003","videoId":"tt9000003","name":"Evening Replay",
                "positionMs":5000,"durationMs":30000,"lastWatchedAt":${System.currentTimeMillis()}}""",
        )
        installStandInAddon()
        DownloadController.state.value = DownloadsUiState()
    }

    @After
    fun tearDown() {
        MessageBus.scope.value = null
    }

    @Test
    fun aDownloadedStreamIsListedAndPlaysFromItsFile() {
        val activity = start()
        tap("Evening Replay")
        waitFor("Stand-in Library", "720p")
        longPress("Stand-in")
        tap(label("streams_download_file"))
        waitFor(label("downloads_enqueue_started"))
        // Back to the tabs (once the streams screen has slid away), then settings › downloads.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("streams still shown") { "720p" !in it }
        tap(label((NavStrings.settingsTab.value as StringResource).key))
        tap(label("compose_settings_root_downloads_description"))
        // Listed once finished; a tap plays its file (the addon's two-minute media) under the title.
        tap("Evening Replay")
        waitUntil("no player") { "Evening Replay" in it && it.any { text -> text.endsWith(" / 2:00") } }
        assertEquals(DownloadController.state.value.items.single().localPath, PlayerLaunchRegistry.launches.maxBy { it.key }.value.sourceUrl)
        click(label("compose_player_close"))
    }
}
