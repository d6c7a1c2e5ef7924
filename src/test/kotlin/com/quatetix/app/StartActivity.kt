package com.quatetix.app

import android.app.Activity
import android.app.TabActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import addonserver.AddonServer
import app.supabase.SupabaseProvider
import cloudserver.CloudServer
import debridserver.DebridServer
import addons.AddonStore
import android.content.Context
import androidx.startup.InitializationProvider
import app.addon.AppState
import kotlinx.coroutines.runBlocking
import com.quatetix.app.features.plugins.AddPluginRepositoryResult
import com.quatetix.app.features.plugins.PluginRepository
import com.quatetix.app.features.plugins.PluginStorage
import mallserver.MallServer
import pluginserver.PluginServer
import ratingsserver.RatingsServer
import supportersserver.SupportersServer
import app.settings.DonationRepository
import tmdbserver.TmdbServer
import traktserver.TraktServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTabHost

/**
 * The README's start command: `mvn -B test -Dtest=StartActivity -Dactivity=<class name>`.
 * Starts the activity in Robolectric, follows the activities it starts in turn, and for each
 * saves a screenshot under target/screens/ and prints the text on its screen. A mall activity (a plain
 * Activity) gets the mall's stand-in server first, the media app's MainActivity the addon stand-in
 * (installed through the app's addon store); a tab screen is shown tab by tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [DeviceInstrumentation::class])
class StartActivity {
    @Test
    fun start() {
        val name = System.getProperty("activity") ?: error("give the activity with -Dactivity=<class name>")
        val seconds = System.getProperty("seconds", "5").toLong()
        var intent: Intent? = Intent().setClassName(RuntimeEnvironment.getApplication(), name)
        var step = 0
        var next: Activity? = null
        DeviceInstrumentation.launched.clear()
        while (intent != null && step < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            if (!androidx.activity.ComponentActivity::class.java.isAssignableFrom(type)) MallServer.start()
            if (type == MainActivity::class.java && step == 0) installStandInAddon()
            val activity = next ?: Robolectric.buildActivity(type, intent).setup().get()
            DeviceInstrumentation.runUntil(seconds)
            report(activity, ++step)
            if (activity is TabActivity) {
                // Robolectric's TabHost keeps the tab specs but shows no content: each tab's activity
                // is started from its spec's intent and shown on its own.
                var tab = 0
                while (tab < 10) {
                    activity.tabHost.currentTab = tab
                    val spec = runCatching { shadowOf(activity.tabHost).currentTabSpec }.getOrNull() ?: break
                    val content = Shadow.extract<ShadowTabHost.ShadowTabSpec>(spec).contentAsIntent
                    @Suppress("UNCHECKED_CAST")
                    val tabType = Class.forName(content.component!!.className) as Class<out Activity>
                    val tabActivity = Robolectric.buildActivity(tabType, content).setup().get()
                    DeviceInstrumentation.runUntil(seconds)
                    report(tabActivity, step, "${activity.javaClass.name} tab ${tab++}: ")
                }
                break
            }
            next = DeviceInstrumentation.launched.lastOrNull { it !== activity && !it.isFinishing }
            intent = next?.intent
            DeviceInstrumentation.launched.clear()
        }
    }

    /**
     * The media app gets the addon stand-in, installed by its manifest URL through the app's addon store, and the
     * plugin repository stand-in, added through the plugins store (its provider off until enabled on the plugins page),
     * and its TMDB, ratings and debrid settings point at the TMDB, ratings and debrid stand-ins.
     */
    private fun installStandInAddon() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates no provider of the manifest: androidx.startup's sets WorkManager up, as at a process start.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        AddonStore.prefs = app.getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        val url = AddonServer.start()
        println("== addon stand-in: " + runBlocking { AppState.install(url) } + " " + url)
        PluginStorage.initialize(app)
        val plugins = PluginServer.start(url)
        println("== plugin repository stand-in: " + runBlocking { PluginRepository.addRepository(plugins) }
            .let { (it as? AddPluginRepositoryResult.Success)?.repository?.name ?: it } + " " + plugins)
        app.getSharedPreferences("aurora_tmdb_settings", Context.MODE_PRIVATE).edit()
            .putString("tmdb_api_key", "stand-in").putString("api_base", TmdbServer.start()).commit()
        app.getSharedPreferences("aurora_privavia_settings", Context.MODE_PRIVATE).edit()
            .putString("privavia_api_key", "stand-in").putBoolean("privavia_enabled", true).putString("api_base", RatingsServer.start()).commit()
        println("== TMDB and ratings stand-ins: " + TmdbServer.start() + " " + RatingsServer.start())
        val debrid = DebridServer.start()
        app.getSharedPreferences("aurora_bellebex_settings", Context.MODE_PRIVATE).edit().putBoolean("bellebex_enabled", true)
            .putString("bellebex_real_bellebex_api_key", "stand-in").putString("bellebex_real_bellebex_api_base", "$debrid/realdebrid")
            .putString("bellebex_torbox_api_key", "stand-in").putString("bellebex_torbox_api_base", "$debrid/torbox").commit()
        println("== debrid stand-in: $debrid")
        SupabaseProvider.url = CloudServer.start()
        SupabaseProvider.anonKey = "stand-in"
        println("== cloud account stand-in: " + SupabaseProvider.url)
        val trakt = TraktServer.start()
        app.getSharedPreferences("aurora_trakt_auth", Context.MODE_PRIVATE).edit()
            .putString("api_base", trakt).putString("auth_base", trakt).putString("client_id", "stand-in").putString("client_secret", "stand-in").commit()
        println("== Trakt stand-in: $trakt (its consent page, which the Trakt settings page's connect opens: $trakt/oauth/authorize)")
        DonationRepository.donationsBaseUrl = SupportersServer.start()
        DonationRepository.topDonorsUrl = DonationRepository.donationsBaseUrl + "/top-donors"
        println("== supporters stand-in: " + DonationRepository.donationsBaseUrl)
    }

    private fun report(activity: Activity, step: Int, tab: String = "") {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$step-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $tab${activity.javaClass.name}: screenshot $file")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semantics(it) }
}
