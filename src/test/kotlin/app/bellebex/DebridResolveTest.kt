package app.bellebex

import android.content.Context
import app.streams.StreamBehaviorHints
import app.streams.StreamClientResolve
import app.streams.StreamItem
import bellebex.BellebexSettings
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Debrid link resolution from the stored debrid settings, against provider APIs served on this machine. */
@RunWith(RobolectricTestRunner::class)
class DebridResolveTest {
    private lateinit var server: HttpServer
    private val calls = Collections.synchronizedList(mutableListOf<String>())
    private var addStatus = 201
    private var finalStatus = "downloaded"
    private var infoCalls = 0
    private var deleteFails = false

    private val files = """[{"id":1,"path":"/Show.S01E01.mkv","bytes":100},{"id":2,"path":"/Show.S01E02.mkv","bytes":200},{"id":3,"path":"/notes.txt","bytes":900}]"""

    private fun HttpExchange.answer(status: Int, body: String) {
        val bytes = body.toByteArray()
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = URLDecoder.decode(ex.requestBody.readBytes().decodeToString(), "UTF-8")
            val path = ex.requestURI.toString()
            calls += "${ex.requestMethod} $path ${ex.requestHeaders.getFirst("Authorization")} $body".trim()
            val base = "http://127.0.0.1:${server.address.port}"
            when {
                path == "/rd/torrents/addMagnet" -> ex.answer(addStatus, """{"id":"T1","uri":"$base/rd/torrents/info/T1"}""")
                path == "/rd/torrents/info/T1" -> ex.answer(200, if (infoCalls++ == 0) """{"id":"T1","status":"waiting_files_selection","files":$files}"""
                    else """{"id":"T1","status":"$finalStatus","files":$files,"links":["$base/hoster/abc"]}""")
                path.startsWith("/rd/torrents/delete/") && deleteFails -> ex.close()
                path.startsWith("/rd/torrents/selectFiles/") || path.startsWith("/rd/torrents/delete/") -> ex.answer(204, "")
                path == "/rd/unrestrict/link" -> ex.answer(200, """{"filename":"Show.S01E02.mkv","filesize":200,"download":"$base/dl/Show.S01E02.mkv"}""")
                path == "/tb/torrents/createtorrent" -> ex.answer(200, """{"success":true,"data":{"torrent_id":7,"hash":"h"}}""")
                path.startsWith("/tb/torrents/mylist?id=7") -> ex.answer(200, """{"success":true,"data":{"id":7,"files":[{"id":0,"name":"Film.2019.mkv","size":50},{"id":1,"name":"Film.2019.sample.mkv","size":5}]}}""")
                path.startsWith("/tb/torrents/requestdl?") -> ex.answer(200, """{"success":true,"data":"$base/tb/dl/0"}""")
                else -> ex.answer(404, "{}")
            }
        }
        server.start()
        BellebexService.REAL_BELLEBEX.baseUrl = "http://127.0.0.1:${server.address.port}/rd"
        BellebexService.TORBOX.baseUrl = "http://127.0.0.1:${server.address.port}/tb"
        BellebexSettings.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("aurora_bellebex_settings", Context.MODE_PRIVATE)
    }

    @After
    fun tearDown() = server.stop(0)

    private fun settings(realKey: String?, torboxKey: String? = null) {
        BellebexSettings.prefs!!.edit().putBoolean("bellebex_enabled", true)
            .putString("bellebex_real_bellebex_api_key", realKey).putString("bellebex_torbox_api_key", torboxKey).commit()
        BellebexConfig2.reloadSettings()
    }

    private fun stream(hash: String, service: String = "realdebrid") = StreamItem(
        name = "Show", description = null, url = null, infoHash = null, addonName = "A", addonId = "a",
        behaviorHints = StreamBehaviorHints(bingeGroup = "g"),
        clientResolve = StreamClientResolve(type = "bellebex", service = service, isCached = true, infoHash = hash, trackers = listOf("udp://t:1")),
    )

    @Test
    fun cachedStreamResolvesToItsEpisodeFileLink() = runBlocking {
        settings(" tok ")
        val result = BellebexLinkResolver.resolveResult(stream("abc1"), 1, 2) as Success
        val base = "http://127.0.0.1:${server.address.port}"
        assertEquals("$base/dl/Show.S01E02.mkv", result.stream.url)
        assertEquals(StreamBehaviorHints(bingeGroup = "g", videoSize = 200, filename = "Show.S01E02.mkv"), result.stream.behaviorHints)
        assertEquals(
            listOf(
                "POST /rd/torrents/addMagnet Bearer tok magnet=magnet:?xt=urn:btih:abc1&tr=udp%3A%2F%2Ft%3A1",
                "GET /rd/torrents/info/T1 Bearer tok",
                "POST /rd/torrents/selectFiles/T1 Bearer tok files=2",
                "GET /rd/torrents/info/T1 Bearer tok",
                "POST /rd/unrestrict/link Bearer tok link=$base/hoster/abc",
            ),
            calls,
        )
        calls.clear()
        assertEquals(result, BellebexLinkResolver.resolveResult(stream("abc1"), 1, 2))
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun missingKeyRefusedKeyAndUnfinishedTorrentGiveNoLink() = runBlocking {
        settings(null)
        assertSame(MoviePayload, BellebexLinkResolver.resolveResult(stream("abc2"), null, null))
        assertEquals(emptyList<String>(), calls)
        settings("tok")
        addStatus = 401
        assertSame(DrataVoData, BellebexLinkResolver.resolveResult(stream("abc3"), null, null))
        addStatus = 201
        finalStatus = "downloading"
        assertSame(StaleState.INSTANCE, BellebexLinkResolver.resolveResult(stream("abc4"), null, null))
        assertEquals("DELETE /rd/torrents/delete/T1 Bearer tok", calls.last())
        // A cleanup delete that fails on the network still gives the fallback.
        deleteFails = true
        assertSame(StaleState.INSTANCE, BellebexLinkResolver.resolveResult(stream("abc7"), null, null))
        deleteFails = false
        val direct = stream("abc5").copy(url = "http://host/file.mkv")
        assertEquals(Success(direct), BellebexLinkResolver.resolveResult(direct, null, null))
    }

    @Test
    fun torboxStreamResolvesToLargestVideoFile() = runBlocking {
        settings(null, "tbkey")
        val result = BellebexLinkResolver.resolveResult(stream("abc6", "torbox"), null, null) as Success
        assertEquals("http://127.0.0.1:${server.address.port}/tb/dl/0", result.stream.url)
        assertEquals("GET /tb/torrents/requestdl?token=tbkey&torrent_id=7&file_id=0 Bearer tbkey", calls.last())
    }
}
