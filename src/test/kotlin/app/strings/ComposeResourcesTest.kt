package app.strings

import app.pages.resumeComposeDispatcher
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import appearance.ThemeSettings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.aurora.SignInScreen
import app.downloads.DownloadController
import app.downloads.DownloadUtils
import app.downloads.DownloadsUiState
import app.downloads.MediaRequestItem
import app.downloads.PlaybackStatus
import com.quatetix.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Screens that read the compose string files, fonts and drawables open and show their labels, in
 * the default language and in Arabic, which the app's language setting offers: MainActivity applies
 * the saved language, and its content shows the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeResourcesTest {
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        DownloadController.state.value = DownloadsUiState()
    }

    /** The texts on screen when MainActivity, started with [language] saved, shows [screen]; and the language in use. */
    private fun show(language: String, screen: @Composable () -> Unit): Pair<String, List<String>> {
        RuntimeEnvironment.getApplication().getSharedPreferences("aurora_theme_settings", Context.MODE_PRIVATE)
            .edit().putString("app_language", language).commit()
        // Frames come as the clock moves, 16 ms apart: the sign-in screen's sparkles animate for ever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The device's locale, as the system sets it for the app's language.
        RuntimeEnvironment.setQualifiers("+$language")
        resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        // MainActivity applied the saved language.
        assertEquals(language, ThemeSettings.language.value.code)
        // MainActivity's own content is a ComposeView too; the screen gets a new one in its place.
        val content = ComposeView(activity)
        content.setContent(screen)
        activity.setContentView(content)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val texts = screenTexts(content)
        content.disposeComposition()
        return activity.resources.configuration.locales[0].language to texts
    }

    @Test
    fun signInScreenShowsItsLabels() {
        for (language in listOf("en", "ar")) {
            val (inUse, texts) = show(language) { SignInScreen(Modifier) }
            assertEquals(language, inUse)
            // The tagline and the forgotten-password link are the string files' entries for their keys.
            assertTrue(texts.toString(), texts.any { it.startsWith("compose auth") })
            assertTrue(texts.toString(), texts.any { it.startsWith("auth forgot") })
        }
    }

    @Test
    fun downloadsScreenShowsAnEpisodeLabel() {
        DownloadUtils.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_downloads", Context.MODE_PRIVATE)
        DownloadController.ensureLoaded()
        DownloadController.state.value = DownloadsUiState(listOf(MediaRequestItem(
            id = "e1", contentType = "series", parentMetaId = "tt2", parentMetaType = "series", videoId = "tt2:1:2",
            title = "Show", season = 1, episode = 2, streamUrl = "http://localhost/e.mkv", localPath = "/e.mkv",
            filePath = "Show_S01E02.mkv", status = PlaybackStatus.Completed, createdAt = 1L, updatedAt = 1L,
        )))
        for (language in listOf("en", "ar")) {
            val (inUse, texts) = show(language) { DownloadUtils.DownloadsScreen({}, {}) }
            assertEquals(language, inUse)
            assertTrue(texts.toString(), "Show" in texts)
            assertTrue(texts.toString(), texts.any { it.startsWith("season episode format") })
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun screenTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
