/*
 * Stand-in for the TMDB API, which the media app asks for a title's details (enrichment), its
 * credits, artwork, ratings, keywords, videos, recommendations and seasons, for a person's page and
 * for a company's or network's page, and which can't be had here: a small HTTP server on this machine
 * that answers those requests in the JSON shapes the app parses (app.tmdb), from a small library held
 * in memory: the addon stand-in's six titles (found by their IMDb ids; Paper Kites' last episode airs three days
 * after the current date, as at the addon stand-in), one more film, four people, two companies and two networks.
 * Every request needs a non-blank api_key; an unknown path answers 404.
 *
 *   GET /3/find/<imdb id>                  {"movie_results": [...], "tv_results": [...]}
 *   GET /3/movie/<id>, /3/tv/<id>          details; .../credits, /images, /keywords, /videos,
 *                                          /recommendations, /similar, /external_ids,
 *                                          /release_dates (films), /content_ratings (series)
 *   GET /3/tv/<id>/season/<n>              the season's episodes (and .../videos)
 *   GET /3/person/<id>                     a person; .../combined_credits their films and series
 *   GET /3/company/<id>, /3/network/<id>   the entity's header
 *   GET /3/discover/movie, /3/discover/tv  titles by with_companies / with_networks, sort_by, page
 *
 * Start it in-process with TmdbServer.start() (a free port; gives the API address, ending in /3/), or
 * alone with `java tmdbserver.TmdbServer [port]`.
 */
package tmdbserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object TmdbServer {
    private class Credit(val person: Int, val role: String, val crew: Boolean = false)

    private class Title(
        val id: Int, val imdb: String?, val tv: Boolean, val name: String, val date: String, val genre: String,
        val overview: String, val popularity: Double, val vote: Double, val companies: List<Int>, val networks: List<Int>,
        val credits: List<Credit>, val seasons: Int = 0, val lastEpisodeSoon: Boolean = false,
    )

    private class Person(val id: Int, val name: String, val department: String, val born: String, val place: String, val bio: String, val died: String? = null)

    private class Entity(val id: Int, val network: Boolean, val name: String, val headquarters: String, val country: String, val description: String)

    private val people = listOf(
        Person(501, "Mara Ellison", "Acting", "1984-06-12", "Portland, Oregon, USA", "Mara Ellison is an actress known for quiet, coastal dramas."),
        Person(502, "Tobias Wren", "Directing", "1971-02-03", "Leeds, England, UK", "Tobias Wren directs and writes for film and television."),
        Person(503, "Jonah Pike", "Acting", "1990-09-30", "Halifax, Nova Scotia, Canada", "Jonah Pike began on stage before moving to the screen."),
        Person(504, "Ines Varga", "Acting", "1958-11-21", "Szeged, Hungary", "Ines Varga worked in theatre for three decades.", died = "2023-01-08"),
    )

    private val entities = listOf(
        Entity(801, false, "Lantern Pictures", "Portland, Oregon", "US", "An independent studio of small-town stories."),
        Entity(802, false, "Northwind Films", "Toronto, Ontario", "CA", "Adventure and road films."),
        Entity(901, true, "Harbor TV", "Boston, Massachusetts", "US", ""),
        Entity(902, true, "Coastline", "Cork, Ireland", "IE", ""),
    )

    private val titles = listOf(
        Title(9001, "tt9000001", false, "Harbor Lights", "2019-03-01", "Drama", "A lighthouse keeper's last winter on the coast.",
            41.5, 7.4, listOf(801), emptyList(), listOf(Credit(501, "Ada Marsh"), Credit(503, "Tom Reyes"), Credit(502, "Director", crew = true))),
        Title(9002, "tt9000002", false, "The Glass Orchard", "2021-03-01", "Mystery", "Two sisters inherit an orchard that grows no fruit.",
            58.2, 7.9, listOf(801), emptyList(), listOf(Credit(501, "June Hale"), Credit(504, "Old Rosa"), Credit(502, "Director", crew = true))),
        Title(9003, "tt9000003", false, "Northbound", "2017-03-01", "Adventure", "A night train, a lost ticket and a long way home.",
            33.0, 6.8, listOf(802), emptyList(), listOf(Credit(503, "Eli"), Credit(502, "Screenplay", crew = true))),
        Title(9004, null, false, "Quiet Harbour", "2031-09-01", "Drama", "The keeper's daughter returns to the lighthouse.",
            12.0, 0.0, listOf(801), emptyList(), listOf(Credit(501, "Ada Marsh"))),
        Title(9101, "tt9000101", true, "Signal Hill", "2020-03-01", "Drama", "A small radio station keeps a town talking.",
            64.0, 8.1, listOf(801), listOf(901), listOf(Credit(501, "Nora Quill"), Credit(503, "Dev"), Credit(502, "Creator", crew = true)), seasons = 2),
        Title(9102, "tt9000102", true, "Paper Kites", "2022-03-01", "Comedy", "Neighbours compete in the yearly kite festival.",
            22.0, 7.0, emptyList(), listOf(901), listOf(Credit(504, "Mrs. Albescu")), seasons = 2, lastEpisodeSoon = true),
        Title(9103, "tt9000103", true, "Low Tide", "2018-03-01", "Thriller", "The sea gives back what it took.",
            27.0, 7.2, listOf(802), listOf(902), listOf(Credit(503, "Sergeant Cole")), seasons = 2),
    )

    private var server: HttpServer? = null

    /** Starts the server once for this process, on a free port; gives its API address. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).also {
            it.createContext("/3/") { exchange -> answer(exchange) }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${running.address.port}/3/"
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 7001))
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/3/").trim('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').mapNotNull { part ->
            part.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to URLDecoder.decode(it[1], "UTF-8") }
        }.toMap()
        val body: JsonElement? = if (query["api_key"].isNullOrBlank()) null else route(path, query)
        val bytes = (body ?: buildJsonObject { put("status_code", 34); put("status_message", "not found") }).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun title(kind: String, id: String?) = titles.firstOrNull { it.id.toString() == id && it.tv == (kind == "tv") }

    private fun route(path: List<String>, query: Map<String, String>): JsonElement? {
        val head = path.getOrNull(0)
        return when {
            head == "find" && path.size == 2 -> buildJsonObject {
                val found = titles.filter { it.imdb == path[1] }
                put("movie_results", JsonArray(found.filter { !it.tv }.map { summary(it) }))
                put("tv_results", JsonArray(found.filter { it.tv }.map { summary(it) }))
            }
            (head == "movie" || head == "tv") && path.size >= 2 -> title(head, path[1])?.let { titleRoute(it, path.drop(2)) }
            head == "person" && path.size == 2 -> people.firstOrNull { it.id.toString() == path[1] }?.let { person(it) }
            head == "person" && path.size == 3 && path[2] == "combined_credits" ->
                people.firstOrNull { it.id.toString() == path[1] }?.let { combinedCredits(it) }
            (head == "company" || head == "network") && path.size == 2 ->
                entities.firstOrNull { it.id.toString() == path[1] && it.network == (head == "network") }?.let { entity(it) }
            head == "discover" && path.size == 2 -> discover(path[1] == "tv", query)
            else -> null
        }
    }

    private fun image(kind: String, id: Int) = "/$kind-$id.jpg"

    private fun summary(title: Title) = buildJsonObject {
        put("id", title.id)
        put("media_type", if (title.tv) "tv" else "movie")
        put(if (title.tv) "name" else "title", title.name)
        put(if (title.tv) "first_air_date" else "release_date", title.date)
        put("overview", title.overview)
        put("poster_path", image("poster", title.id))
        put("backdrop_path", image("backdrop", title.id))
        put("popularity", title.popularity)
        put("vote_average", title.vote)
        put("vote_count", 320)
    }

    private fun named(entity: Entity) = buildJsonObject {
        put("id", entity.id)
        put("name", entity.name)
        put("logo_path", image("logo", entity.id))
        put("origin_country", entity.country)
    }

    private fun titleRoute(title: Title, rest: List<String>): JsonElement? = when (rest.firstOrNull()) {
        null -> JsonObject(summary(title) + buildJsonObject {
            put(if (title.tv) "original_name" else "original_title", title.name)
            put("status", if (title.date > "2030") "Planned" else if (title.tv) "Returning Series" else "Released")
            put("genres", buildJsonArray { add(buildJsonObject { put("id", 18); put("name", title.genre) }) })
            put("production_companies", JsonArray(entities.filter { it.id in title.companies }.map { named(it) }))
            put("production_countries", buildJsonArray { add(buildJsonObject { put("iso_3166_1", "US"); put("name", "United States of America") }) })
            if (title.tv) {
                put("networks", JsonArray(entities.filter { it.id in title.networks }.map { named(it) }))
                put("episode_run_time", buildJsonArray { add(JsonPrimitive(45)) })
                put("number_of_seasons", title.seasons)
                put("created_by", JsonArray(title.credits.filter { it.crew && it.role == "Creator" }.map { credit ->
                    buildJsonObject { put("id", credit.person); put("name", people.first { it.id == credit.person }.name) }
                }))
                put("seasons", JsonArray((1..title.seasons).map { season ->
                    buildJsonObject { put("season_number", season); put("name", "Season $season"); put("episode_count", 3); put("poster_path", "/season-${title.id}-$season.jpg") }
                }))
            } else {
                put("runtime", 104)
                put("imdb_id", title.imdb)
            }
        })
        "credits" -> buildJsonObject {
            put("cast", JsonArray(title.credits.filter { !it.crew }.mapIndexed { order, credit ->
                buildJsonObject {
                    put("id", credit.person); put("name", people.first { it.id == credit.person }.name)
                    put("character", credit.role); put("profile_path", image("profile", credit.person)); put("order", order)
                }
            }))
            put("crew", JsonArray(title.credits.filter { it.crew }.map { credit ->
                buildJsonObject {
                    put("id", credit.person); put("name", people.first { it.id == credit.person }.name)
                    put("job", credit.role); put("department", if (credit.role == "Director") "Directing" else "Writing")
                }
            }))
        }
        "images" -> buildJsonObject {
            put("logos", buildJsonArray { add(buildJsonObject { put("file_path", image("titlelogo", title.id)); put("iso_639_1", "en"); put("vote_count", 4) }) })
            put("backdrops", JsonArray(emptyList()))
            put("posters", JsonArray(emptyList()))
        }
        "keywords" -> buildJsonObject {
            put(if (title.tv) "results" else "keywords", buildJsonArray { add(buildJsonObject { put("id", 1); put("name", title.genre.lowercase()) }) })
        }
        "videos" -> buildJsonObject {
            put("results", buildJsonArray {
                add(buildJsonObject {
                    put("id", "v${title.id}"); put("key", "k${title.id}"); put("name", "${title.name} Trailer")
                    put("site", "YouTube"); put("type", "Trailer"); put("official", true)
                })
            })
        }
        "recommendations", "similar" -> buildJsonObject {
            put("page", 1); put("total_pages", 1)
            put("results", JsonArray(titles.filter { it.tv == title.tv && it.id != title.id }.map { summary(it) }))
        }
        "external_ids" -> buildJsonObject { put("id", title.id); put("imdb_id", title.imdb) }
        "release_dates" -> buildJsonObject {
            put("results", buildJsonArray {
                add(buildJsonObject { put("iso_3166_1", "US"); put("release_dates", buildJsonArray { add(buildJsonObject { put("certification", "PG-13") }) }) })
            })
        }
        "content_ratings" -> buildJsonObject {
            put("results", buildJsonArray { add(buildJsonObject { put("iso_3166_1", "US"); put("rating", "TV-14") }) })
        }
        "season" -> rest.getOrNull(1)?.toIntOrNull()?.takeIf { title.tv && it in 1..title.seasons }?.let { season ->
            if (rest.getOrNull(2) == "videos") buildJsonObject { put("results", JsonArray(emptyList())) }
            else buildJsonObject {
                put("season_number", season)
                put("poster_path", "/season-${title.id}-$season.jpg")
                put("episodes", JsonArray((1..3).map { episode ->
                    buildJsonObject {
                        put("episode_number", episode); put("season_number", season)
                        put("name", "Chapter $episode"); put("overview", "Episode $episode of season $season of ${title.name}.")
                        put("still_path", "/still-${title.id}-$season-$episode.jpg")
                        val soon = title.lastEpisodeSoon && season == title.seasons && episode == 3
                        put("air_date", if (soon) LocalDate.now(ZoneOffset.UTC).plusDays(3).toString() else "${title.date.take(4)}-0$season-0${episode}")
                        put("runtime", 45)
                    }
                }))
            }
        }
        else -> null
    }

    private fun person(person: Person) = buildJsonObject {
        put("id", person.id)
        put("name", person.name)
        put("biography", person.bio)
        put("birthday", person.born)
        put("deathday", person.died)
        put("place_of_birth", person.place)
        put("profile_path", image("profile", person.id))
        put("known_for_department", person.department)
    }

    private fun combinedCredits(person: Person) = buildJsonObject {
        val credited = titles.mapNotNull { title -> title.credits.filter { it.person == person.id }.takeIf { it.isNotEmpty() }?.let { title to it } }
        put("cast", JsonArray(credited.flatMap { (title, credits) ->
            credits.filter { !it.crew }.map { JsonObject(summary(title) + buildJsonObject { put("character", it.role) }) }
        }))
        put("crew", JsonArray(credited.flatMap { (title, credits) ->
            credits.filter { it.crew }.map { JsonObject(summary(title) + buildJsonObject { put("job", it.role) }) }
        }))
    }

    private fun entity(entity: Entity) = JsonObject(named(entity) + buildJsonObject {
        put("homepage", "https://example.org/${entity.name.lowercase().replace(' ', '-')}")
        put("headquarters", entity.headquarters)
        if (!entity.network) put("description", entity.description)
    })

    /** Titles of one kind by a company or network, in the asked order, 20 a page. */
    private fun discover(tv: Boolean, query: Map<String, String>): JsonObject {
        val company = query["with_companies"]?.toIntOrNull()
        val network = query["with_networks"]?.toIntOrNull()
        val minVotes = query["vote_count.gte"]?.toIntOrNull() ?: 0
        val matching = titles.filter { title ->
            title.tv == tv && (company == null || company in title.companies) && (network == null || network in title.networks) &&
                (minVotes == 0 || title.vote > 0)
        }
        val sorted = when (query["sort_by"]) {
            "vote_average.desc" -> matching.sortedByDescending { it.vote }
            "primary_release_date.desc", "first_air_date.desc" -> matching.sortedByDescending { it.date }
            else -> matching.sortedByDescending { it.popularity }
        }
        val page = query["page"]?.toIntOrNull() ?: 1
        val pages = maxOf(1, (sorted.size + 19) / 20)
        return buildJsonObject {
            put("page", page)
            put("total_pages", pages)
            put("total_results", sorted.size)
            put("results", JsonArray(sorted.drop((page - 1) * 20).take(20).map { summary(it) }))
        }
    }
}
