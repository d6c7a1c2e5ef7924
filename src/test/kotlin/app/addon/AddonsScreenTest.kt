package app.addon

import addons.AddonStore
import addonserver.AddonServer
import app.auth.StringResolver
import app.generated.resources.Res
import app.generated.resources.plugins_error_action
import app.generated.resources.plugins_success_action
import app.pages.PageHost
import app.pages.installStandInAddon
import app.strings.NavStrings
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The addons manager from the media app's start (settings › content discovery › addons): an addon installed by its
 * manifest URL is listed, moved and removed; a URL that is none and a manifest that fails to load show their errors.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class AddonsScreenTest : PageHost() {
    @Before
    fun setUp() {
        resetToMainScreen()
        installStandInAddon()
    }

    @After
    fun tearDown() {
        AppState.state.value = AddonsUiState()
    }

    @Test
    fun anAddonInstalledByItsUrlIsListedMovedAndRemoved() {
        serve("/second/manifest.json") {
            """{"id":"org.second","name":"Second","version":"1","types":["movie"],"resources":["stream"],"catalogs":[]}"""
        }
        val standIn = AddonServer.start()
        val second = "$base/second/manifest.json"
        start()
        tap(label((NavStrings.settingsTab.value as StringResource).key))
        tap(label("compose_settings_root_content_discovery_description"))
        tap(label("settings_content_discovery_addons_description"))
        waitFor(label("compose_settings_page_addons"), standIn)
        // A URL that is none: the repository's message under the field.
        type("not a url")
        tap(label("addons_install_button"))
        waitFor("Invalid addon URL: https://not a url/manifest.json")
        // A manifest that fails to load: the error dialog with the fetch's reason.
        type("$base/missing")
        tap(label("addons_install_button"))
        waitUntil("shows no 404") { label("addons_modal_failure_title") in it && it.any { text -> "404" in text } }
        tap(runBlocking { StringResolver.resolve(Res.string.plugins_error_action) })
        type("$base/second")
        tap(label("addons_install_button"))
        tap(runBlocking { StringResolver.resolve(Res.string.plugins_success_action) })
        assertTrue(waitFor(standIn, second).let { it.indexOf(standIn) < it.indexOf(second) })
        // The icon buttons: the header's back, then the first row's move down, ...; moved down, the stand-in follows.
        tapIcon(1)
        assertTrue(waitFor(standIn, second).let { it.indexOf(second) < it.indexOf(standIn) })
        // The first row's move down, refresh and remove: removed, the addon leaves the list and the saved list.
        tapIcon(3)
        waitUntil("still lists $second") { second !in it }
        assertFalse(AddonStore.prefs!!.getString("installed_addons", "")!!.contains(second))
        // The header's back leaves the addons manager for the settings page.
        tapIcon(0)
        waitFor(label("settings_content_discovery_addons_description"))
    }
}
