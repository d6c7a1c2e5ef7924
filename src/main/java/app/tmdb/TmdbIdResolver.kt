package app.tmdb

import app.addon.HttpHelper
import app.http.TmdbUrls
import app.streams.runSuspendCatching
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The TMDB id of a content id: "tmdb:603" carries it, an IMDb id ("tt…") is looked up with TMDB's
 * find endpoint; anything else, or a failed lookup, gives null.
 */
internal object TmdbIdResolver {
    @Serializable
    private data class FindResponse(
        @SerialName("movie_results") val movieResults: List<TmdbMovie> = emptyList(),
        @SerialName("tv_results") val tvResults: List<TmdbTvShow> = emptyList(),
    )

    suspend fun resolve(id: String, tmdbType: String): String? {
        val trimmed = id.trim()
        if (trimmed.startsWith("tmdb:", ignoreCase = true)) {
            return trimmed.substringAfter(':').substringBefore(':').toIntOrNull()?.toString()
        }
        if (!trimmed.startsWith("tt")) return null
        val key = TmdbSettings.getSettings().apiKey.trim().takeIf { it.isNotBlank() } ?: return null
        val url = TmdbUrls.build("find/${trimmed.substringBefore(':')}", key, mapOf("external_source" to "imdb_id"))
        val found = runSuspendCatching { TmdbApi.json.decodeFromString(FindResponse.serializer(), HttpHelper.getJson(url)) }
            .onFailure { TmdbApi.log.w { "TMDB find failed for $trimmed: ${it.message}" } }
            .getOrNull() ?: return null
        val results = if (tmdbType == "tv") found.tvResults else found.movieResults
        return results.firstOrNull()?.id?.toString()
    }
}
