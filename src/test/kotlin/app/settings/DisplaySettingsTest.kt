package app.settings

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.CatalogSettings
import app.meta.ControlLayout
import app.meta.MetaScreenSettings
import app.pages.PageHost
import app.pages.installStandInAddon
import app.strings.NavStrings
import app.ui.PosterCardStore
import org.jetbrains.compose.resources.StringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import kotlin.math.roundToInt

/**
 * The settings pages of the detail page, the poster cards, the home screen and continue watching, from the media
 * app's start with the addon stand-in: each reached by taps from the settings tab, each setting's effect shown where
 * the app reads it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class DisplaySettingsTest : PageHost() {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        resetToMainScreen()
        installStandInAddon()
    }

    @After
    fun restoreDefaults() {
        // The stores keep their settings in memory for the process; the later tests start from the defaults.
        meta.MetaScreenSettings.prefs!!.edit().clear().commit()
        MetaScreenSettings.reset()
        PosterCardStore.setWidthDp(126)
        CatalogSettings.setHeroEnabled(true)
    }

    private fun openSettings(vararg rows: String) {
        tap(label((NavStrings.settingsTab.value as StringResource).key))
        rows.forEach { tap(label(it)) }
    }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun rootOf(view: View): SemanticsNode? = when (view) {
            is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
            else -> null
        }
        return all(rootOf(activity.window.decorView)!!)
    }

    /** The widths in dp of the pictures on screen described by [title] (any picture when null). */
    private fun pictureWidths(title: String?): List<Int> {
        val density = activity.resources.displayMetrics.density
        return nodes()
            .filter { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { title == null || it == title } }
            .map { (it.boundsInRoot.width / density).roundToInt() }
    }

    @Test
    fun metaScreenPageHidesAndReordersTheDetailPagesSections() {
        activity = start()
        waitFor("Stand-in Movies")
        openSettings("compose_settings_root_content_discovery_description", "compose_settings_page_meta_screen")
        // The page lists the detail page's sections, each with its switch and its handle: the comments are switched
        // off, and the overview is dragged above the actions.
        waitFor(label("settings_meta_cinematic_background"), label("meta_section_more_like_this_description"))
        tap(label("meta_section_comments_description"))
        val (from, to) = listOf("meta_section_overview_description", "meta_section_actions_description").map { key ->
            nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label(key) } }.boundsInWindow
        }
        // The handle is left of the row's texts.
        val x = from.left - 28 * activity.resources.displayMetrics.density
        fun touch(action: Int, y: Float) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        touch(MotionEvent.ACTION_DOWN, from.center.y)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, from.center.y + (to.top - 8 - from.center.y) * step / 20)
        touch(MotionEvent.ACTION_UP, to.top - 8)
        // The row settles into its place, and the new order is kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clickTab(0)
        waitFor("Harbor Lights")
        click("Harbor Lights")
        // The title's page shows its overview above its play button, and no comments.
        val overview = "A lighthouse keeper's last winter on the coast."
        val shown = waitFor(overview, label("detail_btn_play"))
        assertTrue(shown.toString(), shown.indexOf(overview) < shown.indexOf(label("detail_btn_play")) && label("detail_comments_empty") !in shown)
        // A new start reads the order back from the preferences.
        MetaScreenSettings.reset()
        assertEquals(ControlLayout.OVERVIEW, MetaScreenSettings.flow.value.items.minBy { it.order }.key)
    }

    @Test
    fun posterCustomizationResizesTheHomeRowsCards() {
        activity = start()
        waitFor("Stand-in Movies")
        assertTrue(pictureWidths("Harbor Lights").toString(), 126 in pictureWidths("Harbor Lights"))
        openSettings("compose_settings_root_appearance_description", "settings_appearance_poster_customization_description")
        tap("168 dp")
        clickTab(0)
        waitFor("Stand-in Movies")
        // The home row's card takes the large width.
        assertTrue(pictureWidths("Harbor Lights").toString(), 168 in pictureWidths("Harbor Lights") && 126 !in pictureWidths("Harbor Lights"))
    }

    @Test
    fun homeScreenPageSwitchesTheHeroOff() {
        activity = start()
        waitFor("Stand-in Movies")
        // The hero's wide cards lead the home tab.
        assertTrue(pictureWidths(null).toString(), 320 in pictureWidths(null))
        openSettings("compose_settings_root_content_discovery_description", "settings_content_discovery_homescreen_description")
        tap(label("settings_homescreen_hero_source"))
        clickTab(0)
        waitFor("Stand-in Movies")
        assertTrue(pictureWidths(null).toString(), 320 !in pictureWidths(null))
    }

    @Test
    fun continueWatchingPageTurnsItsRowToPosters() {
        keepWatchProgress(
            """{"contentType":"movie","contentId":"tt0113277","videoId":"tt0113277","name":"Heat",
                "positionMs":3000000,"durationMs":6000000,"lastWatchedAt":${System.currentTimeMillis()}}""",
        )
        activity = start()
        waitFor("Heat")
        // A wide card at first; the page's poster style makes it a poster of the poster cards' width.
        assertEquals(listOf(196), pictureWidths("Heat"))
        openSettings("compose_settings_root_appearance_description", "settings_appearance_continue_watching_description")
        // The styles' descriptions read alike (cut to their table's room): the poster's is the second.
        val poster = label("settings_continue_watching_style_poster_description")
        waitFor(poster)
        click(poster, 1)
        clickTab(0)
        waitFor("Heat")
        assertEquals(listOf(126), pictureWidths("Heat"))
    }
}
