/*
 * Stand-in for the ratings provider that the media app's ratings client (app.privavia.AniSkipInterval)
 * asks for a title's rating from each rating source, and which can't be had here: a small HTTP server
 * on this machine that answers its requests in the JSON shape the client parses, from ratings held in
 * memory for the addon stand-in's titles.
 *
 *   POST /api/rating/<movie|series>/<provider>?apikey=<key>   body {"ids": [imdb ids], "provider": …}
 *        -> {"ratings": [{"id": …, "rating": …}]} (no rating for an unknown title or source; 401 without a key)
 *
 * Start it in-process with RatingsServer.start() (a free port; gives the service address), or alone
 * with `java ratingsserver.RatingsServer [port]`.
 */
package ratingsserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object RatingsServer {
    /** Each title's ratings by source, on each source's own scale. */
    private val ratings = mapOf(
        "tt9000001" to mapOf("imdb" to 7.4, "tmdb" to 74.0, "tomatoes" to 88.0, "metacritic" to 71.0, "letterboxd" to 3.7),
        "tt9000002" to mapOf("imdb" to 7.9, "tmdb" to 79.0, "tomatoes" to 93.0, "audience" to 85.0),
        "tt9000003" to mapOf("imdb" to 6.8, "tmdb" to 68.0),
        "tt9000101" to mapOf("imdb" to 8.1, "tmdb" to 81.0, "trakt" to 83.0),
        "tt9000102" to mapOf("imdb" to 7.0),
        "tt9000103" to mapOf("imdb" to 7.2, "tomatoes" to 80.0),
    )

    private var server: HttpServer? = null

    /** Starts the server once for this process, on a free port; gives its address. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).also {
            it.createContext("/api/rating/") { exchange -> answer(exchange) }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}/api"
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 7002))
    }

    private fun answer(exchange: HttpExchange) {
        val provider = exchange.requestURI.path.trimEnd('/').substringAfterLast('/')
        val key = exchange.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("apikey=") }?.substringAfter('=')
        val request = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }.getOrNull()
        val ids = request?.get("ids")?.jsonArray?.map { it.jsonPrimitive.content }
        val (status, body) = when {
            key.isNullOrBlank() -> 401 to """{"error":"no api key"}"""
            exchange.requestMethod != "POST" || ids == null -> 400 to """{"error":"bad request"}"""
            else -> 200 to buildJsonObject {
                put("ratings", JsonArray(ids.map { id ->
                    buildJsonObject {
                        put("id", id)
                        ratings[id]?.get(provider)?.let { put("rating", it) }
                    }
                }))
            }.toString()
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
