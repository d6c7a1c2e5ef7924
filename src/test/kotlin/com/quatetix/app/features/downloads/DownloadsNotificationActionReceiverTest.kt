package com.quatetix.app.features.downloads

import android.content.Context
import android.content.Intent
import app.downloads.DownloadController
import app.downloads.DownloadsUiState
import app.downloads.MediaRequestItem
import app.downloads.PlaybackStatus
import app.downloads.StoredDownloadsPayload
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadsNotificationActionReceiverTest {
    private val content = ByteArray(1_500_000) { (it % 251).toByte() }
    private var range: String? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/movie.mp4") { exchange ->
            // Honours "Range: bytes=N-" like a file server does, and sends slowly enough to be paused.
            range = exchange.requestHeaders.getFirst("Range")
            val from = range?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
            exchange.sendResponseHeaders(if (from > 0) 206 else 200, (content.size - from).toLong())
            runCatching {
                exchange.responseBody.use { out ->
                    for (at in from until content.size step 8192) {
                        out.write(content, at, minOf(8192, content.size - at))
                        out.flush()
                        if (range == null) Thread.sleep(2)
                    }
                }
            }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun broadcast(action: String, id: String?) {
        val context = RuntimeEnvironment.getApplication()
        context.sendBroadcast(Intent(action).setPackage(context.packageName).putExtra("download_id", id))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun item() = DownloadController.state.value.items.single()

    @Test
    fun pauseAndResumeChangeTheDownload() {
        val context = RuntimeEnvironment.getApplication()
        val stored = MediaRequestItem(
            id = "d1", contentType = "movie", parentMetaId = "tt1", parentMetaType = "movie", videoId = "tt1",
            title = "Movie", streamUrl = "http://127.0.0.1:${server.address.port}/movie.mp4", filePath = "Movie_x.mp4",
            status = PlaybackStatus.Paused, createdAt = 1L, updatedAt = 1L,
        )
        context.getSharedPreferences("aurora_downloads", Context.MODE_PRIVATE).edit()
            .putString("downloads_payload", Json.encodeToString(StoredDownloadsPayload.serializer(), StoredDownloadsPayload(listOf(stored))))
            .commit()
        File(context.filesDir, "downloads").mkdirs()
        val part = File(context.filesDir, "downloads/Movie_x.mp4.part").apply { delete() }

        // The list may already be loaded in this process (as when the app's screen is open).
        DownloadController.state.value = DownloadsUiState(listOf(stored))
        broadcast("com.quatetix.app.downloads.action.RESUME", "d1")
        // A blank id is ignored.
        broadcast("com.quatetix.app.downloads.action.PAUSE", " ")
        assertEquals(PlaybackStatus.Downloading, item().status)

        // Paused while data arrives: the download stays paused with what it has on disk.
        val arriving = System.currentTimeMillis() + 10_000
        while (item().downloadedBytes < 100_000 && System.currentTimeMillis() < arriving) Thread.sleep(5)
        broadcast("com.quatetix.app.downloads.action.PAUSE", "d1")
        Thread.sleep(1_000)
        assertEquals(PlaybackStatus.Paused, item().status)
        assertTrue(context.getSharedPreferences("aurora_downloads", 0).getString("downloads_payload", "")!!.contains("Paused"))
        val kept = part.length()
        assertTrue(kept in 100_000 until content.size)

        broadcast("com.quatetix.app.downloads.action.RESUME", "d1")
        val end = System.currentTimeMillis() + 10_000
        while (item().status == PlaybackStatus.Downloading && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(PlaybackStatus.Completed, item().status)
        // The part already on disk was kept and the rest fetched from where it stopped.
        assertEquals("bytes=$kept-", range)
        assertTrue(content.contentEquals(File(item().localPath!!).readBytes()))
    }
}
