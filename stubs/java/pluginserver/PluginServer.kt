/*
 * Stand-in for a plugin (provider) repository, which the media app's users add by its listing's URL on the
 * plugins page and which can't be had here: a small HTTP server on this machine that serves a repository
 * listing with one provider and that provider's script. The app runs the script in its own QuickJS runtime
 * (com.quatetix.app.features.plugins.PluginRuntime): it looks the title up in the addon stand-in's library
 * (addonserver.AddonServer, its meta request) and returns two streams, 1080p and 480p, at the addon stand-in's
 * media for the title or episode; a title the library doesn't hold gets none.
 *
 *   GET /manifest.json              the listing: {"name", "scrapers": [{"id", "name", "description", "filename"}]}
 *   GET /providers/standin.js       the provider's script (getStreams(id, type, season, episode))
 *
 * Start it in-process with PluginServer.start(<addon stand-in's manifest URL>) (a free port; gives the listing's
 * URL), or alone with `java pluginserver.PluginServer <addon manifest URL> [port]`.
 */
package pluginserver

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

object PluginServer {
    private var server: HttpServer? = null

    private val listing = """{"name":"Stand-in Providers","scrapers":[{"id":"standin-provider","name":"Stand-in Provider",
        "description":"Streams from the stand-in library","filename":"providers/standin.js"}]}"""

    private fun script(addon: String) = """
        var ADDON = ${'"'}$addon${'"'};
        async function getStreams(id, type, season, episode) {
          var res = await fetch(ADDON + "/meta/" + type + "/" + id + ".json");
          if (!res.ok) return [];
          var meta = (await res.json()).meta;
          var video = season == null ? id : id + ":" + season + ":" + episode;
          return ["1080p", "480p"].map(function (quality) {
            return { name: "Plugin " + quality, title: meta.name, quality: quality, url: ADDON + "/media/" + video + "?q=" + quality };
          });
        }
        module.exports = { getStreams: getStreams };
    """.trimIndent()

    /** Starts the server once for this process, on a free port, for the addon stand-in at [addonManifestUrl]; gives the listing's URL. */
    @JvmStatic
    @Synchronized
    fun start(addonManifestUrl: String, port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).also {
            val files = mapOf("/manifest.json" to listing, "/providers/standin.js" to script(addonManifestUrl.removeSuffix("/manifest.json")))
            it.createContext("/") { exchange ->
                val body = files[exchange.requestURI.path]
                val bytes = (body ?: "not found").toByteArray()
                exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
                exchange.responseBody.use { out -> out.write(bytes) }
            }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}/manifest.json"
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args[0], args.getOrNull(1)?.toInt() ?: 7100))
    }
}
