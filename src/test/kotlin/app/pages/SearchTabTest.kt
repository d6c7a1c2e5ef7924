package app.pages

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import search.SearchHistory

/**
 * The search tab from the app's start, with the addon stand-in installed: a query searches the addon's
 * search catalogs and shows the results; the query is kept in the
 * recent searches; a query that finds nothing shows the search's empty state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1500dp")
class SearchTabTest : PageHost() {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetToMainScreen()
        installStandInAddon()
    }

    @Test
    fun aQuerySearchesTheAddonsAndIsKeptInTheHistory() {
        start()
        waitFor("Stand-in Movies")
        clickTab(1)
        // A blank query shows the discover browser over the addon's catalogs.
        waitFor(label("compose_search_discover_title"), "Harbor Lights")
        type("glass")
        waitFor("Stand-in Movies", "The Glass Orchard")
        assertTrue("Harbor Lights" !in waitFor("The Glass Orchard"))
        // Kept once every catalog's search has ended, which the stand-in answers in real time.
        val kept = context.getSharedPreferences("aurora_search_history", Context.MODE_PRIVATE)
        waitUntil { kept.getString("search_history", null) != null }
        assertEquals(listOf("glass"), kept.getString("search_history", null)?.lines())
        // A query that no title matches: the search's own empty state.
        type("zzz")
        waitFor(label("compose_search_empty_no_results_title"), label("compose_search_empty_no_results_message"))
        // Back to a blank query: the recent searches list the kept query.
        type("")
        waitFor(label("compose_search_recent_searches"), "glass")
        assertEquals(listOf("glass"), SearchHistory.history)
    }
}
