package app.collection

import app.addon.HttpHelper
import app.http.TmdbUrls.buildUrl
import app.tmdb.TmdbSettings
import app.tmdb.toLocaleTag
import app.streams.runSuspendCatching
import kotlinx.serialization.decodeFromString

/** Search TMDB collections by name. */
suspend fun searchCollections(query: String): List<TmdbCollectionHit> {
    val q = query.trim()
    // A blank or whitespace-only query returns no hits without reading settings or making a
    // request.
    if (q.isBlank()) return emptyList()
    val settings = TmdbSettings.current()
    // A missing key throws before the request and outside runSuspendCatching, so callers get an exception
    // rather than an empty list.
    val apiKey = settings.apiKey.trim().ifBlank { null }
        ?: throw IllegalStateException("Add a TMDB API key in Settings to use TMDB sources.")
    val language = toLocaleTag(settings.language)
    val params = mapOf("query" to q, "language" to language)
    val path = "search/collection"
    val url = buildUrl(path, apiKey, params)
    // Request or parse failures are logged and turned into an empty list; cancellation propagates.
    return runSuspendCatching {
        HttpHelper.getJson(url).let { body ->
            TmdbSourceApi.json.decodeFromString<TmdbCollectionSearchResponse>(body).results
        }
    }.onFailure { TmdbSourceApi.log.w(it) { "TMDB source request failed for $path" } }
        .getOrNull().orEmpty()
}

/** Search TMDB companies by name. */
suspend fun searchCompanies(query: String): List<TmdbCompanyHit> {
    val q = query.trim()
    if (q.isBlank()) return emptyList()
    val settings = TmdbSettings.current()
    val apiKey = settings.apiKey.trim().ifBlank { null }
        ?: throw IllegalStateException("Add a TMDB API key in Settings to use TMDB sources.")
    // Only the query is sent, and no language parameter is added here, unlike collection search.
    val params = mapOf("query" to q)
    val path = "search/company"
    val url = buildUrl(path, apiKey, params)
    return runSuspendCatching {
        HttpHelper.getJson(url).let { body ->
            TmdbSourceApi.json.decodeFromString<TmdbCompanySearchResponse>(body).results
        }
    }.onFailure { TmdbSourceApi.log.w(it) { "TMDB source request failed for $path" } }
        .getOrNull().orEmpty()
}
