package com.quatetix.app.features.plugins

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A plugin script run through the QuickJS runtime, its fetch and HTML bindings against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class PluginRuntimeTest {
    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/movie/603") { exchange ->
            val page = """<html><body><ul>
                <li class="s" data-q="1080p"><a href="/v/one.mp4">Alpha Source</a></li>
                <li class="s" data-q="720p"><a href="/v/two.mp4">Beta Source</a></li>
                </ul><p id="tail">end</p></body></html>""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun run(script: String) = runBlocking {
        executePluginWithTimeout(script, "603", "movie", null, null, "test-scraper", mapOf("base" to base))
    }

    @Test
    fun scraperGetsTitleIdAndFailingScriptGivesFailure() = runBlocking {
        val echo = PluginScraper("echo", "Echo", "function getStreams(id, type, s, e) { return [{ title: [id, type, s, e].join('/'), url: 'u' }]; }")
        val result = PluginRepository.executeScraper(echo, pluginContentId("tmdb:1399:1:2", 1, 2), "series", 1, 2)
        assertEquals("1399/series/1/2", result.getOrThrow().single().title)
        val broken = PluginScraper("broken", "Broken", "function getStreams() { throw new Error('no luck'); }")
        assertTrue(PluginRepository.executeScraper(broken, "1", "movie", null, null).isFailure)
    }

    @Test
    fun scriptFetchesPageAndReturnsParsedStreams() {
        val streams = run(
            """
            async function getStreams(tmdbId, mediaType) {
              const res = await fetch(SCRAPER_SETTINGS.base + "/" + mediaType + "/" + tmdbId);
              const ${'$'} = cheerio.load(await res.text());
              return ${'$'}("li.s").map(function (i, el) {
                const link = ${'$'}(el).find("a");
                return { name: link.text(), title: "t" + i, url: new URL(res.url).origin + link.attr("href"),
                         quality: ${'$'}(el).attr("data-q"), headers: { Referer: res.url } };
              }).get();
            }
            module.exports = { getStreams };
            """
        )
        assertEquals(listOf("Alpha Source", "Beta Source"), streams.map { it.name })
        assertEquals(listOf("$base/v/one.mp4", "$base/v/two.mp4"), streams.map { it.url })
        assertEquals(listOf("1080p", "720p"), streams.map { it.quality })
        assertEquals("$base/movie/603", streams[0].headers!!["Referer"])
    }

    @Test
    fun failedFetchReachesScriptAsStatusZeroAndMissingPageAsItsStatus() {
        val streams = run(
            """
            async function getStreams() {
              const refused = await fetch("http://127.0.0.1:1/nothing");
              const missing = await fetch(SCRAPER_SETTINGS.base + "/absent");
              return [{ title: refused.ok + ":" + refused.status, url: "u1" }, { title: missing.ok + ":" + missing.status, url: "u2" }];
            }
            """
        )
        assertEquals(listOf("false:0", "false:404"), streams.map { it.title })
    }

    @Test
    fun quotedContainsSelectorAndSiblingsAndCodecs() {
        val streams = run(
            """
            async function getStreams() {
              const ${'$'} = cheerio.load((await (await fetch(SCRAPER_SETTINGS.base + "/movie/603")).text()));
              const beta = ${'$'}('li:contains("Beta")');
              return [
                { title: beta.prev().find("a").text(), url: beta.next().length + "|" + ${'$'}("ul").next().text() },
                { title: atob(btoa("héllo")), url: __utf8ToHex("ab") + "|" + __hexToUtf8("6162") + "|" + __digest("SHA256", "abc").slice(0, 8) },
              ];
            }
            """
        )
        assertEquals("Alpha Source", streams[0].title)
        assertEquals("0|end", streams[0].url)
        assertEquals("héllo", streams[1].title)
        assertEquals("6162|ab|ba7816bf", streams[1].url)
    }
}
