package app.settings

import addonserver.AddonServer
import android.content.Context
import app.addon.AddonsUiState
import app.addon.AppState
import app.bellebex.BellebexConfig2
import app.pages.PageHost
import app.player.PlayerLaunchRegistry
import app.streams.StreamsStore
import app.streams.StreamsUiState
import kotlinx.coroutines.runBlocking
import debridserver.DebridServer
import org.robolectric.RuntimeEnvironment
import app.pages.installStandInAddon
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
import r8.ItemEntryAlt
import supportersserver.SupportersServer

/**
 * The playback, supporters and licenses pages and the settings search, from the media app's start: each
 * reached by taps from the settings tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class SettingsPagesTest : PageHost() {
    @Before
    fun setUp() {
        resetToMainScreen()
    }

    @After
    fun resetPlayerSettings() {
        player.PlayerSettings.prefs?.edit()?.clear()?.commit()
        ItemEntryAlt.load()
        AppState.state.value = AddonsUiState()
        StreamsStore._state.value = StreamsUiState()
    }

    private fun openSettings() = tap(label((NavStrings.settingsTab.value as StringResource).key))

    @Test
    fun anAutoPlayPatternPlaysTheStreamItMatches() {
        installStandInAddon()
        val debrid = DebridServer.start()
        RuntimeEnvironment.getApplication().getSharedPreferences("aurora_bellebex_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("bellebex_enabled", true).putString("bellebex_real_bellebex_api_key", "stand-in")
            .putString("bellebex_real_bellebex_api_base", "$debrid/realdebrid").commit()
        start()
        BellebexConfig2.reloadSettings()
        openSettings()
        tap(label("settings_root_tile_meta_playback"))
        // Auto-play by pattern, the pattern typed in its editor.
        tap(label("settings_playback_stream_selection_mode"))
        tap(label("settings_playback_stream_selection_mode_regex"))
        tap(label("settings_playback_regex_placeholder"))
        waitFor(label("settings_playback_dialog_save_close"))
        type("1080p")
        tap(label("settings_playback_dialog_save_close"))
        waitFor("1080p")
        // A title's play action: the streams screen plays the stream that the pattern matches (the second, a debrid
        // stream resolved to its provider's 90 s file), with no pick.
        clickTab(0)
        tap("Northbound")
        waitFor(label("detail_btn_play"))
        click(label("detail_btn_play"))
        val deadline = System.currentTimeMillis() + 60_000
        var shown = waitFor()
        while (shown.none { it.endsWith(" / 1:30") } && System.currentTimeMillis() < deadline) shown = waitFor()
        assertTrue(shown.toString(), shown.any { it.endsWith(" / 1:30") } && "Stand-in Debrid" in shown)
        // Back from the player, the streams stay listed: the pick is played once.
        click(label("compose_player_close"))
        waitFor("720p", "1080p")
    }

    @Test
    fun autoPlayPlaysTheFirstAllowedStreamAndManualWaitsForATap() {
        installStandInAddon()
        // A second addon, after the stand-in, with one stream for each title or episode (at the stand-in's media).
        val media = AddonServer.start().replace("manifest.json", "media/backup")
        serve("/second/") { path ->
            if (path.endsWith("/manifest.json")) """{"id":"org.second","name":"Second Source","version":"1","types":["movie","series"],"resources":["stream"],"catalogs":[]}"""
            else """{"streams":[{"name":"Backup","description":"480p","url":"$media"}]}"""
        }
        runBlocking { AppState.install("$base/second/manifest.json") }
        val activity = start()
        val back = { text: String -> activity.onBackPressedDispatcher.onBackPressed(); waitUntil("$text still shown") { text !in it } }
        // Settings › playback, where [row] is set to [choice] (the [fromEnd]th from the end of the texts that read as it: the
        // manual and first-stream labels read alike); then Northbound's play from the home tab.
        fun setThenPlay(row: String, choice: String, fromEnd: Int = 0) {
            openSettings()
            tap(label("settings_root_tile_meta_playback"))
            tap(label(row))
            click(choice, waitFor(choice).count { it == choice } - 1 - fromEnd)
            clickTab(0)
            tap("Northbound")
            waitFor(label("detail_btn_play"))
            click(label("detail_btn_play"))
        }
        // The addon whose stream the player opened; then back to the home tab.
        fun played(): String {
            waitUntil("no player") { it.any { text -> text.endsWith(" / 2:00") } }
            click(label("compose_player_close"))
            back("720p")
            back(label("detail_btn_play"))
            return PlayerLaunchRegistry.launches.maxBy { it.key }.value.providerName
        }
        // The streams listed and none played until the second addon's is tapped: the addon whose stream then played.
        fun pickedByHand(): String {
            val launches = PlayerLaunchRegistry.launches.size
            val until = System.currentTimeMillis() + 3000
            waitUntil("streams not listed") { System.currentTimeMillis() > until && it.containsAll(listOf("Stand-in", "Backup")) }
            assertEquals(launches, PlayerLaunchRegistry.launches.size)
            tap("Backup")
            return played()
        }
        // First stream: the stream listed first, the stand-in's; play_manually beside play lists them for a pick.
        setThenPlay("settings_playback_stream_selection_mode", label("settings_playback_stream_selection_mode_first_stream"))
        assertEquals("Stand-in Library", played())
        tap("Northbound")
        tap(label("play_manually"))
        assertEquals("Second Source", pickedByHand())
        // The same for an episode, from its actions sheet (a long press on it).
        tap("Signal Hill")
        waitFor("S01E02")
        longPress("S01E02")
        tap(label("play_manually"))
        assertEquals("Second Source", pickedByHand())
        assertEquals("tt9000101:1:2", PlayerLaunchRegistry.launches.maxBy { it.key }.value.videoId)
        // Only the second addon allowed (scope all sources): its stream.
        setThenPlay("settings_playback_allowed_addons", "Second Source")
        assertEquals("Second Source", played())
        // Manual: the same title lists its streams and plays nothing until one is tapped.
        setThenPlay("settings_playback_stream_selection_mode", label("settings_playback_stream_selection_mode_manual"), 1)
        assertEquals("Second Source", pickedByHand())
    }

    @Test
    fun supportersPageListsTheTopDonorsAndTheLatestDonations() {
        DonationRepository.donationsBaseUrl = SupportersServer.start()
        DonationRepository.topDonorsUrl = DonationRepository.donationsBaseUrl + "/top-donors"
        start()
        openSettings()
        tap(label("about_supporters_contributors_subtitle"))
        // The top donors, by their donations' sum.
        val donors = listOf("Mira Okafor", "Lena Park", "Jonas Berg", "Tomás Rivera")
        assertEquals(donors, waitFor(*donors.toTypedArray()).filter { it in donors })
        // The latest donations, newest first, with their messages.
        tap(label("community_tab_supporters"))
        waitFor("Keep it up", "Thanks for the player!", label("community_no_message_attached"))
        assertEquals(listOf("Tomás Rivera", "Lena Park", "Mira Okafor", "Jonas Berg", "Mira Okafor"), waitFor().filter { it in donors })
    }

    @Test
    fun licensesPageListsTheLicensesAndAttributions() {
        start()
        openSettings()
        tap(label("about_licenses_attributions_subtitle"))
        waitFor(*listOf("aurora", "exoplayer", "tmdb", "trakt", "privavia", "introdb", "imdb")
            .map { label("settings_licenses_attributions_${it}_body") }.toTypedArray())
        waitFor(label("settings_licenses_attributions_aurora_license"), label("settings_licenses_attributions_exoplayer_license"))
    }

    @Test
    fun settingsSearchOpensTheFoundRowsPageAndShowsWhenNothingMatches() {
        val activity = start()
        openSettings()
        waitFor(label("settings_search_placeholder"))
        type("threshold")
        tap(label("settings_playback_threshold_mode"))
        // The row's page, the playback page.
        waitFor(label("settings_playback_stream_selection_mode"), label("settings_playback_preferred_audio_language"))
        // Back on the root page, a query that no row holds.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(label("settings_search_placeholder"))
        type("no such setting")
        waitFor(label("settings_search_empty"))
        // A row of a page under another: the TMDB page opens, and back goes to its parent, the integrations page.
        type(label("settings_tmdb_module_credits_description"))
        tap(label("settings_tmdb_module_credits_description"))
        waitFor(label("settings_tmdb_enable_enrichment"))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(label("settings_integrations_tmdb_description"), label("settings_integrations_privavia_description"))
    }
}
