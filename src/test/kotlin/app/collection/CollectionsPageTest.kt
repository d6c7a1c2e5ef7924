package app.collection

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.StringResolver
import app.http.TmdbUrls
import app.strings.NavStrings
import app.strings.StringTable
import app.tmdb.TmdbSettingsManager
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tmdbserver.TmdbServer

/**
 * The collections page from the settings tab: a user makes a collection, gives it a folder with a TMDB
 * source (the TMDB stand-in's company) and an addon catalog (the addon stand-in's), reorders and deletes
 * collections; the home tab then shows the collection's row, which opens the folder with both sources' titles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CollectionsPageTest : StartHost() {
    private fun label(key: String) = runBlocking { StringResolver.resolve(StringTable[key]) }

    private fun tapLast(text: String) = tap(onScreen().last { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null })

    /**
     * Taps the [nth] control on screen (from the end when negative): the tables' labels are cut to their
     * records' sizes, so several buttons may read alike.
     */
    private fun tapControl(nth: Int) {
        val controls = onScreen().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        tap(controls[if (nth < 0) controls.size + nth else nth])
    }

    /** Drags from [from] to the height [toY] with a finger, in small steps as a hand moves. */
    private fun drag(from: Offset, toY: Float) {
        fun send(action: Int, y: Float) {
            main.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, from.x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        send(MotionEvent.ACTION_DOWN, from.y)
        for (step in 1..20) send(MotionEvent.ACTION_MOVE, from.y + (toY - from.y) * step / 20)
        send(MotionEvent.ACTION_UP, toY)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Types [text] into the [nth] text field on screen. */
    private fun type(nth: Int, text: String) {
        val fields = { onScreen().filter { SemanticsActions.SetText in it.config } }
        waitUntil({ "no field $nth in ${texts()}" }) { fields().size > nth }
        fields()[nth].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitUntil({ "not typed: $text" }) { fields()[nth].config.getOrNull(SemanticsProperties.EditableText)?.text == text }
    }

    /** Makes a collection named [name] from the page's "new" action; the editor opens on it. */
    private fun create(name: String) {
        click(label("collections_new"))
        type(0, name)
        tapControl(-1)
        waitFor(label("collections_editor_add_folder"))
        assertEquals(name, onScreen().first { SemanticsActions.SetText in it.config }.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    @Test
    fun aCollectionMadeOnThePageShowsOnHomeAndOpensItsFolder() {
        TmdbUrls.baseUrl = TmdbServer.start()
        context.getSharedPreferences("aurora_tmdb_settings", Context.MODE_PRIVATE).edit().putString("tmdb_api_key", "key").commit()
        start()
        TmdbSettingsManager.loadSettings()
        val settings = runBlocking { StringResolver.resolve(NavStrings.settingsTab.value as StringResource) }
        waitFor(settings)
        tapLast(settings)
        click(label("compose_settings_root_content_discovery_description"))
        click(label("settings_content_discovery_collections_description"))
        waitFor(label("collections_empty_title"))

        // A collection, and in its editor a folder with a TMDB company and the addon's movies catalog.
        create("Weekend Picks")
        tapControl(-1)
        type(0, "Rainy Day")
        // The folder editor's last three buttons: an addon catalog, a TMDB source, a Trakt list.
        tapControl(-2)
        // The TMDB sheet: back, then its modes (list, production company, ...).
        tapControl(2)
        type(0, "801")
        type(1, "Lantern Pictures")
        tapControl(-1)
        waitFor("Lantern Pictures")
        tapControl(-3)
        click("Stand-in Movies")
        tapControl(1)
        waitFor("Lantern Pictures", "Stand-in Movies")
        tapControl(1)
        waitFor("Rainy Day")
        tapControl(1)
        waitFor(label("collections_your_collections").uppercase(), "Weekend Picks")

        // A second collection, moved above the first, then deleted.
        create("Old Shelf")
        main.get().onBackPressedDispatcher.onBackPressed()
        waitFor("Weekend Picks", "Old Shelf")
        // A card's drag handle sits just before its delete button.
        val deletes = onScreen().filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("delete") == true }.map { it.boundsInWindow }
        drag(Offset(deletes[1].left - 24f, deletes[1].center.y), deletes[0].center.y - 5f)
        assertEquals(listOf("Old Shelf", "Weekend Picks"), CollectionRepository.collections.value.map { it.title })
        tap(onScreen().filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("delete") == true }[0])
        tapControl(-1)
        waitUntil({ "still listed: ${texts()}" }) { "Old Shelf" !in texts() }
        assertEquals(listOf("Weekend Picks"), CollectionRepository.collections.value.map { it.title })

        // The app started again: the home tab shows the stored collection's row, which opens its folder
        // with the company's and the catalog's titles.
        start()
        waitFor("Weekend Picks")
        click("Weekend Picks")
        waitFor("Rainy Day", "Quiet Harbour", "Northbound")
    }
}
