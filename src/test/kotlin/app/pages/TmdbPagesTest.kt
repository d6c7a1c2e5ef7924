package app.pages

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.ui.Modifier
import app.meta.AppPreferences
import app.navigation.DetailRoute
import app.person.PersonDetailScreen
import app.tmdb.TmdbApi
import app.tmdb.TmdbEntityKind
import app.tmdb.TmdbEntityType
import app.tmdb.TmdbRailSort
import app.tmdb.TmdbSettings
import app.tmdb.TmdbSettingsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tmdbserver.TmdbServer

/**
 * The person and entity pages, composed in MainActivity as their routes draw them, with the TMDB
 * settings pointing at the TMDB stand-in: each shows its TMDB data and its titles open their detail route.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1500dp")
class TmdbPagesTest : PageHost() {
    private val opened = mutableListOf<Any>()

    @Before
    fun pointAtTheStandIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("aurora_tmdb_settings", Context.MODE_PRIVATE).edit()
            .putString("tmdb_api_key", "stand-in").putString("api_base", TmdbServer.start()).commit()
    }

    private fun reload() = TmdbSettingsManager.loadSettings()

    @Test
    fun aPersonShowsTheirFactsAndCredits() {
        show {
            SharedTransitionLayout {
                AnimatedContent(Unit) {
                    PersonDetailScreen(501, "Mara Ellison", null, "cast-501", false, {}, { opened += it }, this@SharedTransitionLayout, this, Modifier)
                }
            }
        }
        reload()
        waitFor("Mara Ellison", label("person_known_for") + " Acting", "Harbor Lights", "The Glass Orchard", label("person_upcoming"), "Quiet Harbour")
        click("The Glass Orchard")
        assertEquals(DetailRoute("movie", "tmdb:9002"), opened.single())
    }

    @Test
    fun aCompanyShowsItsHeaderAndRails() {
        show { AppPreferences.entityContent(TmdbEntityType.COMPANY, 801, "Lantern Pictures", "movie", {}, { opened += it }, Modifier) }
        reload()
        waitFor(label("details_browse_kind_company"), "Lantern Pictures", "Portland, Oregon", label("details_browse_rail_popular"), "Harbor Lights", "Signal Hill")
        click("Signal Hill")
        assertEquals(DetailRoute("series", "tmdb:9101"), opened.first())
    }

    @Test
    fun aCompanysRailItemsTakeTheirPosterAndYearFromDiscover() = runBlocking {
        reload()
        val page = TmdbApi.fetchEntityRail(TmdbEntityType.COMPANY, 801, TmdbEntityKind.TV, TmdbRailSort.LATEST, TmdbSettings.getSettings().language, 1)
        // The card's poster is the title's own poster, not the backdrop that artwork falls back on.
        assertEquals(listOf(Triple("Signal Hill", "2020", "https://image.tmdb.org/t/p/w500/poster-9101.jpg")),
            page.items.map { Triple(it.name, it.releaseInfo, it.poster) })
    }
}
