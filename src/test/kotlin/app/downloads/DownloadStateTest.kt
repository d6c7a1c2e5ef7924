package app.downloads

import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A download's state changes when its source fails, when it is tried again and when it is cancelled. */
@RunWith(RobolectricTestRunner::class)
class DownloadStateTest {
    private val content = ByteArray(4_000) { (it % 97).toByte() }
    private var failing = true
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/episode.mkv") { ex ->
            if (failing) {
                ex.sendResponseHeaders(503, -1)
            } else {
                ex.sendResponseHeaders(200, content.size.toLong())
                ex.responseBody.use { it.write(content) }
            }
            ex.close()
        }
        server.start()
        val context = RuntimeEnvironment.getApplication()
        DownloadUtils.preferences = context.getSharedPreferences("aurora_downloads", Context.MODE_PRIVATE)
        DownloadEnvironment.initialize(context)
    }

    @After
    fun tearDown() {
        server.stop(0)
        DownloadController.state.value = DownloadsUiState()
    }

    private fun item() = DownloadController.state.value.items.single()

    private fun waitWhileDownloading() {
        val end = System.currentTimeMillis() + 10_000
        while (item().status == PlaybackStatus.Downloading && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun aFailedSourceMarksTheDownloadFailedAndATryAgainCompletesIt() {
        val paused = MediaRequestItem(
            id = "e1", contentType = "series", parentMetaId = "tt2", parentMetaType = "series", videoId = "tt2:1:1",
            title = "Show", season = 1, episode = 1, streamUrl = "http://localhost:${server.address.port}/episode.mkv",
            filePath = "Show_S01E01.mkv", status = PlaybackStatus.Paused, createdAt = 1L, updatedAt = 1L,
        )
        DownloadController.state.value = DownloadsUiState(listOf(paused))

        DownloadController.resume("e1")
        waitWhileDownloading()
        assertEquals(PlaybackStatus.Failed, item().status)
        assertEquals("HTTP 503", item().error)

        failing = false
        DownloadController.resume("e1")
        waitWhileDownloading()
        assertEquals(PlaybackStatus.Completed, item().status)
        assertEquals(null, item().error)
        assertEquals(content.size.toLong(), item().totalBytes)
        assertTrue(content.contentEquals(File(item().localPath!!).readBytes()))
        // A finished download isn't started again.
        DownloadController.resume("e1")
        assertEquals(PlaybackStatus.Completed, item().status)
    }

    @Test
    fun cancellingRemovesTheDownloadAndItsPartFile() {
        val part = File(DownloadEnvironment.directory, "Movie.mp4.part").apply { writeBytes(content.copyOf(10)) }
        val paused = MediaRequestItem(
            id = "m1", contentType = "movie", parentMetaId = "tt3", parentMetaType = "movie", videoId = "tt3",
            title = "Movie", streamUrl = "http://localhost:${server.address.port}/episode.mkv", filePath = "Movie.mp4",
            status = PlaybackStatus.Paused, createdAt = 1L, updatedAt = 1L,
        )
        DownloadController.state.value = DownloadsUiState(listOf(paused))
        DownloadController.cancel("m1")
        assertEquals(emptyList<MediaRequestItem>(), DownloadController.state.value.items)
        assertFalse(part.exists())
        assertFalse(DownloadUtils.preferences!!.getString("downloads_payload", "")!!.contains("m1"))
    }
}
