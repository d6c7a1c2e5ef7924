package app.pages

import androidx.compose.ui.Modifier
import app.catalog.ui.showDetailScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A catalog's "see all" page loads the addon's catalog and asks for the next page once the grid is scrolled to its end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogPageTest : PageHost() {
    private fun page(from: Int, count: Int) = (from until from + count).joinToString(",", """{"metas":[""", "]}") {
        """{"id":"tt$it","type":"movie","name":"Film $it","releaseInfo":"20${10 + it % 10}"}"""
    }

    @Test
    fun pagesThroughTheAddonsCatalog() {
        // Twenty titles, then five, then the catalog's end.
        serve("/a/catalog/movie/top") {
            when (it.substringAfterLast("/")) { "top.json" -> page(1, 20); "skip=20.json" -> page(21, 5); else -> page(0, 0) }
        }
        show { showDetailScreen("Top Picks", "Alpha", "$base/a/manifest.json", "movie", "top", true, null, {}, {}, Modifier) }
        waitFor("Top Picks", "Alpha", "Film 1", "2011")
        // Only the first page is asked for while the grid's start is in view.
        assertEquals(listOf("/a/catalog/movie/top.json"), asked.toList())
        scrollToEnd()
        waitFor("Film 25")
        assertEquals("/a/catalog/movie/top/skip=20.json", asked[1])
    }
}
