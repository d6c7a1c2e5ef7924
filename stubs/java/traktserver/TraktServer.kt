/*
 * Stand-in for the Trakt API's sign-in, which the media app's Trakt connect goes through and which
 * can't be had here: a small HTTP server on this machine that plays both sides of the OAuth code flow
 * from memory. A user's consent on Trakt's site is its authorize page, which hands out a one-time code
 * for the app's client id and redirect address; the app (trakt.TraktAuthManager) exchanges that code
 * for tokens.
 *
 *   GET  /oauth/authorize?client_id=&redirect_uri=&state=   302 to redirect_uri?code=…&state=…
 *   POST /oauth/token {code, client_id, redirect_uri}       the tokens, or 401 for a code it didn't give
 *                                                           (or gave to another client, or already took)
 *
 * Start it in-process with TraktServer.start() (a free port; gives the API address, the "api_base"
 * preference of aurora_trakt_auth).
 */
package traktserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object TraktServer {
    /** The codes handed out and not yet taken: each to its client id and redirect address. */
    private val codes = ConcurrentHashMap<String, Pair<String, String>>()

    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex -> ex.use { answer(it) } }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    private fun answer(ex: HttpExchange) {
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        when (ex.requestURI.path) {
            "/oauth/authorize" -> {
                val client = query["client_id"].orEmpty()
                val redirect = query["redirect_uri"].orEmpty()
                if (client.isBlank() || redirect.isBlank()) return send(ex, 400, error("invalid_request"))
                val code = UUID.randomUUID().toString().replace("-", "")
                codes[code] = client to redirect
                val state = query["state"]?.let { "&state=" + URLEncoder.encode(it, "UTF-8") }.orEmpty()
                ex.responseHeaders.add("Location", "$redirect?code=$code$state")
                ex.sendResponseHeaders(302, -1)
            }
            "/oauth/token" -> {
                val body = runCatching { Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()) as JsonObject }
                    .getOrDefault(JsonObject(emptyMap()))
                fun field(vararg names: String) = names.firstNotNullOfOrNull { body[it]?.jsonPrimitive?.content }.orEmpty()
                val code = field("code")
                val issued = codes[code]
                if (issued == null || issued.first != field("client_id", "clientId") ||
                    issued.second != field("redirect_uri", "redirectUri") || codes.remove(code) == null
                ) return send(ex, 401, error("invalid_grant"))
                send(ex, 200, buildJsonObject {
                    put("access_token", UUID.randomUUID().toString().replace("-", ""))
                    put("refresh_token", UUID.randomUUID().toString().replace("-", ""))
                    put("token_type", "bearer")
                    put("expires_in", 7_776_000)
                    put("scope", "public")
                    put("created_at", System.currentTimeMillis() / 1000)
                }.toString())
            }
            else -> send(ex, 404, error("not_found"))
        }
    }

    private fun error(code: String) = buildJsonObject { put("error", code) }.toString()

    private fun send(ex: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
