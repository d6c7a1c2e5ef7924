/*
 * Stand-in for the app's supporters service, which the supporters and contributors page reads through
 * app.settings.DonationRepository and whose addresses are not in the tree: a small HTTP server on this machine
 * that keeps a ledger of donations in memory and answers the page's two requests from it.
 *
 *   GET /top-donors               -> {"contributors": [{"name", "avatar", "profile", "total"}]}: each donor's
 *                                    donations summed (whole units), largest first
 *   GET /api/donations?limit=<n>  -> {"donations": [{"name", "date", "message"}]}: the latest n, newest first
 *
 * Start it in-process with SupportersServer.start() (a free port; gives its root address: the donations base,
 * and the top donors at <root>/top-donors), or alone with `java supportersserver.SupportersServer [port]`.
 */
package supportersserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object SupportersServer {
    private class Donation(val name: String, val date: String, val amount: Double, val message: String?)

    /** The ledger, in the order the donations came in. */
    private val ledger = listOf(
        Donation("Mira Okafor", "2025-01-14T09:12:00Z", 25.0, "Thanks for the player!"),
        Donation("Jonas Berg", "2025-02-03T18:40:00Z", 10.0, null),
        Donation("Mira Okafor", "2025-03-22T07:05:00Z", 15.0, "Again, with love"),
        Donation("Lena Park", "2025-04-09T21:30:00Z", 30.0, "Keep it up"),
        Donation("Tomás Rivera", "2025-05-17T12:00:00Z", 5.0, null),
    )

    private var server: HttpServer? = null

    /** Starts the server once for this process, on a free port; gives its address. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).also {
            it.createContext("/top-donors") { exchange -> answer(exchange, topDonors()) }
            it.createContext("/api/donations") { exchange ->
                val limit = exchange.requestURI.rawQuery.orEmpty().split('&').firstOrNull { q -> q.startsWith("limit=") }
                    ?.substringAfter('=')?.toIntOrNull() ?: ledger.size
                answer(exchange, donations(limit))
            }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}"
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 7003))
    }

    private fun topDonors() = buildJsonObject {
        put("contributors", buildJsonArray {
            ledger.groupBy { it.name }.mapValues { (_, given) -> given.sumOf { it.amount } }.entries
                .sortedByDescending { it.value }
                .forEach { (name, total) ->
                    add(buildJsonObject {
                        put("name", name)
                        put("avatar", JsonNull)
                        put("profile", JsonNull)
                        put("total", total.toInt())
                    })
                }
        })
    }.toString()

    private fun donations(limit: Int) = buildJsonObject {
        put("donations", buildJsonArray {
            ledger.sortedByDescending { it.date }.take(limit.coerceAtLeast(0)).forEach { donation ->
                add(buildJsonObject {
                    put("name", donation.name)
                    put("date", donation.date)
                    put("message", donation.message)
                })
            }
        })
    }.toString()

    private fun answer(exchange: HttpExchange, body: String) {
        val (status, bytes) = if (exchange.requestMethod == "GET") 200 to body.toByteArray() else 405 to ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
