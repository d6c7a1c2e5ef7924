package app.player

import app.bellebex.BellebexConfig2
import debridserver.DebridServer
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Context
import app.addon.AddonsUiState
import app.addon.AppState
import app.pages.PageHost
import app.pages.installStandInAddon
import app.watchprogress.WatchProgressRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The player from the media app's start: a stream picked on a continue-watching card's streams plays the
 * stand-in addon's media from the saved position; leaving keeps the progress, which the home tab's
 * continue-watching row then shows. A picked debrid stream is first resolved through the provider of the debrid
 * settings (the debrid stand-in), and the player opens the link it gives.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class PlayerScreenTest : PageHost() {
    /** Runs the looper until what is on screen meets [condition], or for 60 s. */
    private fun waitUntilShown(condition: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        var shown = waitFor()
        while (!condition(shown) && System.currentTimeMillis() < deadline) shown = waitFor()
        assertTrue(shown.toString(), condition(shown))
    }

    /** Taps the card (a merged node) that shows [text], as the card's own tap does. */
    private fun tap(activity: Activity, text: String) {
        fun roots(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> listOf(view.semanticsOwner.rootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        roots(activity.findViewById<View>(android.R.id.content)!!).flatMap { all(it) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetToMainScreen()
        keepWatchProgress(
            """{"contentType":"movie","contentId":"tt9000003","videoId":"tt9000003","name":"Evening Replay",
                "positionMs":12000,"durationMs":30000,"lastWatchedAt":${System.currentTimeMillis()}}""",
        )
        installStandInAddon()
    }

    @After
    fun tearDown() {
        AppState.state.value = AddonsUiState()
    }

    @Test
    fun aPickedStreamPlaysFromTheSavedPositionAndKeepsTheProgress() {
        val activity = start()
        waitFor("Evening Replay")
        click("Evening Replay")
        waitFor("Stand-in", "720p")
        tap(activity, "Stand-in")
        // The player shows the title and the stream, at the saved position of the media's two minutes.
        val shown = waitFor("Evening Replay", "Stand-in")
        waitUntilShown { it.any { text -> text.startsWith("0:1") && text.endsWith(" / 2:00") } }
        assertTrue(shown.toString(), PictureInPictureHelper.state.isActive)
        click(label("compose_player_close"))
        waitFor("720p")
        // Back on the home tab, the continue-watching row shows the title with the progress the player kept.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Evening Replay", "Stand-in Movies")
        waitUntilShown { WatchProgressRepository.uiState.value.entries.single().providerName != null }
        val entry = WatchProgressRepository.uiState.value.entries.single()
        assertEquals(listOf("tt9000003", "Stand-in Library", "120000"), listOf(entry.videoId, entry.providerName, entry.durationMs.toString()))
        assertTrue(entry.positionMs >= 12_000L)
        assertTrue(watchProgress.getString("watch_progress_payload_1", null)!!.contains("Stand-in Library"))
    }

    @Test
    fun aPickedDebridStreamPlaysTheLinkThatItsProviderResolves() {
        val debrid = DebridServer.start()
        context.getSharedPreferences("aurora_bellebex_settings", Context.MODE_PRIVATE).edit().putBoolean("bellebex_enabled", true)
            .putString("bellebex_real_bellebex_api_key", "stand-in").putString("bellebex_real_bellebex_api_base", "$debrid/realdebrid").commit()
        val activity = start()
        BellebexConfig2.reloadSettings()
        waitFor("Evening Replay")
        click("Evening Replay")
        waitFor("Stand-in Debrid", "1080p")
        tap(activity, "Stand-in Debrid")
        // The player opens the provider's download of the release's main file (90 s; the addon's own media is 2 min).
        waitUntilShown { "Stand-in Debrid" in it && it.any { text -> text.endsWith(" / 1:30") } }
        val played = PlayerLaunchRegistry.launches.maxBy { it.key }.value.sourceUrl
        assertEquals("$debrid/dl/2f1b9c3e8d7a6b5c4d3e2f1a0b9c8d7e6f5a4b3c/1/Northbound.2017.1080p.wav", played)
        click(label("compose_player_close"))
    }
}
