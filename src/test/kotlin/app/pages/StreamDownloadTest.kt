package app.pages

import addons.AddonStore
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.addon.AddonsUiState
import app.addon.AppState
import app.auth.StringResolver
import app.downloads.DownloadController
import app.downloads.DownloadsUiState
import app.downloads.PlaybackStatus
import app.profiles.ProfileState
import app.profiles.SyncRegistry
import app.streams.DownloadStreamAction
import app.streams.StreamBehaviorHints
import app.streams.StreamItem
import app.strings.StringTable
import app.supabase.SupabaseProvider
import app.ui.MessageBus
import java.io.File
import kotlinx.coroutines.runBlocking
import navigation.AppGate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A stream's download as the streams screen asks for it: it runs, finishes and is listed on the downloads screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1500dp")
class StreamDownloadTest : PageHost() {
    private val content = ByteArray(600_000) { (it % 253).toByte() }

    private fun item() = DownloadController.state.value.items.single()

    private fun waitUntil(what: () -> String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && !condition()) Thread.sleep(20)
        assertTrue(what(), condition())
    }

    @Test
    fun aDownloadedStreamRunsAndShowsOnTheDownloadsScreen() {
        server.createContext("/lake.mkv") { exchange ->
            exchange.sendResponseHeaders(200, content.size.toLong())
            runCatching {
                exchange.responseBody.use { out ->
                    for (at in content.indices step 8192) {
                        out.write(content, at, minOf(8192, content.size - at))
                        out.flush()
                        Thread.sleep(5)
                    }
                }
            }
        }
        SyncRegistry.state.value = ProfileState()
        SyncRegistry.profileId = 1
        AppGate.screen.value = "Main"
        SupabaseProvider.url = "http://127.0.0.1:9/cloud"
        AddonStore.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_addons", Context.MODE_PRIVATE)
        AppState.state.value = AddonsUiState()
        // The downloads screen, as its link opens it.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("aurora://downloads")))
        DownloadController.state.value = DownloadsUiState()
        val stream = StreamItem(
            name = "1080p", description = "Lake file", url = "$base/lake.mkv?token=1",
            infoHash = null, addonName = "Stand-in", addonId = "standin", behaviorHints = StreamBehaviorHints(),
        )
        DownloadStreamAction("series", "tt9000101:1:2", "tt9000101", "series", "Signal Hill", "Stand-in", "1080p", null, 1, 2, "Second Light", null)(stream)
        assertEquals(runBlocking { StringResolver.resolve(StringTable["downloads_enqueue_started"]) }, MessageBus.messageFlow.value?.message)
        // Its progress while the data arrives, then the finished file under a name from the title and the URL's extension.
        waitUntil({ "no progress: ${item()}" }) { item().downloadedBytes > 0 }
        waitUntil({ "not finished: ${item()}" }) { item().status == PlaybackStatus.Completed }
        assertTrue(item().filePath, item().filePath.startsWith("Signal Hill S01E02 Second Light_") && item().filePath.endsWith(".mkv"))
        assertTrue(content.contentEquals(File(item().localPath!!).readBytes()))
        // The downloads screen lists it once finished.
        waitFor("Signal Hill")
    }
}
