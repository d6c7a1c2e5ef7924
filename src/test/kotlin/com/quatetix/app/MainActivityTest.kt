package com.quatetix.app

import app.pages.resumeComposeDispatcher
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import app.audio.EpisodeReleaseNotifications
import app.downloads.DownloadUtils
import app.meta3.TypedId
import com.sun.net.httpserver.HttpServer
import deeplink.DeepLinks
import deeplink.DownloadsRoute
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import trakt.TraktAuthManager
import traktauth.TraktAuthStore

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private var server: HttpServer? = null
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // A composition left running keeps Compose's main dispatcher waiting on a frame that a later test never gives.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server?.stop(0)
        DeepLinks.pending.value = null
    }

    private fun startMain(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { resumeComposeDispatcher() }.setup().also { started += it }

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun startsWithItsContentAndHandsOverPreferences() {
        val activity = startMain().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertTrue(content!!.getChildAt(0) is ComposeView)
        assertNotNull(DownloadUtils.preferences)
        assertSame(activity, EpisodeReleaseNotifications.activity)
        activity.finish()
    }

    @Test
    fun metaAndDownloadsLinksSetThePendingTargetAndOthersLeaveIt() {
        // The main screen takes the pending target when its looper runs (MainScreenTest); here it doesn't run.
        val controller = startMain()
        MainActivity.handleDeepLink(view("aurora://meta?type=series&id=tt0903747"))
        assertEquals(TypedId("series", "tt0903747"), DeepLinks.pending.value)
        // A meta link without an id and an unknown host keep the earlier target.
        MainActivity.handleDeepLink(view("aurora://meta?type=movie"))
        MainActivity.handleDeepLink(view("aurora://library"))
        assertEquals(TypedId("series", "tt0903747"), DeepLinks.pending.value)
        MainActivity.handleDeepLink(view("AURORA://DOWNLOADS"))
        assertSame(DownloadsRoute, DeepLinks.pending.value)
        // The manifest routes each link to MainActivity.
        val packageManager = controller.get().packageManager
        for (link in listOf("aurora://meta?type=movie&id=1", "aurora://downloads", "aurora://auth/trakt?code=x")) {
            assertEquals(link, MainActivity::class.java.name, packageManager.resolveActivity(view(link), 0)?.activityInfo?.name)
        }
    }

    @Test
    fun traktCallbackExchangesTheCodeForTokens() {
        var body = ""
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/oauth/token") { exchange ->
                body = exchange.requestBody.readBytes().decodeToString()
                val reply = """{"access_token":"at-1","refresh_token":"rt-1","token_type":"bearer","expires_in":7776000,"created_at":1700000000}"""
                exchange.sendResponseHeaders(200, reply.length.toLong())
                exchange.responseBody.use { it.write(reply.toByteArray()) }
            }
            start()
        }
        startMain()
        TraktAuthStore.prefs!!.edit().putString("api_base", "http://127.0.0.1:${server!!.address.port}").commit()
        MainActivity.handleDeepLink(view("aurora://auth/trakt?code=abc123"))
        // The tokens are kept in the Trakt auth preferences.
        waitFor { TraktAuthStore.prefs!!.getString("trakt_auth_state", "")!!.contains("at-1") }
        assertTrue(body, body.contains("\"code\":\"abc123\""))
        assertEquals("rt-1", TraktAuthManager.state.value.refreshToken)
        assertNull(TraktAuthManager.error.value)
    }

    @Test
    fun traktCallbackWithAProviderErrorClearsTheAuth() {
        startMain()
        MainActivity.handleDeepLink(view("aurora://auth/trakt?error=access_denied&error_description=denied"))
        waitFor { TraktAuthManager.error.value != null }
        assertEquals("denied", TraktAuthManager.error.value)
        assertNull(TraktAuthManager.state.value.accessToken)
        assertEquals(false, TraktAuthManager.isConnecting.value)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("timed out", condition())
    }
}
