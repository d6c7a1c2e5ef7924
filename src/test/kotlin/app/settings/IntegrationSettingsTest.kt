package app.settings

import android.content.Context
import app.bellebex.BellebexConfig2
import app.pages.PageHost
import app.pages.installStandInAddon
import app.player.PlayerLaunchRegistry
import app.privavia.PrivaViaSettings2
import app.strings.NavStrings
import app.tmdb.TmdbSettingsManager
import app.tmdb.TmdbSettingsStore
import bellebex.BellebexSettings
import debridserver.DebridServer
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import privavia.PrivaviaSettings
import ratingsserver.RatingsServer
import tmdbserver.TmdbServer

/**
 * The settings tab's integrations pages from the media app's start, with the stand-ins but no TMDB, ratings or debrid
 * key: a key set on its page shows where the app reads it (the detail page's TMDB data and scores, a resolved debrid
 * stream).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class IntegrationSettingsTest : PageHost() {
    private val context = RuntimeEnvironment.getApplication()
    private val debrid = DebridServer.start()

    @Before
    fun setUp() {
        resetToMainScreen()
        installStandInAddon()
        // The servers are the stand-ins; the holders, kept for the process, read again the keys that aren't set.
        TmdbSettingsStore.prefs = context.getSharedPreferences("aurora_tmdb_settings", Context.MODE_PRIVATE)
            .apply { edit().putString("api_base", TmdbServer.start()).commit() }
        PrivaviaSettings.prefs = context.getSharedPreferences("aurora_privavia_settings", Context.MODE_PRIVATE)
            .apply { edit().putString("api_base", RatingsServer.start()).commit() }
        BellebexSettings.prefs = context.getSharedPreferences("aurora_bellebex_settings", Context.MODE_PRIVATE).apply {
            edit().putString("bellebex_real_bellebex_api_base", "$debrid/realdebrid").putString("bellebex_torbox_api_base", "$debrid/torbox").commit()
        }
        TmdbSettingsManager.loadSettings()
        PrivaViaSettings2.loadSettings()
        BellebexConfig2.reloadSettings()
    }

    /** Opens the settings tab's integrations page, then the page that its row [description] names. */
    private fun openIntegration(description: String) {
        start()
        tap(label((NavStrings.settingsTab.value as StringResource).key))
        tap(label("compose_settings_root_integrations_description"))
        tap(label(description))
    }

    /** Opens [title]'s detail page from the home tab. */
    private fun openDetails(title: String) {
        clickTab(0)
        waitFor("Stand-in Movies")
        click(title)
    }

    @Test
    fun aTmdbKeyEnrichesTheDetailPage() {
        openIntegration("settings_integrations_tmdb_description")
        waitFor(label("settings_tmdb_add_api_key_first"))
        type("stand-in")
        assertTrue(TmdbSettingsManager.getSettings().enabled)
        // The detail page shows TMDB's cast beside the addon's overview.
        openDetails("Harbor Lights")
        waitFor("A lighthouse keeper's last winter on the coast.", "Mara Ellison", "Ada Marsh")
    }

    @Test
    fun ratingsTurnedOnWithAKeyShowTheScores() {
        openIntegration("settings_integrations_privavia_description")
        // Without a key the switch stays off; with one it turns ratings on.
        tap(label("settings_mdb_enable_ratings"))
        assertEquals(false, PrivaViaSettings2.enabled)
        type("stand-in")
        tap(label("settings_mdb_enable_ratings"))
        assertEquals(true, PrivaViaSettings2.enabled)
        openDetails("Harbor Lights")
        waitFor("88%", "3.7")
    }

    @Test
    fun aDebridKeyResolvesADebridStream() {
        openIntegration("settings_integrations_bellebex_description")
        waitFor(label("settings_bellebex_add_key_first"))
        // The second provider's key (the stand-in stream's service), then debrid on.
        type("stand-in", 1)
        tap(label("settings_bellebex_enable"))
        assertEquals(true, BellebexConfig2.getConfig().enabled)
        openDetails("Northbound")
        PlayerLaunchRegistry.launches.clear()
        waitFor(label("detail_btn_play"))
        click(label("detail_btn_play"))
        tap("Stand-in Debrid")
        // The player opens the provider's download of the release's main file.
        waitUntil { PlayerLaunchRegistry.launches.isNotEmpty() }
        assertEquals("$debrid/dl/2f1b9c3e8d7a6b5c4d3e2f1a0b9c8d7e6f5a4b3c/1/Northbound.2017.1080p.wav",
            PlayerLaunchRegistry.launches.values.single().sourceUrl)
        tap(label("compose_player_close"))
    }
}
