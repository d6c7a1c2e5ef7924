/*
 * Stand-in for the debrid providers (the "realdebrid" and "torbox" services of app.bellebex), whose APIs can't be
 * had here: a small HTTP server on this machine that answers, in memory, the requests of app.bellebex.BellebexService
 * in the JSON shapes that its DTOs read. Its accounts are the bearer tokens (any non-blank one); each account keeps
 * the torrents it adds. A torrent of the releases the stand-in holds (one film's release, two WAV tone files made
 * here) is cached at once: once its files are chosen it is "downloaded" and its files get links; any other magnet
 * stays in "magnet_conversion" with no files.
 *
 *   <root>/realdebrid  POST torrents/addMagnet, GET torrents/info/<id>, POST torrents/selectFiles/<id>,
 *                      DELETE torrents/delete/<id>, POST unrestrict/link (forms; 401 without a token)
 *   <root>/torbox      POST torrents/createtorrent, GET torrents/mylist?id=N, GET torrents/requestdl?torrent_id&file_id
 *   <root>/dl/<hash>/<file id>/<name>   a file's media (audio/wav)
 *
 * Start it in-process with DebridServer.start() (a free port; gives <root>); the debrid settings' preferences
 * "bellebex_real_bellebex_api_base" and "bellebex_torbox_api_base" point the app at <root>/realdebrid and <root>/torbox.
 */
package debridserver

import addonserver.AddonServer
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object DebridServer {
    private class File(val id: Int, val path: String, val seconds: Int) {
        val name get() = path.substringAfterLast('/')
        val bytes get() = 44L + 16_000L * seconds
    }

    private class Release(val hash: String, val name: String, val files: List<File>)

    private class Torrent(val id: Int, val account: String, val hash: String) {
        var selected: Set<Int> = emptySet()
    }

    /** The releases the stand-in holds; the addon stand-in offers the first as Northbound's debrid stream. */
    private val releases = listOf(
        Release(
            "2f1b9c3e8d7a6b5c4d3e2f1a0b9c8d7e6f5a4b3c", "Northbound.2017.1080p",
            listOf(File(1, "/Northbound.2017.1080p/Northbound.2017.1080p.wav", 90), File(2, "/Northbound.2017.1080p/Sample/Northbound.sample.wav", 10)),
        ),
    )

    private val torrents = mutableMapOf<Int, Torrent>()
    private var server: HttpServer? = null

    /** Starts the server once for this process, on a free port; gives its root address. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).also {
            it.createContext("/") { exchange -> synchronized(this) { answer(exchange) } }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}"
    }

    private fun answer(exchange: HttpExchange) {
        val root = "http://127.0.0.1:${exchange.localAddress.port}"
        val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        if (path.size == 4 && path[0] == "dl") return media(exchange, path[1], path[2].toIntOrNull())
        val form = params(exchange.requestBody.readBytes().decodeToString()) + params(exchange.requestURI.rawQuery.orEmpty())
        val account = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
        val call = exchange.requestMethod + " " + path.drop(1).joinToString("/")
        val owned = path.getOrNull(3)?.toIntOrNull()?.let { torrents[it] }?.takeIf { it.account == account }
        val (status, body) = when {
            account.isEmpty() -> 401 to buildJsonObject { put("error", "bad_token") }
            path.firstOrNull() == "realdebrid" -> when {
                call == "POST torrents/addMagnet" -> add(account, form["magnet"])?.let { 201 to buildJsonObject { put("id", "${it.id}"); put("uri", "$root/realdebrid/torrents/info/${it.id}") } }
                owned == null -> null
                call.startsWith("GET torrents/info/") -> 200 to info(root, owned)
                call.startsWith("POST torrents/selectFiles/") -> {
                    val ids = release(owned)?.files.orEmpty().map { it.id }
                    owned.selected = if (form["files"] == "all") ids.toSet() else form["files"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.filter { it in ids }.toSet()
                    if (owned.selected.isEmpty()) null else 204 to null
                }
                call.startsWith("DELETE torrents/delete/") -> { torrents.remove(owned.id); 204 to null }
                else -> null
            } ?: unrestrict(root, account, call, form["link"])
            path.firstOrNull() == "torbox" -> when (call) {
                "POST torrents/createtorrent" -> add(account, form["magnet"])?.let { 200 to envelope(buildJsonObject { put("torrent_id", it.id); put("hash", it.hash) }) }
                "GET torrents/mylist" -> form["id"]?.toIntOrNull()?.let { torrents[it] }?.takeIf { it.account == account }?.let { torrent ->
                    200 to envelope(buildJsonObject {
                        put("id", torrent.id)
                        put("hash", torrent.hash)
                        release(torrent)?.let { put("name", it.name) }
                        put("files", JsonArray(release(torrent)?.files.orEmpty().map { file -> buildJsonObject { put("id", file.id); put("name", file.path.trimStart('/')); put("short_name", file.name); put("size", file.bytes) } }))
                    })
                }
                "GET torrents/requestdl" -> form["torrent_id"]?.toIntOrNull()?.let { torrents[it] }?.takeIf { it.account == account }?.let { torrent ->
                    release(torrent)?.files?.firstOrNull { it.id == form["file_id"]?.toIntOrNull() }?.let { 200 to envelope(JsonPrimitive(download(root, torrent.hash, it))) }
                }
                else -> null
            }
            else -> null
        } ?: (404 to buildJsonObject { put("error", "unknown_ressource") })
        val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun params(text: String) = text.split('&').mapNotNull { part ->
        part.split('=', limit = 2).takeIf { it.size == 2 }?.let { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8") }
    }.toMap()

    /** Adds the magnet's torrent (its btih hash) to [account]; null for a link that names no hash. */
    private fun add(account: String, magnet: String?): Torrent? {
        val hash = magnet?.let { Regex("xt=urn:btih:([0-9a-zA-Z]+)").find(it) }?.groupValues?.get(1)?.lowercase() ?: return null
        return Torrent((torrents.keys.maxOrNull() ?: 0) + 1, account, hash).also { torrents[it.id] = it }
    }

    private fun release(torrent: Torrent) = releases.firstOrNull { it.hash == torrent.hash }

    private fun info(root: String, torrent: Torrent): JsonObject {
        val release = release(torrent)
        val files = release?.files.orEmpty()
        return buildJsonObject {
            put("id", "${torrent.id}")
            put("hash", torrent.hash)
            put("filename", release?.name ?: torrent.hash)
            put("status", if (release == null) "magnet_conversion" else if (torrent.selected.isEmpty()) "waiting_files_selection" else "downloaded")
            put("files", JsonArray(files.map { buildJsonObject { put("id", it.id); put("path", it.path); put("bytes", it.bytes); put("selected", if (it.id in torrent.selected) 1 else 0) } }))
            put("links", JsonArray(files.filter { it.id in torrent.selected }.map { JsonPrimitive("$root/realdebrid/d/${torrent.hash}/${it.id}") }))
        }
    }

    /** A hoster link of one of [account]'s downloaded torrents, as its file's download. */
    private fun unrestrict(root: String, account: String, call: String, link: String?): Pair<Int, JsonElement?>? {
        if (call != "POST unrestrict/link" || link == null) return null
        val (hash, id) = link.removePrefix("$root/realdebrid/d/").split('/').takeIf { it.size == 2 } ?: return null
        val torrent = torrents.values.firstOrNull { it.account == account && it.hash == hash && id.toIntOrNull() in it.selected } ?: return null
        val file = release(torrent)?.files?.firstOrNull { "${it.id}" == id } ?: return null
        return 200 to buildJsonObject {
            put("id", "$hash-$id")
            put("filename", file.name)
            put("filesize", file.bytes)
            put("link", link)
            put("download", download(root, hash, file))
        }
    }

    private fun download(root: String, hash: String, file: File) = "$root/dl/$hash/${file.id}/${file.name}"

    private fun envelope(data: JsonElement) = buildJsonObject { put("success", true); put("data", data) }

    private fun media(exchange: HttpExchange, hash: String, id: Int?) {
        val file = releases.firstOrNull { it.hash == hash }?.files?.firstOrNull { it.id == id }
        val bytes = file?.let { AddonServer.tone(it.seconds) } ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "audio/wav")
        exchange.sendResponseHeaders(if (file == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
