package app.settings

import app.pages.installStandInAddon
import android.os.Bundle
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Intent
import android.net.Uri
import app.trakt.TraktAuthState
import java.net.HttpURLConnection
import java.net.URL
import trakt.TraktAuthManager
import traktserver.TraktServer
import androidx.compose.ui.text.AnnotatedString
import cloudserver.CloudServer
import appearance.AppLanguage
import appearance.ThemeSettings
import org.robolectric.RuntimeEnvironment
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
import app.supabase.SupabaseProvider
import deeplink.DownloadsRoute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The settings tab from the media app's start: its pages and its entries to the other routes, the app
 * language, the home rows' order, the about page, the account's sign-in and Trakt connect.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp")
class SettingsScreenTest : PageHost() {
    @Before
    fun setUp() {
        resetToMainScreen()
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
        tap(row)
        repeat(100) { if (top(activity) != route.descriptor.serialName.hashCode()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(row, route.descriptor.serialName.hashCode(), top(activity))
    }

    @Test
    fun settingsTabOpensItsPagesAndRoutes() {
        val activity = start()
        val tab = label((NavStrings.settingsTab.value as StringResource).key)
        tap(tab)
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
        tap(label("compose_settings_root_content_discovery_description"))
        opens(activity, label("settings_content_discovery_addons_description"), AddonsRoute.serializer())
        activity.onBackPressedDispatcher.onBackPressed()
        opens(activity, label("settings_content_discovery_collections_description"), CollectionsRoute.serializer())
    }

    @Test
    fun languageChoiceReLabelsTheScreens() {
        val activity = start()
        val tab = label((NavStrings.settingsTab.value as StringResource).key)
        tap(tab)
        tap(label("compose_settings_root_appearance_description"))
        // The app language row shows the language in use; its choice lists the languages.
        tap(label("lang_english"))
        tap(label("lang_arabic"))
        waitFor(label("lang_arabic"))
        assertEquals(AppLanguage.ARABIC, ThemeSettings.language.value)
        assertEquals("ar", activity.getSharedPreferences("aurora_theme_settings", Context.MODE_PRIVATE).getString("app_language", null))
        // The system then restarts the app's screens in that language: the tab row reads the Arabic labels.
        RuntimeEnvironment.setQualifiers("+ar")
        start()
        val arabicTab = label((NavStrings.settingsTab.value as StringResource).key)
        assertNotEquals(tab, arabicTab)
        waitFor(arabicTab)
        assertEquals(AppLanguage.ARABIC, ThemeSettings.language.value)
    }

    @Test
    fun draggingAHomeRowReordersTheHomeTab() {
        installStandInAddon()
        val rows = listOf("Stand-in Movies", "Stand-in Series")
        val activity = start()
        assertEquals(rows, waitFor(*rows.toTypedArray()).filter { it in rows }.distinct())
        tap(label((NavStrings.settingsTab.value as StringResource).key))
        tap(label("compose_settings_root_content_discovery_description"))
        tap(label("settings_content_discovery_homescreen_description"))
        // The home screen page lists the rows in their order; the first is dragged below the second.
        assertEquals(rows, waitFor(*rows.toTypedArray()).filter { it in rows })
        val (from, to) = rows.map { row -> nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == row } }.boundsInWindow }
        fun touch(action: Int, y: Float) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, from.center.x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        touch(MotionEvent.ACTION_DOWN, from.center.y)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, from.center.y + (to.bottom + 8 - from.center.y) * step / 20)
        touch(MotionEvent.ACTION_UP, to.bottom + 8)
        assertEquals(rows.reversed(), waitFor(*rows.toTypedArray()).filter { it in rows })
        // The home tab shows its rows in the new order.
        clickTab(0)
        waitFor(label("compose_nav_home"))
        waitUntil { shown -> shown.filter { it in rows }.distinct() == rows.reversed() }
        assertEquals(rows.reversed(), waitFor(*rows.toTypedArray()).filter { it in rows }.distinct())
    }

    @Test
    fun aboutPageShowsItsTextAndGoesBack() {
        val activity = start()
        tap(label((NavStrings.settingsTab.value as StringResource).key))
        tap(label("settings_root_about_trailing"))
        // The page's text and its support row; its back arrow returns to the settings tab.
        assertTrue(waitFor("Support me on X").any { it.startsWith("I built Aurora because") })
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }.parent!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(label("compose_settings_root_downloads_description"))
    }

    @Test
    fun accountSignsUpAndInAgainstTheCloud() {
        SupabaseProvider.url = CloudServer.start()
        val activity = start()
        tap(label((NavStrings.settingsTab.value as StringResource).key))
        tap(label("compose_settings_root_account_description"))
        fun fill(vararg values: String) = nodes(activity).filter { SemanticsActions.SetText in it.config }
            .zip(values) { field, value -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        fun session() = activity.getSharedPreferences("aurora_auth", Context.MODE_PRIVATE).getString("session", null)
        fun tab(name: String) {
            waitFor(name)
            nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }.parent!!
                .config[SemanticsActions.OnClick].action!!.invoke()
            // The form crossfades to the tab's fields.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // A new account: its session is kept.
        tab("Create account")
        waitFor("NAME")
        fill("Rana", "rana@example.com", "secret-1")
        tap("CREATE ACCOUNT")
        waitUntil { session() != null }
        val first = session()!!
        assertTrue(first, "rana@example.com" in first)
        // The account's user, as the service gives it with the session, has the name entered on the form.
        val user = Json.parseToJsonElement(first).jsonObject["user"]!!.jsonObject
        assertEquals("Rana", user["user_metadata"]!!.jsonObject["display_name"]?.jsonPrimitive?.content)
        // Signing in: a wrong password is refused with the service's message; the right one gives a new session.
        tab("Sign in")
        fill("rana@example.com", "wrong-pass")
        tap("ENTER AURORA")
        waitUntil { shown -> shown.any { "Invalid login credentials" in it } }
        assertTrue(waitFor().any { "Invalid login credentials" in it })
        fill("rana@example.com", "secret-1")
        tap("ENTER AURORA")
        waitUntil { session() != first }
        assertNotEquals(first, session())
    }

    @Test
    fun traktConnectsThroughItsCallbackLink() {
        val trakt = TraktServer.start()
        RuntimeEnvironment.getApplication().getSharedPreferences("aurora_trakt_auth", Context.MODE_PRIVATE).edit()
            .putString("api_base", trakt).putString("client_id", "stand-in-client").putString("client_secret", "stand-in-secret").commit()
        TraktAuthManager.state.value = TraktAuthState()
        // The user's consent on Trakt's page sends the browser to the app's redirect, with a code.
        val consent = URL("$trakt/oauth/authorize?response_type=code&client_id=stand-in-client&redirect_uri=aurora%3A%2F%2Fauth%2Ftrakt&state=s1")
            .openConnection() as HttpURLConnection
        consent.instanceFollowRedirects = false
        val link = consent.getHeaderField("Location")
        fun open() = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val first = open()
        fun stored() = first.getSharedPreferences("aurora_trakt_auth", Context.MODE_PRIVATE).getString("trakt_auth_state", null)
        // The manager publishes the new state, then stores it.
        waitUntil { TraktAuthManager.state.value.accessToken != null && stored() != null }
        val token = TraktAuthManager.state.value.accessToken!!
        assertTrue(stored()!!.contains(token))
        // The same link again: its code is taken, so the exchange is refused and the connection dropped.
        open()
        waitUntil { TraktAuthManager.error.value != null }
        assertEquals(null, TraktAuthManager.state.value.accessToken)
    }

    private fun nodes(activity: android.app.Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun rootOf(view: View): SemanticsNode? = when (view) {
            is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
            else -> null
        }
        return all(rootOf(activity.window.decorView)!!)
    }
}
