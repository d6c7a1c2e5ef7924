/*
 * Keeps the app's watched history and Trakt's history in step in both directions.
 * fetchWatchedEntries downloads watched movies and shows, flattens them into one WatchedItem per
 * movie and per watched episode, then lets TraktEpisodeMapper renumber episodes.
 * pushWatchedEntries and removeFromHistory turn local WatchedItems into request DTOs, post them to
 * /sync/history or /sync/history/remove, then send a follow-up request for episodes whose numbers
 * the mapper changes. The helper functions convert between app id strings and TraktIds, and
 * between epoch milliseconds and ISO timestamps. Each network method returns early when TraktAuth
 * gives no headers, and it logs post failures instead of throwing them, except for coroutine
 * cancellation.
 */
package app.trakt.sync

import app.addon.HttpHelper.postJson
import app.sync.isSyncable
import app.time.parseIsoMillis
import app.trakt.TraktApi
import app.trakt.TraktAuth
import app.trakt.authHeaders
import app.trakt.TraktEpisodeMapper
import app.util.normalizeEpochMillis
import app.watched.WatchedItem
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.Locale

object TraktHistorySync : WatchedSyncSource {

    private val LOG = Logger(Logger.config, "TraktWatchedSync")
    /**
     * ignoreUnknownKeys lets responses carry fields the DTOs lack, and encodeDefaults also writes
     * properties that still hold their default values.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    /**
     * Matches the first four-digit year from 1900 to 2099 anywhere in the text, so "2014–2019"
     * yields 2014.
     */
    private val YEAR_REGEX = Regex("(19|20)\\d{2}")

    /** Formats epoch milliseconds as an ISO-8601 UTC timestamp, or "unknown" for values that are not usable. */
    fun toIsoDate(timestamp: Long): String {
        val millis = normalizeEpochMillis(timestamp)
        // Any value below 10_000_000_000 ms (about 115 days after the epoch) is treated as
        // unusable.
        if (millis <= 0L || millis < 10_000_000_000L) {
            return "unknown"
        }
        val totalSeconds = millis / 1000
        val second = (totalSeconds % 60).toInt()
        val minute = (totalSeconds / 60 % 60).toInt()
        val hour = (totalSeconds / 3600 % 24).toInt()
        // Whole days since the epoch; the loop below subtracts whole years until the remainder
        // fits in the current year. For example, 31_536_000_000 ms is day 365, and 1970 has only
        // 365 days, so the loop leaves year 1971, day 0, giving "1971-01-01T00:00:00.000Z".
        var day = (totalSeconds / 86400).toInt()
        var year = 1970
        var leap = false
        while (true) {
            // Gregorian rule: divisible by 4 but not by 100, unless divisible by 400.
            leap = year % 4 == 0 && year % 100 != 0 || year % 400 == 0
            val daysInYear = if (leap) 366 else 365
            if (day < daysInYear) {
                break
            }
            day -= daysInYear
            year++
        }
        // The month table follows the leap flag of the year the loop stopped on, so February has
        // 29 days only in leap years.
        val monthLengths = if (leap) {
            intArrayOf(31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        } else {
            intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        }
        var month = 0
        // The loop always breaks before month reaches 12, because day is already less than the
        // length of the year.
        while (month < 12) {
            val length = monthLengths[month]
            if (day < length) {
                break
            }
            day -= length
            month++
        }
        // Month and day were counted from zero and are shifted to the usual one-based values here.
        month++
        day++
        return year.toString().padStart(4, '0') + "-" + pad2(month) + "-" + pad2(day) +
            "T" + pad2(hour) + ":" + pad2(minute) + ":" + pad2(second) + ".000Z"
    }

    /** Picks the preferred id string: imdb, then "tmdb:<id>", then "trakt:<id>". */
    fun parseIdString(ids: TraktIds?): String? {
        if (ids == null) return null
        val imdb = ids.imdb
        if (imdb != null && !imdb.isBlank()) return imdb
        val tmdb = ids.tmdb
        if (tmdb != null) return "tmdb:" + tmdb
        val trakt = ids.trakt ?: return null
        return "trakt:" + trakt
    }

    /**
     * Only the time and date fields from toIsoDate pass through here, and those are never
     * negative.
     */
    fun pad2(value: Int): String {
        if (value < 10) return "0$value"
        return value.toString()
    }

    /**
     * Works in the opposite direction to parseIdString. A string the rules cannot turn into a
     * number gives null, and callers then skip the item.
     */
    fun parseIds(raw: String): TraktIds? {
        val trimmed = raw.trim()
        if (trimmed.isBlank()) return null
        return when {
            // With no colon, substringAfter returns the whole string, so "tt0111161" stays as it
            // is.
            trimmed.startsWith("tt") -> TraktIds(imdb = trimmed.substringAfter(':'))
            trimmed.startsWith("tmdb:", ignoreCase = true) -> {
                // The prefix guarantees a colon, so "tmdb:550" gives 550. A non-numeric tail such
                // as "tmdb:abc" gives null rather than an id.
                val id = trimmed.substringAfterLast(':', trimmed).toIntOrNull()
                if (id != null) TraktIds(tmdb = id) else null
            }
            trimmed.startsWith("trakt:", ignoreCase = true) -> {
                val id = trimmed.substringAfterLast(':', trimmed).toIntOrNull()
                if (id != null) TraktIds(trakt = id) else null
            }
            else -> {
                // Any other form is read as a Trakt id: "42" gives 42 because there is no colon,
                // and "x:42" also gives 42.
                val id = trimmed.substringAfter(':').toIntOrNull()
                if (id != null) TraktIds(trakt = id) else null
            }
        }
    }

    fun parseYear(value: String?): Int? {
        if (value != null && !value.isBlank()) {
            val match = YEAR_REGEX.find(value)
            if (match != null) {
                return match.value.toIntOrNull()
            }
        }
        return null
    }

    override suspend fun fetchWatchedEntries(profileId: Int, limit: Int): List<WatchedItem> {
        // Without auth headers no request is made and the caller gets an empty list.
        val headers = TraktAuth.authHeaders() ?: return emptyList()

        // Movies and shows arrive as two separate raw JSON bodies.
        val (moviesBody, showsBody) = TraktApi.fetchWatched(headers)

        // A body that fails to decode becomes an empty list, so a bad movies body does not lose
        // the shows, or the reverse.
        val movies = runCatching {
            json.decodeFromString(ListSerializer(TraktWatchedMovieDto.serializer()), moviesBody)
        }.getOrElse { emptyList() }

        val shows = runCatching {
            json.decodeFromString(ListSerializer(TraktWatchedShowDto.serializer()), showsBody)
        }.getOrElse { emptyList() }

        val items = ArrayList<WatchedItem>()

        movies.forEach { wm ->
            val m = wm.movie ?: return@forEach
            val id = parseIdString(m.ids) ?: return@forEach
            // The id string stands in for a missing title.
            val title = m.title ?: id
            // A missing, blank or unparseable-as-null timestamp becomes 0.
            val watchedAt = wm.lastWatchedAt
                ?.takeIf { !it.isBlank() }
                ?.let { parseIsoMillis(it) }
                ?: 0L
            items.add(
                WatchedItem(
                    id = id,
                    type = "movie",
                    name = title,
                    season = null,
                    episode = null,
                    markedAtEpochMs = watchedAt,
                )
            )
        }

        // Each episode of each season becomes its own item that shares the show's id and title.
        // Seasons or episodes with a null number are skipped.
        shows.forEach { ws ->
            val s = ws.show ?: return@forEach
            val id = parseIdString(s.ids) ?: return@forEach
            val title = s.title ?: id
            (ws.seasons ?: emptyList()).forEach { season ->
                val seasonNum = season.number ?: return@forEach
                (season.episodes ?: emptyList()).forEach { ep ->
                    val epNum = ep.number ?: return@forEach
                    // The episode's own timestamp wins over the show's last watched time.
                    val watchedAt = (ep.lastWatchedAt ?: ws.lastWatchedAt)
                        ?.takeIf { !it.isBlank() }
                        ?.let { parseIsoMillis(it) }
                        ?: 0L
                    items.add(
                        WatchedItem(
                            id = id,
                            type = "series",
                            name = title,
                            season = seasonNum,
                            episode = epNum,
                            markedAtEpochMs = watchedAt,
                        )
                    )
                }
            }
        }

        // Second pass: only series items with both numbers go to the mapper. If the mapper throws,
        // the result is null and the item is kept, and a copy is made only when the mapped numbers
        // differ.
        return items.map { item ->
            val season = item.season
            val episode = item.episode
            if (season == null || episode == null || item.type != "series") return@map item
            val mapped = runCatching {
                TraktEpisodeMapper.matchAddonEpisode(item.id, item.type, season, episode, null)
            }.getOrNull()
            if (mapped != null && (mapped.season != season || mapped.episode != episode)) {
                item.copy(season = mapped.season, episode = mapped.episode)
            } else item
        }
    }

    suspend fun removeFromHistory(profileId: Int, record: Collection<WatchedItem>) {
        // An empty record returns before any auth lookup or request.
        if (record.isEmpty()) return
        val headers = TraktAuth.authHeaders() ?: return

        val moviesToRemove = ArrayList<TraktMovieDto>()
        val showsToRemove = ArrayList<TraktShowDto>()

        for (item in record) {
            // Items that fail isSyncable or have an id parseIds rejects are left out of the
            // request.
            if (!item.isSyncable()) continue
            val ids = parseIds(item.id) ?: continue
            val season = item.season
            val episode = item.episode

            // The type is trimmed and lower-cased, so "Movie " and "film" both count as movies.
            // Every other type is handled as an episode and needs both a season and an episode
            // number.
            when (item.type.trim().lowercase(Locale.ROOT)) {
                "movie", "film" -> {
                    moviesToRemove += TraktMovieDto(
                        title = item.name.takeIf { !it.isBlank() },
                        year = parseYear(item.releaseInfo),
                        ids = ids,
                        watchedAt = null,
                    )
                }
                else -> {
                    if (season == null || episode == null) continue
                    // Unlike the push path, removal sends a separate show entry for each episode,
                    // even when several share one show.
                    showsToRemove += TraktShowDto(
                        title = item.name.takeIf { !it.isBlank() },
                        year = parseYear(item.releaseInfo),
                        ids = ids,
                        seasons = listOf(TraktSeasonDto(number = season, episodes = listOf(TraktEpisodeDto(number = episode, watchedAt = null)))),
                    )
                }
            }
        }

        // A request where every item was filtered out is not sent.
        if (moviesToRemove.isEmpty() && showsToRemove.isEmpty()) return
        // An empty category is sent as null instead of an empty array.
        val request = TraktHistoryRemoveRequestDto(
            movies = moviesToRemove.takeIf { it.isNotEmpty() },
            shows = showsToRemove.takeIf { it.isNotEmpty() },
        )
        val body = json.encodeToString(TraktHistoryRemoveRequestDto.serializer(), request)

        // A failed post is only logged. CancellationException is rethrown so cancelling the
        // coroutine still stops it.
        runCatching {
            postJson(TraktApi.baseUrl + "/sync/history/remove", body, headers)
        }.onFailure { err ->
            if (err is CancellationException) throw err
            LOG.w("Failed to remove watched items from Trakt: " + err.message)
        }

        // This runs whether or not the first post succeeded. It filters the full record again
        // without isSyncable, so it can include items skipped above.
        val showItems = record.filterTo(ArrayList()) {
            it.season != null && it.episode != null && it.type.trim().lowercase(Locale.ROOT) !in listOf("movie", "film")
        }
        if (showItems.isNotEmpty()) removeRemappedEpisodes(headers, showItems)
    }

    suspend fun pushWatchedEntries(profileId: Int, record: Collection<WatchedItem>) {
        if (record.isEmpty()) return
        val headers = TraktAuth.authHeaders() ?: return

        val movies = ArrayList<TraktMovieDto>()
        val shows = ArrayList<TraktShowDto>()

        for (item in record) {
            if (!item.isSyncable()) continue
            val ids = parseIds(item.id) ?: continue
            val season = item.season
            val episode = item.episode
            // A value of 0 or less sends watchedAt as null, so Trakt gets no explicit time for
            // that entry.
            val lastWatchedAt = item.markedAtEpochMs

            when (item.type.trim().lowercase(Locale.ROOT)) {
                "movie", "film" -> {
                    movies += TraktMovieDto(
                        title = item.name.takeIf { !it.isBlank() },
                        year = parseYear(item.releaseInfo),
                        ids = ids,
                        watchedAt = if (lastWatchedAt > 0L) toIsoDate(lastWatchedAt) else null,
                    )
                }
                else -> {
                    if (season == null || episode == null) continue
                    // Episodes of the same show, matched by comparing ids with ==, are merged into
                    // one show entry, and within it by season number.
                    val existing = shows.firstOrNull { it.ids == ids }
                    if (existing != null) {
                        val seasons = existing.seasons
                        val existingSeason = seasons?.firstOrNull { it.number == season }
                        if (existingSeason != null) {
                            val watchedAt = if (lastWatchedAt > 0L) toIsoDate(lastWatchedAt) else null
                            (existingSeason.episodes as? MutableList<TraktEpisodeDto>)
                                ?.add(TraktEpisodeDto(number = episode, watchedAt = watchedAt))
                            // Without this continue the episode would also be added a second time
                            // as a new season.
                            continue
                        }
                        val watchedAt = if (lastWatchedAt > 0L) toIsoDate(lastWatchedAt) else null
                        (seasons as? MutableList<TraktSeasonDto>)?.add(
                            TraktSeasonDto(number = season, episodes = arrayListOf(TraktEpisodeDto(number = episode, watchedAt = watchedAt)))
                        )
                    } else {
                        val watchedAt = if (lastWatchedAt > 0L) toIsoDate(lastWatchedAt) else null
                        shows += TraktShowDto(
                            title = item.name.takeIf { !it.isBlank() },
                            year = parseYear(item.releaseInfo),
                            ids = ids,
                            seasons = arrayListOf(
                                TraktSeasonDto(number = season, episodes = arrayListOf(TraktEpisodeDto(number = episode, watchedAt = watchedAt)))
                            ),
                        )
                    }
                }
            }
        }

        if (movies.isEmpty() && shows.isEmpty()) return
        val request = TraktHistoryAddRequestDto(
            movies = movies.takeIf { it.isNotEmpty() },
            shows = shows.takeIf { it.isNotEmpty() },
        )
        val body = json.encodeToString(TraktHistoryAddRequestDto.serializer(), request)

        // The response is kept only to learn whether the post succeeded; a failure gives null.
        val response = runCatching {
            postJson(TraktApi.baseUrl + "/sync/history", body, headers)
        }.onFailure { err ->
            if (err is CancellationException) throw err
            LOG.w("Failed to push watched items to Trakt: " + err.message)
        }.getOrNull()
        // The remap request follows only when the first post succeeded and contained at least one
        // episode.
        if (response == null || shows.isEmpty()) return

        // For an item whose mapper numbers differ, for example season 1 episode 13 mapped to
        // season 2 episode 1, that mapped pair is pushed as well.
        val needsRemap = record.filterTo(ArrayList()) {
            it.season != null && it.episode != null && it.type.trim().lowercase(Locale.ROOT) !in listOf("movie", "film")
        }
        if (needsRemap.isEmpty()) return
        pushRemappedEpisodes(headers, needsRemap)
    }

    suspend fun removeRemappedEpisodes(headers: Map<String, String>, items: ArrayList<WatchedItem>) {
        val showsToRemove = ArrayList<TraktShowDto>()

        for (item in items) {
            val season = item.season ?: continue
            val episode = item.episode ?: continue

            // The mapper is called with nulls for its other arguments and decides from the id,
            // type and numbers alone.
            val mapped = TraktEpisodeMapper.matchEpisodeByName(item.id, item.type, null, season, episode, null)
            // Only episodes the mapper places at different numbers are removed, and they are
            // removed under the mapped numbers, mirroring what pushRemappedEpisodes adds.
            if (mapped != null && (mapped.season != season || mapped.episode != episode)) {
                val ids = parseIds(item.id)
                if (ids != null) {
                    showsToRemove += TraktShowDto(
                        title = item.name.takeIf { !it.isBlank() },
                        year = parseYear(item.releaseInfo),
                        ids = ids,
                        seasons = listOf(TraktSeasonDto(number = mapped.season, episodes = listOf(TraktEpisodeDto(number = mapped.episode, watchedAt = null)))),
                    )
                }
            }
        }
        // When nothing was renumbered, no request is sent.
        if (showsToRemove.isEmpty()) return

        val body = json.encodeToString(
            TraktHistoryRemoveRequestDto.serializer(),
            TraktHistoryRemoveRequestDto(movies = null, shows = showsToRemove),
        )
        runCatching {
            postJson(TraktApi.baseUrl + "/sync/history/remove", body, headers)
        }.onFailure { err ->
            if (err is CancellationException) throw err
            LOG.w("Failed to remove remapped episodes from Trakt: " + err.message)
        }
    }

    suspend fun pushRemappedEpisodes(headers: Map<String, String>, items: ArrayList<WatchedItem>) {
        val showsToPush = ArrayList<TraktShowDto>()

        for (item in items) {
            val season = item.season ?: continue
            val episode = item.episode ?: continue

            val mapped = TraktEpisodeMapper.matchEpisodeByName(item.id, item.type, null, season, episode, null)
            // Items that the mapper cannot match, or leaves at their original numbers, were
            // already covered by the first push and are skipped.
            if (mapped == null || (mapped.season == season && mapped.episode == episode)) continue
            val lastWatchedAt = item.markedAtEpochMs
            val ids = parseIds(item.id) ?: continue

            // Entries are grouped the same way as in pushWatchedEntries: one show entry per id,
            // with a new season added when the mapped season number is not yet present.
            val existing = showsToPush.firstOrNull { it.ids == ids }
            if (existing != null) {
                val seasons = existing.seasons
                val existingSeason = seasons?.firstOrNull { it.number == mapped.season }
                if (existingSeason != null) {
                    val watchedAt = if (lastWatchedAt > 0L) toIsoDate(lastWatchedAt) else null
                    (existingSeason.episodes as? MutableList<TraktEpisodeDto>)
                        ?.add(TraktEpisodeDto(number = mapped.episode, watchedAt = watchedAt))
                } else {
                    val watchedAt = if (lastWatchedAt > 0L) toIsoDate(lastWatchedAt) else null
                    (seasons as? MutableList<TraktSeasonDto>)?.add(
                        TraktSeasonDto(number = mapped.season, episodes = arrayListOf(TraktEpisodeDto(number = mapped.episode, watchedAt = watchedAt)))
                    )
                }
            } else {
                val watchedAt = if (lastWatchedAt > 0L) toIsoDate(lastWatchedAt) else null
                showsToPush += TraktShowDto(
                    title = item.name.takeIf { !it.isBlank() },
                    year = parseYear(item.releaseInfo),
                    ids = ids,
                    seasons = arrayListOf(
                        TraktSeasonDto(number = mapped.season, episodes = arrayListOf(TraktEpisodeDto(number = mapped.episode, watchedAt = watchedAt)))
                    ),
                )
            }
        }
        // When no episode was renumbered, no request is sent.
        if (showsToPush.isEmpty()) return

        val body = json.encodeToString(
            TraktHistoryAddRequestDto.serializer(),
            TraktHistoryAddRequestDto(movies = null, shows = showsToPush),
        )
        // As in the other posts, a failure is logged and only cancellation is rethrown.
        runCatching {
            postJson(TraktApi.baseUrl + "/sync/history", body, headers)
        }.onFailure { err ->
            if (err is CancellationException) throw err
            LOG.w("Failed to push remapped episodes to Trakt: " + err.message)
        }
    }
}
