package app.pages

import android.content.Context
import app.library.Library
import app.tmdb.TmdbSettingsManager
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import search.SearchHistory
import ratingsserver.RatingsServer
import tmdbserver.TmdbServer

/**
 * The detail page from the app's start, with the addon stand-in installed and the TMDB settings
 * and ratings settings pointing at their stand-ins: a home poster and a search result open their title's page, filled
 * from the addon and enriched from TMDB; its library button keeps the title in the library; a cast
 * member opens the person page and a company the entity page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h3000dp")
class DetailPageTest : PageHost() {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetToMainScreen()
        context.getSharedPreferences("aurora_tmdb_settings", Context.MODE_PRIVATE).edit()
            .putString("tmdb_api_key", "stand-in").putString("api_base", TmdbServer.start()).commit()
        context.getSharedPreferences("aurora_privavia_settings", Context.MODE_PRIVATE).edit()
            .putString("privavia_api_key", "stand-in").putBoolean("privavia_enabled", true).putString("api_base", RatingsServer.start()).commit()
        installStandInAddon()
    }

    @Test
    fun aHomePosterOpensItsDetailsItsCastMemberAndItsCompany() {
        val activity = start()
        TmdbSettingsManager.loadSettings()
        waitFor("Stand-in Movies")
        click("Harbor Lights")
        // The addon's overview (the title shows as TMDB's logo), TMDB's runtime, cast and companies, the ratings service's scores.
        waitFor("A lighthouse keeper's last winter on the coast.", label("detail_btn_play"), label("hero_add_to_library"), "Mara Ellison", "Ada Marsh", "88%", "3.7")
        click(label("hero_add_to_library"))
        waitFor(label("hero_remove_from_library"))
        assertTrue(Library.contains("tt9000001"))
        click("Mara Ellison")
        waitFor("Mara Ellison", label("person_known_for") + " Acting", "The Glass Orchard")
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Ada Marsh")
        click("Lantern Pictures")
        waitFor(label("details_browse_kind_company"), "Lantern Pictures", "Portland, Oregon")
    }

    @Test
    fun aSearchResultOpensItsDetails() {
        start()
        TmdbSettingsManager.loadSettings()
        waitFor("Stand-in Movies")
        clickTab(1)
        waitFor(label("compose_search_discover_title"))
        type("glass")
        waitFor("The Glass Orchard")
        click("The Glass Orchard")
        waitFor("Two sisters inherit an orchard that grows no fruit.", label("detail_btn_play"))
    }

    @After
    fun forgetTheSearch() {
        // The search history is held for the process; the search tab's own test starts without it.
        SearchHistory.isLoaded = false
        SearchHistory.history = emptyList()
        SearchHistory.historyUpdates.value = emptyList()
    }
}
