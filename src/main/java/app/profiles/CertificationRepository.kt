package app.profiles

import app.collection.UrlResolver
import app.tmdb.PlaybackSession
import app.tmdb.TmdbSettings
import app.tmdb.TmdbUrlBuilder
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Fetches and caches US age certification/rating from raw TMDB API responses.
 * Movies: releaseDates -> pick US entry -> first non-blank certification.
 * TV: contentRatings -> pick US entry -> rating.
 * Results, misses included, are kept in an in-memory cache keyed by id and media type; a timed-out
 * or malformed certification answer is not.
 */
internal object CertificationRepository {
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Allows at most four lookups to run the resolve-and-fetch steps at once.
     */
    private val requestMutex = Semaphore(permits = 4)
    private val cache = mutableMapOf<String, String?>()
    private val cacheMutex = Mutex()

    suspend fun getCertification(tmdbId: String, mediaType: String): String? {
        if (tmdbId.isBlank()) return null
        // Example: "550" and "movie" give "550:movie".
        val key = "$tmdbId:$mediaType"
        cacheMutex.withLock { cache[key] }?.let { return it }
        // A cached null means an earlier lookup found nothing.
        if (cacheMutex.withLock { key in cache }) return null
        requestMutex.withPermit {
            // Re-check after taking a permit, because another coroutine may have stored this key
            // while this one waited, which saves a duplicate request.
            cacheMutex.withLock { cache[key] }?.let { return it }
            if (cacheMutex.withLock { key in cache }) return null
            // A blank key is not cached, so a key set later takes effect.
            val apiKey = TmdbSettings.getSettings().apiKey.trim().takeIf { it.isNotBlank() } ?: return null
            val localId = withTimeoutOrNull(6_000L) { app.tmdb.TmdbTraktRepository.resolveLocalTmdbId(tmdbId, mediaType) } ?: run {
                    cacheMutex.withLock { cache[key] = null }
                    return null
                }
            val kind = when (PlaybackSession.toMediaType(mediaType)) {
                "tv" -> "tv"
                "movie" -> "movie"
                else -> {
                    cacheMutex.withLock { cache[key] = null }
                    return null
                }
            }
            // A timeout or a malformed body is not stored, so that title is asked again later.
            val value = try {
                when (kind) {
                    "movie" -> fetchMovieCertification(localId, apiKey)
                    "tv" -> fetchTvCertification(localId, apiKey)
                    else -> null
                }
            } catch (e: TimeoutCancellationException) {
                return null
            } catch (e: SerializationException) {
                return null
            }
            // Nothing here removes entries.
            cacheMutex.withLock { cache[key] = value }
            return value
        }
    }

    suspend fun fetchMovieCertification(movieId: String, apiKey: String): String? {
        val url = TmdbUrlBuilder.apiUrl("movie/$movieId/release_dates", apiKey, emptyMap())
        // A timeout or malformed JSON throws, so the caller does not store it as a miss.
        val raw = withTimeout(6_000L) { UrlResolver.getUrlCoroutine(url) } ?: return null
        val dates = json.decodeFromString<TmdbReleaseDatesResponse>(raw)
        val us = dates.results?.find { result ->
            result.country.equals("US", ignoreCase = true)
        } ?: return null
        // Takes the first entry with a non-blank certification, e.g. ["", " PG-13 "] gives
        // "PG-13".
        return us.releaseDates?.firstNotNullOfOrNull { (it as? TmdbReleaseDate)?.certification?.trim()?.takeIf { s -> s.isNotBlank() } }
    }

    suspend fun fetchTvCertification(tvId: String, apiKey: String): String? {
        val url = TmdbUrlBuilder.apiUrl("tv/$tvId/content_ratings", apiKey, emptyMap())
        val raw = withTimeout(6_000L) { UrlResolver.getUrlCoroutine(url) } ?: return null
        val ratings = json.decodeFromString<TmdbContentRatingsResponse>(raw)
        val us = ratings.results?.find { result ->
            result.country.equals("US", ignoreCase = true)
        } ?: return null
        return us.rating?.trim()?.takeIf { it.isNotBlank() }
    }
}
