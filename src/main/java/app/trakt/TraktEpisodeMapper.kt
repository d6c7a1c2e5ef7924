/*
 * Translates a show's episode numbering between addon metadata and Trakt season listings, so an
 * episode chosen in one scheme can be found in the other. Addon episodes come from fetchEpisodeIds
 * through loadEpisodes, which merges concurrent requests for the same show into one fetch, and
 * Trakt episodes come from getTraktEpisodes. matchEpisodeByName maps addon to Trakt and
 * matchAddonEpisode maps Trakt to addon. Both give up when the two lists have equal per-season
 * counts and otherwise call matchEpisode. Every cache and the in-flight map is read and written
 * only while holding the one mutex.
 */
package app.trakt

import app.addon.AddonMetaFetcher
import app.addon.HttpHelper
import app.logging.LogLevel
import app.logging.Logger
import app.logging.log
import app.logging.minLevel
import app.util.ListUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object TraktEpisodeMapper {
    private val logger = Logger(Logger.config, "TraktEpMapSvc")
    private val json = Json { ignoreUnknownKeys = true }
    private val mutex = Mutex()
    /**
     * Addon-to-Trakt results; only non-null matches are ever written.
     */
    private val episodeMatchCache = mutableMapOf<String, EpisodeMappingEntry?>()
    private val reverseMatchCache = mutableMapOf<String, EpisodeMappingEntry?>()
    /**
     * Keyed by "type|title"; empty lists are never stored, so a show with no episodes is fetched
     * again on each call.
     */
    private val seasonEpisodesCache = mutableMapOf<String, List<EpisodeMappingEntry>>()
    private val traktEpisodesCache = mutableMapOf<String, List<EpisodeMappingEntry>>()
    /**
     * One pending result per loadEpisodes key while its fetch runs, removed when that fetch ends.
     */
    private val inFlightRequests = mutableMapOf<String, CompletableDeferred<List<EpisodeMappingEntry>>>()

    /**
     * Compares episode counts per season only, not numbers or titles; {1: 10, 2: 12} against {1:
     * 22} differs.
     */
    fun hasSameEpisodeCounts(addonEpisodes: List<EpisodeMappingEntry>, traktEpisodes: List<EpisodeMappingEntry>): Boolean {
        val seasonCountsA = addonEpisodes.groupingBy { it.season }.eachCount()
        val seasonCountsB = traktEpisodes.groupingBy { it.season }.eachCount()
        return seasonCountsA == seasonCountsB
    }

    /**
     * Lowercases, turns each run of characters other than a-z and 0-9 into one space and trims, so
     * "The Pilot: Part 1!" becomes "the pilot part 1"; null gives an empty string.
     */
    fun normalizeTitle(s: String?): String {
        val lower = s.orEmpty().lowercase()
        val cleaned = Regex("[^a-z0-9]+").replace(lower, " ")
        return cleaned.trim().replace(Regex("\\s+"), " ")
    }

    /**
     * The source entry is found by video id when given, else by season and episode. A
     * non-placeholder title picks the target only when exactly one target shares it; otherwise the
     * source entry's index in season/episode order is reused in the target list.
     */
    fun matchEpisode(
        season: Int,
        episode: Int,
        videoId: String?,
        title: String?,
        source: List<EpisodeMappingEntry>,
        target: List<EpisodeMappingEntry>
    ): EpisodeMappingEntry? {
        if (source.isEmpty() || target.isEmpty()) return null
        val sourceSorted = source.sortedWith(compareBy({ it.season }, { it.episode }))
        val targetSorted = target.sortedWith(compareBy({ it.season }, { it.episode }))

        val match = (videoId?.takeIf { it.isNotBlank() }?.let { vid -> sourceSorted.find { it.videoId == vid } })
            ?: sourceSorted.find { it.season == season && it.episode == episode }
            ?: return null

        // The caller's title wins; the source entry's own title is used only when none is passed.
        val title = normalizeTitle(title ?: match.title)
        if (title.isNotBlank()) {
            // Generic titles like "Episode 3" can't identify an episode by name
            val placeholder = listOf(
                Regex("episode \\d+"),
                Regex("ep \\d+"),
                Regex("e \\d+")
            ).any { it.matches(title) }

            // matches() must fit the whole title, so "episode 3" is a placeholder but "episode 3
            // returns" is not.
            if (!placeholder) {
                val matches = targetSorted.filter { normalizeTitle(it.title) == title }
                if (matches.size == 1) return matches.first()
            }
        }

        // Fall back to the same position in the other sorted list
        val idx = sourceSorted.indexOf(match)
        // If the source's season 1 has 10 episodes, S2E1 sits at index 10; with 22 episodes in the
        // target's season 1, that index is S1E11. An index past the target's end gives null.
        return if (idx in targetSorted.indices) targetSorted[idx] else null
    }


    /**
     * The show id is used if it yields an IMDb id, Trakt id or slug; only otherwise is the video
     * id parsed. IMDb is preferred, then the numeric Trakt id, then the slug.
     */
    fun pickEpisodeLabel(showId: String, videoId: String?): String? {
        val showIds = ListUtils.parseExternalIds(showId)
        val showIdsResolved = !showIds.imdb.isNullOrBlank() || showIds.trakt != null || !showIds.slug.isNullOrBlank()
        val ids = if (showIdsResolved) showIds else ListUtils.parseExternalIds(videoId)
        return (ids.imdb?.takeIf { it.isNotBlank() }
            ?: ids.trakt?.toString()
            ?: ids.slug?.takeIf { it.isNotBlank() })
    }

    /**
     * Returns the first non-empty list, sorted by season then episode, of videos carrying both
     * numbers, across every type and id candidate; blank mediaType or no hit gives an empty list.
     */
    suspend fun fetchEpisodeIds(id: String, mediaType: String): List<EpisodeMappingEntry> {
        val normalizedType = mediaType.lowercase()
        // "series" and "tv" are synonyms: "tv" tries tv then series. Other types are tried alone.
        val types = buildSet {
            if (normalizedType.isNotBlank()) add(normalizedType)
            if (normalizedType == "series" || normalizedType == "tv") {
                add("series")
                add("tv")
            }
        }
        if (types.isEmpty()) return emptyList()
        // "tmdb:1399" tries the full id, then "1399"; "trakt:" ids likewise drop the prefix.
        val lookupIds = linkedSetOf(id)
        if (id.startsWith("tmdb:")) lookupIds.add(id.substringAfter(':'))
        if (id.startsWith("trakt:")) lookupIds.add(id.substringAfter(':'))
        for (type in types) {
            for (lookupId in lookupIds) {
                // A lookup slower than 3.5 seconds counts as no meta, and the next candidate is
                // tried.
                val meta = withTimeoutOrNull(3500) {
                    AddonMetaFetcher.fetchMeta(type, lookupId)
                }
                if (meta != null) {
                    val episodes = meta.videos.asSequence()
                        .filter { it.season != null && it.episode != null }
                        .map { video ->
                            EpisodeMappingEntry(
                                season = video.season!!,
                                episode = video.episode!!,
                                title = video.title,
                                videoId = video.id
                            )
                        }
                        .sortedWith(compareBy({ it.season }, { it.episode }))
                        .toList()
                    if (episodes.isNotEmpty()) {
                        return episodes
                    }
                }
            }
        }

        return emptyList()

    }

    suspend fun loadEpisodes(showTitle: String, mediaType: String): List<EpisodeMappingEntry> {
        // The type is trimmed and lowercased but the title only trimmed, so title case still
        // separates keys.
        val cacheKey = "${mediaType.trim().lowercase()}|${showTitle.trim()}"
        var deferred: CompletableDeferred<List<EpisodeMappingEntry>>? = null
        var shouldFetch = false

        // Checking the cache and registering the fetch under one lock stops two callers from both
        // fetching one key.
        mutex.withLock {
            seasonEpisodesCache[cacheKey]?.let { return it }
            val pending = inFlightRequests[cacheKey]
            if (pending != null) {
                deferred = pending
            } else {
                deferred = CompletableDeferred()
                inFlightRequests[cacheKey] = deferred
                shouldFetch = true
            }
        }

        // Another caller is already fetching this key; share its result
        if (!shouldFetch) return try {
            // Waiters get the fetcher's list, or an empty list if it failed.
            deferred?.await().orEmpty()
        } catch (e: Exception) {
            emptyList()
        }

        return try {
            val episodes = fetchEpisodeIds(showTitle, mediaType)
            // Empty results reach waiters but are not cached, so a later call retries.
            if (episodes.isNotEmpty()) {
                mutex.withLock {
                    seasonEpisodesCache[cacheKey] = episodes
                }
            }
            deferred?.complete(episodes)
            episodes
        } catch (e: Exception) {
            // Waiters are released with the failure before cancellation is rethrown or other
            // errors become an empty list.
            deferred?.completeExceptionally(e)
            if (e is CancellationException) throw e
            emptyList()
        } finally {
            // Clearing the entry lets a call after a failed or empty fetch start anew.
            mutex.withLock {
                inFlightRequests.remove(cacheKey)
            }
        }


    }

    /**
     * Missing headers, a failed request or an unparsable body each give an empty list; only
     * non-empty lists are cached.
     */
    suspend fun getTraktEpisodes(showId: String): List<EpisodeMappingEntry> {
        val cached = mutex.withLock { traktEpisodesCache[showId] }
        if (cached != null) return cached
        val headers = GestureAction.traktHeaders() ?: return emptyList()
        val url = "https://api.trakt.tv/shows/$showId/seasons?extended=episodes"
        val response = try {
            HttpHelper.getJsonWithHeaders(url, headers)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (logger.config.minLevel <= LogLevel.Warn) {
                logger.log(
                    logger.tag,
                    "getTraktEpisodes: seasons request failed id=$showId: ${e.message}",
                    null,
                    LogLevel.Warn
                )
            }
            return emptyList()
        }
        val seasons = runCatching { json.decodeFromString(ListSerializer(TraktSeasonDto.serializer()), response) }
            .getOrElse {
                return emptyList()
            }

        // Seasons numbered 0 or unnumbered are dropped, while unnumbered episodes become episode
        // 0. Entries carry no video id, so matchEpisode finds them only by number, title or
        // position.
        val result = seasons.asSequence()
            .filter { (it.number ?: 0) > 0 }
            .sortedWith(compareBy { it.number })
            .flatMap { season ->
                season.episodes.orEmpty().map { episode ->
                    EpisodeMappingEntry(
                        season = season.number ?: 0,
                        episode = episode.number ?: 0,
                        title = episode.title,
                        videoId = null
                    )
                }
            }
            .toList()
        if (result.isEmpty()) return result
        mutex.withLock {

            traktEpisodesCache[showId] = result
        }

        return result
    }

    /**
     * Maps a Trakt season/episode to the addon's entry; a missing season, episode, show title or
     * media type gives null.
     */
    suspend fun matchAddonEpisode(
        showTitle: String?,
        mediaType: String?,
        season: Int?,
        episode: Int?,
        title: String?
    ): EpisodeMappingEntry? {
        val seasonVal = season ?: return null
        val episodeVal = episode ?: return null
        val showTitle = showTitle?.takeIf { it.isNotBlank() } ?: return null
        val mediaType = mediaType?.takeIf { it.isNotBlank() } ?: return null

        val titleKey = title?.trim().orEmpty().lowercase()
        // The title is in the key because it steers matchEpisode's title step.
        val cacheKey = "reverse|${mediaType.trim().lowercase()}|${showTitle.trim()}|$seasonVal|$episodeVal|$titleKey"
        mutex.withLock { reverseMatchCache[cacheKey] }?.let { return it }

        val addonEpisodes = loadEpisodes(showTitle, mediaType)
        if (addonEpisodes.isEmpty()) return null

        val traktLabel = pickEpisodeLabel(showTitle, null) ?: return null
        val traktEpisodes = getTraktEpisodes(traktLabel)
        if (traktEpisodes.isEmpty()) return null
        // If the addon already has this season/episode and both sources split seasons alike, the
        // numbers agree and null is returned.
        if (addonEpisodes.any { it.season == seasonVal && it.episode == episodeVal } && hasSameEpisodeCounts(addonEpisodes, traktEpisodes)) return null

        val match = matchEpisode(seasonVal, episodeVal, null, title, traktEpisodes, addonEpisodes)
            ?: return null

        mutex.withLock {
            reverseMatchCache[cacheKey] = match
        }
        return match
    }


    /**
     * Returns null when either list is empty, no Trakt label can be picked, or the per-season
     * counts agree.
     */
    suspend fun matchEpisodeByName(
        showTitle: String?,
        mediaType: String?,
        videoId: String?,
        season: Int?,
        episode: Int?,
        title: String?
    ): EpisodeMappingEntry? {
        val trimmedTitle = showTitle?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val normalizedType = mediaType?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return null
        val seasonVal = season ?: return null
        val episodeVal = episode ?: return null
        // The episode title is not in this key, so a cached match is reused whatever title is
        // passed later.
        val cacheKey = "${normalizedType}|$trimmedTitle|${videoId.orEmpty().trim()}|$seasonVal|$episodeVal"
        val cached = mutex.withLock { episodeMatchCache[cacheKey] }
        if (cached != null) return cached

        val lookupTitle = showTitle.takeIf { it.isNotBlank() } ?: return null
        val lookupType = mediaType.takeIf { it.isNotBlank() } ?: return null
        val addonEpisodesDef = loadEpisodes(lookupTitle, lookupType)
        if (addonEpisodesDef.isEmpty()) return null
        val traktLabel = pickEpisodeLabel(lookupTitle, videoId) ?: return null
        val traktEpisodesDef = getTraktEpisodes(traktLabel)

        // Equal season counts mean both sources number episodes alike, so no mapping is returned.
        if (traktEpisodesDef.isEmpty() || hasSameEpisodeCounts(addonEpisodesDef, traktEpisodesDef)) return null
        val match =
            matchEpisode(seasonVal, episodeVal, videoId, title, addonEpisodesDef, traktEpisodesDef) ?: return null
        mutex.withLock {
            episodeMatchCache[cacheKey] = match
        }

        return match
    }
}
