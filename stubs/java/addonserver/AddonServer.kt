/*
 * Stand-in for an addon server, which the media app's users install by a manifest URL and which
 * can't be had here: a small HTTP server on this machine that answers the addon protocol's
 * requests in the JSON shapes the app parses (app.addon.ManifestParser, app.catalog.ui.CatalogApi,
 * app.meta.MetaResolver, the streams' {"streams": [...]}), from a small library held in memory:
 * two catalogs (movies, series) of three titles each, their meta (a series with two seasons of three episodes; Paper
 * Kites' last episode comes out three days after the current date, the others aired years ago) and
 * one stream per title or episode; Northbound has a second one, a cached debrid release that the app
 * resolves through its debrid provider (the debrid stand-in, debridserver.DebridServer, holds it).
 *
 *   GET /manifest.json                     the manifest (catalog, meta and stream resources)
 *   GET /catalog/<type>/<id>.json          {"metas": [...]}; extras "/catalog/<type>/<id>/skip=N&search=q.json"
 *   GET /meta/<type>/<id>.json             {"meta": {...}} (404 for an unknown id)
 *   GET /stream/<type>/<id>.json           {"streams": [...]} (a debrid stream: "clientResolve", no "url")
 *   GET /media/<id>                        the stream's media: a WAV file of a tone, made here (2 min, 8 kHz mono)
 *
 * Start it in-process with AddonServer.start() (a free port; gives the manifest URL), or alone with
 * `java addonserver.AddonServer [port]`.
 */
package addonserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object AddonServer {
    private class Title(val id: String, val type: String, val name: String, val year: String, val genre: String, val description: String, val seasons: Int = 0, val lastEpisodeSoon: Boolean = false)

    private val titles = listOf(
        Title("tt9000001", "movie", "Harbor Lights", "2019", "Drama", "A lighthouse keeper's last winter on the coast."),
        Title("tt9000002", "movie", "The Glass Orchard", "2021", "Mystery", "Two sisters inherit an orchard that grows no fruit."),
        Title("tt9000003", "movie", "Northbound", "2017", "Adventure", "A night train, a lost ticket and a long way home."),
        Title("tt9000101", "series", "Signal Hill", "2020", "Drama", "A small radio station keeps a town talking.", seasons = 2),
        Title("tt9000102", "series", "Paper Kites", "2022", "Comedy", "Neighbours compete in the yearly kite festival.", seasons = 2, lastEpisodeSoon = true),
        Title("tt9000103", "series", "Low Tide", "2018", "Thriller", "The sea gives back what it took.", seasons = 2),
    )

    private var server: HttpServer? = null

    /** Starts the server once for this process, on a free port; gives its manifest URL. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).also {
            it.createContext("/") { exchange -> answer(exchange) }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}/manifest.json"
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 7000))
    }

    private fun answer(exchange: HttpExchange) {
        val path = URLDecoder.decode(exchange.requestURI.rawPath, "UTF-8").removeSuffix(".json").trim('/').split('/')
        if (path.size == 2 && path[0] == "media") return media(exchange)
        val base = "http://127.0.0.1:${exchange.localAddress.port}"
        val body: JsonObject? = when {
            path == listOf("manifest") -> manifest()
            path.size >= 3 && path[0] == "catalog" -> catalog(path[1], path[2], path.getOrNull(3).orEmpty())
            path.size == 3 && path[0] == "meta" -> titles.firstOrNull { it.type == path[1] && it.id == path[2] }?.let { meta(it) }
            path.size == 3 && path[0] == "stream" -> streams(base, path[1], path[2])
            else -> null
        }
        val bytes = (body?.toString() ?: """{"error":"not found"}""").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun manifest() = buildJsonObject {
        put("id", "org.standin.library")
        put("name", "Stand-in Library")
        put("version", "1.0.0")
        put("description", "A small library served from this machine.")
        put("types", strings("movie", "series"))
        put("idPrefixes", strings("tt"))
        put("resources", strings("catalog", "meta", "stream"))
        put("catalogs", buildJsonArray {
            add(catalogEntry("movie", "standin.movies", "Stand-in Movies"))
            add(catalogEntry("series", "standin.series", "Stand-in Series"))
        })
    }

    private fun catalogEntry(type: String, id: String, name: String) = buildJsonObject {
        put("type", type)
        put("id", id)
        put("name", name)
        put("extra", buildJsonArray {
            add(buildJsonObject { put("name", "search") })
            add(buildJsonObject { put("name", "skip") })
        })
    }

    /** The catalog's titles of [type]; extras "search=…" filter by name and "skip=N" pages. */
    private fun catalog(type: String, id: String, extra: String): JsonObject? {
        if (id != "standin.movies" && id != "standin.series") return null
        val extras = extra.split('&').mapNotNull { part -> part.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] } }.toMap()
        val search = extras["search"]?.lowercase()
        val skip = extras["skip"]?.toIntOrNull() ?: 0
        val metas = titles.filter { it.type == type && (search == null || search in it.name.lowercase()) }.drop(skip)
        return buildJsonObject { put("metas", JsonArray(metas.map { preview(it) })) }
    }

    private fun preview(title: Title) = buildJsonObject {
        put("id", title.id)
        put("type", title.type)
        put("name", title.name)
        put("releaseInfo", title.year)
        put("description", title.description)
        put("genres", strings(title.genre))
    }

    private fun meta(title: Title) = buildJsonObject {
        put("meta", JsonObject(preview(title) + buildJsonObject {
            put("released", "${title.year}-03-01T00:00:00.000Z")
            put("runtime", if (title.type == "movie") "104 min" else "45 min")
            if (title.seasons > 0) put("videos", buildJsonArray {
                for (season in 1..title.seasons) for (episode in 1..3) add(buildJsonObject {
                    put("id", "${title.id}:$season:$episode")
                    put("title", "Episode $episode")
                    put("season", season)
                    put("episode", episode)
                    val soon = title.lastEpisodeSoon && season == title.seasons && episode == 3
                    put("released", if (soon) "${LocalDate.now(ZoneOffset.UTC).plusDays(3)}T00:00:00.000Z" else "${title.year}-0$season-0${episode}T00:00:00.000Z")
                })
            })
        }))
    }

    /** One stream for a movie's id or an episode's "<series>:<season>:<episode>" id. */
    private fun streams(base: String, type: String, id: String): JsonObject {
        val title = titles.firstOrNull { it.type == type && it.id == id.substringBefore(':') }
        return buildJsonObject {
            put("streams", buildJsonArray {
                if (title != null) add(buildJsonObject {
                    put("name", "Stand-in")
                    put("title", if (':' in id) "${title.name} ${id.substringAfter(':').replace(':', 'x')}" else title.name)
                    put("description", "720p")
                    put("url", "$base/media/$id")
                    put("behaviorHints", buildJsonObject { put("bingeGroup", "standin-720p") })
                })
                if (id == "tt9000003") add(buildJsonObject {
                    put("name", "Stand-in Debrid")
                    put("title", title!!.name)
                    put("description", "1080p")
                    put("clientResolve", buildJsonObject {
                        put("type", "bellebex")
                        put("service", "realdebrid")
                        put("isCached", true)
                        put("infoHash", "2f1b9c3e8d7a6b5c4d3e2f1a0b9c8d7e6f5a4b3c")
                        put("torrentName", "Northbound.2017.1080p")
                    })
                    put("behaviorHints", buildJsonObject { put("bingeGroup", "standin-debrid-1080p") })
                })
            })
        }
    }

    private fun strings(vararg values: String) = JsonArray(values.map { JsonPrimitive(it) })

    private val tone: ByteArray by lazy { tone(120) }

    /** A tone that rises over its [seconds], as 16-bit PCM in a WAV file (8 kHz mono). */
    fun tone(seconds: Int): ByteArray {
        val rate = 8000
        val samples = rate * seconds
        val data = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        data.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) {
            val hz = 220.0 + 220.0 * i / samples
            data.putShort((Math.sin(2 * Math.PI * hz * i / rate) * 8000).toInt().toShort())
        }
        return data.array()
    }

    private fun media(exchange: HttpExchange) {
        exchange.responseHeaders.add("Content-Type", "audio/wav")
        exchange.sendResponseHeaders(200, tone.size.toLong())
        exchange.responseBody.use { it.write(tone) }
    }
}
