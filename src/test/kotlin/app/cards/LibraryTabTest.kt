package app.cards

import android.content.Context
import app.auth.StringResolver
import app.collection.StartHost
import app.strings.NavStrings
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The library tab from the tab row: the titles kept in the profile's library, by type, and where they lead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class LibraryTabTest : StartHost() {
    @Test
    fun theLibraryTabShowsTheAddedTitlesAndOpensThem() {
        context.getSharedPreferences("aurora_library", Context.MODE_PRIVATE).edit().putString(
            "library_items_1",
            """[{"id":"tt9000101","type":"series","name":"Signal Hill"},{"id":"tt9000002","type":"movie","name":"The Glass Orchard"}]""",
        ).commit()
        val library = runBlocking { StringResolver.resolve(NavStrings.libraryTab.value as StringResource) }
        // A title: its detail page.
        start()
        waitFor(library)
        click(library)
        waitFor("Series", "Signal Hill", "Movies", "The Glass Orchard")
        click("The Glass Orchard")
        waitUntil({ "no detail route" }) { savedState().contains("id=tt9000002") }
        // A row's "see all" (the arrow after its title): the library's catalog of that row.
        start()
        waitFor(library)
        click(library)
        waitFor("Signal Hill")
        tap(onScreen().dropWhile { "Series" !in it.texts() }.first { SemanticsActions.OnClick in it.config && it.texts().isEmpty() })
        waitUntil({ "no library catalog" }) { savedState().contains("aurora://library") }
        assertTrue(savedState().contains("catalogId=series"))
    }
}
