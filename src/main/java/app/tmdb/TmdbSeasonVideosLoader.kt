/*
 * Fetches video results for a TV show one season at a time, tagging each result with its season
 * number. loadEpisodes starts one loader per season and awaits them all, so a seasonNumber below 1
 * gives an empty list.
 */
package app.tmdb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class TmdbSeasonVideosLoader constructor(
    private val language: String,
    private val seasonNumber: Int,
    private val tvId: Int
) {
    /**
     * Pairs the possibly null fetch result with this loader's season so callers can match results
     * after parallel loading.
     */
    suspend fun loadSeason(): Pair<Int, TmdbVideoResults?> {
        val season = seasonNumber
        return Pair(season, TmdbApi.fetchGenres("tv/$tvId/season/$seasonNumber/videos", language))
    }

    // Loads seasons 1..seasonNumber in parallel.
    suspend fun loadEpisodes(scope: CoroutineScope): List<Pair<Int, TmdbVideoResults?>> =
        (1..seasonNumber).map { season ->
            scope.async { TmdbSeasonVideosLoader(language, season, tvId).loadSeason() }
        }.awaitAll()
}
