/*
 * Looks up per-episode ratings for a series by IMDb id, or else by TMDB id, and caches them for a
 * while. getEpisodeRatings normalizes the ids, checks the expiring cache, then joins or starts one
 * shared fetch per key. fetchRatings tries the IMDb id before the TMDB id, and parseRatings
 * flattens the season lists into a (season, episode) map. One mutex guards both shared maps.
 */
package app.meta

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogLevel
import logging.Logger

object EpisodeRatingsRepository {
    val ratingsRepo = Logger(Logger.config, "ImdbEpisodeRatingsRepo")

    /**
     * Guards cacheEntries and pendingRequests; every read or write of either map happens inside
     * withLock.
     */
    val ratingsCache = Mutex()
    val cacheEntries = mutableMapOf<String, RatingsCacheEntry>()
    val pendingRequests = mutableMapOf<String, Deferred<Any?>>()
    val ratingsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun getEpisodeRatings(
            rawDataId: String?,
            tmdbId: Int?
    ): Any? {
        // Keeps the text after the first colon, so " imdb:tt123 " becomes "tt123"; text with no
        // colon is kept whole, and anything not starting with tt counts as absent.
        val imdbId = rawDataId
               ?.trim()
               ?.substringAfter(':')
               ?.takeIf { it.startsWith("tt", ignoreCase = true) }
        // Zero or negative TMDB ids count as missing.
        val normalizedTmdbId = tmdbId?.takeIf { it > 0 }
        if (imdbId == null && normalizedTmdbId == null) {
            return emptyMap<Pair<Int, Int>, Number>()
        }
        // Requests are keyed by IMDb id when present, otherwise by TMDB id
        val key = when {
            imdbId != null -> "imdb:$imdbId"
            else -> "tmdb:$normalizedTmdbId"
        }
        val nowMs = System.currentTimeMillis()

        ratingsCache.withLock {
            val cached = cacheEntries[key]
            if (cached != null) {
                // This return leaves getEpisodeRatings straight from the inline lock block; an
                // expired entry is removed so a fresh fetch follows.
                if (cached.expiresAtMs > nowMs) return cached.ratings
                cacheEntries.remove(key)
            }
        }

        // Concurrent callers for the same key share one in-flight request
        val deferred = ratingsCache.withLock {
            // Done under the lock so each key has at most one fetch in flight; the SupervisorJob keeps one
            // failed fetch from cancelling the others.
            pendingRequests.getOrPut(key) {
                // The finally block's withLock waits until this outer lock is released, so the
                // entry is stored before it is removed. A thrown failure reaches every caller
                // awaiting this deferred.
                ratingsScope.async {
                    try {
                        val ratings = fetchRatings(imdbId, normalizedTmdbId)
                        // Cached ratings stay valid for 30 minutes; failures are never cached.
                        ratingsCache.withLock {
                            cacheEntries[key] = RatingsCacheEntry(expiresAtMs = System.currentTimeMillis() + 1800000L, ratings = ratings)
                        }
                        ratings
                    } finally {
                        ratingsCache.withLock { pendingRequests.remove(key) }
                    }
                }
            }
        }

        return deferred.await()
    }

    suspend fun fetchRatings(imdbId: String?, tmdbId: Int?): Any? {
        if (!imdbId.isNullOrBlank()) {
            val ratings = getSeriesGraphRatings("", imdbId)
            val parsed = parseRatings(ratings)
            if (parsed.isNotEmpty()) return parsed

            // The warning is logged only when the configured minimum level admits it; control then
            // falls through to the TMDB lookup.
            val tag = ratingsRepo.tag
            val level = LogLevel.Warn
            if (ratingsRepo.config.minLevel <= level) {
                ratingsRepo.log(tag, "Primary episode ratings empty for imdbId=$imdbId, trying fallback", null, level)
            }
        }

        // Without a TMDB id the result is an empty map.
        val resolvedTmdbId = tmdbId ?: return emptyMap<Pair<Int, Int>, Number>()
        val ratings = getSeriesGraphRatings("", resolvedTmdbId.toString())
        return parseRatings(ratings)
    }

    fun parseRatings(
            ratings: List<SeriesGraphSeasonRatingsDto>
    ): Map<Pair<Int, Int>, Number> {
        // Skips episodes with no season or episode number, or with a missing or non-positive vote
        // average; a repeated (season, episode) pair keeps the last value seen.
        return buildMap {
            ratings.forEach { season ->
                (season.episodes ?: emptyList()).forEach { episode ->
                    val seasonNumber = episode.seasonNumber ?: return@forEach
                    val episodeNumber = episode.episodeNumber ?: return@forEach
                    this[seasonNumber to episodeNumber] =
                            episode.voteAverage?.takeIf { it > 0.0 } ?: return@forEach
                }
            }
        }
    }
}
