/*
 * TmdbService gathers suspend loaders for season details, a cast map, a bitmap and strings.
 * Seasons are fetched concurrently in one coroutine scope. The cast map is built by
 * TmdbSourceFetcher and kept in the shared TmdbServices.castMapCache, keyed by id, sorted ids and
 * API key. The bitmap is read through a CacheLoadBlock keyed by resource key and screen density,
 * and strings go straight to StringResolver.
 */
package app.tmdb

import app.auth.StringResolver
import app.cache.CacheLoadBlock
import app.collection.TmdbSourceFetcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.jetbrains.compose.resources.ImageCache

internal object TmdbService {

    suspend fun loadSeasons(
        segments: List<HistorySeason>, cacheKey: Snapshot, apiKey: String
    ): List<SeasonDetailsResponse> = coroutineScope {
        // Season numbers of 0 or below are dropped. Results keep input order and nulls are
        // removed, and take(20) trims the list only after every request has finished.
        segments.filter { it.number > 0 }
            .map { season -> async { getSeasonDetailsInternal(season, cacheKey, apiKey) } }
            .awaitAll().filterNotNull().take(20)
    }

    suspend fun loadCastMap(length: String, cacheKey: String, credits: List<String>): Map<String, String> {
        val apiKey = CatalogState.resolveApiKey(length)
        val tmdbId = cacheKey.toIntOrNull() ?: return emptyMap()
        // Deduplicating and sorting makes ["b","a","a"] and ["a","b"] share one cache key; with id
        // 42 both give "42:a,b:" followed by the API key.
        val imdbIds = credits.distinct().sorted()
        if (imdbIds.isEmpty()) return emptyMap()

        val cacheKey = "$tmdbId:${imdbIds.joinToString(",")}:$apiKey"
        TmdbServices.castMapCache[cacheKey]?.let { return it }

        val map = coroutineScope(TmdbSourceFetcher(tmdbId, apiKey, imdbIds)).fold(emptyMap<String, String>()) { acc, entry -> acc + entry }
        // Empty results are not cached, so a later call asks again.
        if (map.isNotEmpty()) TmdbServices.castMapCache[cacheKey] = map
        return map
    }

    suspend fun loadBitmap(
        entity: zg.e_2, orientation: zg.r_2, mediaType: zg.c_2, environment: zg.r_2
    ): Any? {
        val profile = zg.u_2.a(entity, environment)
        // 160 dpi is used when the item carries no density qualifier
        val mediaSize = profile.a.filterIsInstance<zg.d_2>().firstOrNull()?.f ?: 160
        val screenDpi = orientation.d.f
        val key = profile.b
        val cacheKey = "${key}-${screenDpi}dpi"

        val cached = coroutineScope(
            CacheLoadBlock(zg.l.d, cacheKey, zg.j_2(zg.i_2(mediaSize, screenDpi), mediaType, key))
        )
        return (cached as ImageCache.Bitmap).a
    }

    suspend fun loadStrings(
        requirement: zg.c0_2, filterType: ArrayList<String>, scoreboard: zg.c_2, environment: zg.r_2
    ) = StringResolver.loadString(requirement, filterType, scoreboard, environment)
}
