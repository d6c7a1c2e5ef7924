package com.quatetix.app.features.plugins

import addonserver.AddonServer
import android.content.Context
import app.addon.AddonsUiState
import app.addon.AppState
import app.pages.PageHost
import app.pages.installStandInAddon
import app.player.PlayerLaunchRegistry
import app.streams.StreamsStore
import app.streams.StreamsUiState
import app.strings.NavStrings
import org.jetbrains.compose.resources.StringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pluginserver.PluginServer

/**
 * The plugins page from the media app's start: a repository added by its URL lists its providers, and is removed;
 * an enabled provider's streams join the addons' on a title's streams, under its name, and one picked plays; a URL
 * whose listing fails to load shows the error, and a provider whose script fails leaves the others listed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class PluginsPageTest : PageHost() {
    @Before
    fun setUp() {
        resetToMainScreen()
        keepWatchProgress(
            """{"contentType":"movie","contentId":"tt9000003","videoId":"tt9000003","name":"Evening Replay",
                "positionMs":5000,"durationMs":30000,"lastWatchedAt":${System.currentTimeMillis()}}""",
        )
        installStandInAddon()
    }

    @After
    fun tearDown() {
        AppState.state.value = AddonsUiState()
        StreamsStore._state.value = StreamsUiState()
    }

    @Test
    fun anAddedRepositorysEnabledProviderListsStreamsThatPlay() {
        val addon = AddonServer.start().removeSuffix("/manifest.json")
        val repository = PluginServer.start(AddonServer.start())
        // A second repository whose provider's script fails.
        serve("/broken/") { path ->
            if (path.endsWith("manifest.json")) """{"name":"Broken Providers","scrapers":[{"id":"broken","name":"Broken Provider","filename":"broken.js"}]}"""
            else "function getStreams() { throw new Error('no luck'); }"
        }
        val activity = start()
        tap(label((NavStrings.settingsTab.value as StringResource).key))
        tap(label("compose_settings_root_content_discovery_description"))
        tap(label("compose_settings_page_plugins"))
        waitFor("No plugin repositories installed yet.")
        // A URL whose listing fails to load shows the error; the stand-in's listing lists its provider.
        type("$base/missing/manifest.json")
        tap(label("action_install"))
        waitFor("Request failed with HTTP 404")
        type(repository)
        tap(label("action_install"))
        waitFor("Stand-in Providers", "Stand-in Provider")
        // Removed, the repository leaves the page empty again.
        tap(label("action_remove"))
        waitFor("No plugin repositories installed yet.")
        for ((url, provider) in listOf(repository to "Stand-in Provider", "$base/broken/manifest.json" to "Broken Provider")) {
            type(url)
            tap(label("action_install"))
            tap(provider)
        }
        waitFor("Stand-in Providers", "Broken Providers")
        val stored = activity.getSharedPreferences("aurora_plugins", Context.MODE_PRIVATE).getString("plugins_payload_1", null)!!
        assertEquals(2, Regex("\"enabled\":true").findAll(stored).count())
        // A title's streams: the addon's, and the provider's two under its name; the failing provider's are none.
        clickTab(0)
        tap("Evening Replay")
        waitFor("Stand-in Library", "Stand-in", "Stand-in Provider", "Plugin 1080p", "Plugin 480p")
        val shown = waitUntil { "Broken Provider" !in it }
        assertTrue(shown.toString(), "Broken Provider" !in shown && shown.lastIndexOf("Stand-in Provider") < shown.indexOf("Plugin 1080p"))
        // The picked stream plays the addon stand-in's media.
        tap("Plugin 1080p")
        waitUntil { shown -> shown.any { it.endsWith(" / 2:00") } }
        assertTrue(waitFor().any { it.endsWith(" / 2:00") })
        assertEquals("$addon/media/tt9000003?q=1080p", PlayerLaunchRegistry.launches.maxBy { it.key }.value.sourceUrl)
        click(label("compose_player_close"))
    }
}
