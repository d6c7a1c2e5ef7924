package app.settings

import android.os.Bundle
import android.os.Looper
import app.strings.NavStrings
import org.jetbrains.compose.resources.StringResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.test.platform.app.InstrumentationRegistry
import app.navigation.AboutRoute
import app.navigation.AddonsRoute
import app.navigation.CollectionsRoute
import app.navigation.ProfilesRoute
import app.pages.PageHost
import app.profiles.ProfileState
import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import deeplink.DownloadsRoute
import kotlinx.serialization.KSerializer
import navigation.AppGate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The settings tab from the media app's start: its pages and its entries to the other routes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class SettingsScreenTest : PageHost() {
    @Before
    fun setUp() {
        SyncRegistry.state.value = ProfileState()
        AppGate.screen.value = "Main"
        SupabaseProvider.url = "http://127.0.0.1:9/cloud"
    }

    /** The serial name of the route on top of the activity's saved back stack (a destination's id is its hash). */
    private fun top(activity: android.app.Activity): Int? {
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, it) }
        fun flat(value: Any?): String = when (value) {
            is Bundle -> value.keySet().joinToString(",", "{", "}") { it + "=" + flat(value.get(it)) }
            is Iterable<*> -> value.joinToString(",", "[", "]") { flat(it) }
            is Array<*> -> value.joinToString(",", "[", "]") { flat(it) }
            else -> value.toString()
        }
        return Regex("destination-id=(-?\\d+)").findAll(flat(saved)).lastOrNull()?.groupValues?.get(1)?.toInt()
    }

    /** Taps [row] and waits for [route] on top of the back stack. */
    private fun opens(activity: android.app.Activity, row: String, route: KSerializer<*>) {
        click(row, waitFor(row).count { it == row } - 1)
        repeat(100) { if (top(activity) != route.descriptor.serialName.hashCode()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(row, route.descriptor.serialName.hashCode(), top(activity))
    }

    @Test
    fun settingsTabOpensItsPagesAndRoutes() {
        val activity = start()
        val tab = label((NavStrings.settingsTab.value as StringResource).key)
        click(tab, waitFor(tab).count { it == tab } - 1)
        // The root page: its rows open the routes on top of the tab; back returns to it.
        val downloads = label("compose_settings_root_downloads_description")
        waitFor(downloads)
        for ((row, route) in listOf(downloads to DownloadsRoute.serializer(),
                label("settings_root_about_trailing") to AboutRoute.serializer(), label("profile_manage_profiles") to ProfilesRoute.serializer())) {
            opens(activity, row, route)
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor(downloads)
        }
        // A page (content discovery) opens in the tab; its rows open the addons and collections routes.
        click(label("compose_settings_root_content_discovery_description"))
        opens(activity, label("settings_content_discovery_addons_description"), AddonsRoute.serializer())
        activity.onBackPressedDispatcher.onBackPressed()
        opens(activity, label("settings_content_discovery_collections_description"), CollectionsRoute.serializer())
    }
}
