/*
 * Resolves a TMDB import source to a title and cover image by calling the endpoint for its type,
 * and also provides two coroutine helpers for catalog search and season loading. fetchTmdbSource
 * reads settings, builds a URL and hands it to decodeOrFail, which turns any non-cancellation
 * failure into null, so each branch raises its own "not found" error. sendSearchResults puts every
 * catalog outcome, success or failure, on a shared channel tagged with its index.
 * loadSeasonEpisodes starts one async fetch per season in the caller's scope and returns the lists
 * in the same order as the season numbers. Both failure paths rethrow cancellation so that
 * cancelling a coroutine still stops the work.
 */
package app.collection

import app.screen.IndexedSearchResult
import app.screen.SearchCatalogRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.SendChannel

/**
 * Fetches the TMDB metadata for one import source and maps it to import metadata.
 */
internal suspend fun fetchTmdbSource(
    sourceType: TmdbSourceType,
    sourceId: Int,
): TmdbSourceImportMetadata {
    val settings = tmdbSettings()
    // A blank or whitespace-only key is treated as missing and stops the fetch before any request.
    // This check runs before the type switch, so even Discover needs a key.
    val apiKey = settings.apiKey.trim().ifBlank { null }
        ?: error("Add a TMDB API key in Settings to use TMDB sources.")
    val language = settings.language.toLocaleTag()
    return when (sourceType) {
        // Discover makes no request: its title is fixed and it has no cover.
        TmdbSourceType.DISCOVER -> TmdbSourceImportMetadata(title = "TMDB Discover", coverImage = null)
        TmdbSourceType.LIST -> {
            val path = "list/$sourceId"
            // Only page 1 is requested, and only the list name is read from it.
            val response =
                decodeOrFail<TmdbListResponse>(
                    buildApiUrl(path, apiKey, mapOf("language" to language, "page" to "1")),
                    path,
                ) ?: error("TMDB list not found")
            // A blank name is turned into null, the same as a missing one.
            TmdbSourceImportMetadata(title = response.name?.takeIf { it.isNotBlank() }, coverImage = null)
        }

        TmdbSourceType.COLLECTION -> {
            val path = "collection/$sourceId"
            val response =
                decodeOrFail<TmdbCollectionResponse>(
                    buildApiUrl(path, apiKey, mapOf("language" to language)),
                    path,
                ) ?: error("TMDB collection not found")
            // The w500 poster is tried first. If that URL comes back null, the w1280 backdrop is
            // used instead.
            val cover = buildImageUrl(response.posterPath, "w500") ?: buildImageUrl(response.backdropPath, "w1280")
            TmdbSourceImportMetadata(title = response.name?.takeIf { it.isNotBlank() }, coverImage = cover)
        }

        TmdbSourceType.COMPANY -> {
            val path = "company/$sourceId"
            // Company and network requests send no language parameter.
            val response =
                decodeOrFail<TmdbCompanyResponse>(
                    buildApiUrl(path, apiKey, emptyMap()),
                    path,
                ) ?: error("TMDB company not found")
            TmdbSourceImportMetadata(
                title = response.name?.takeIf { it.isNotBlank() },
                coverImage = buildImageUrl(response.logoPath, "w500"),
            )
        }

        TmdbSourceType.NETWORK -> {
            val path = "network/$sourceId"
            val response =
                decodeOrFail<TmdbNetworkResponse>(
                    buildApiUrl(path, apiKey, emptyMap()),
                    path,
                ) ?: error("TMDB network not found")
            TmdbSourceImportMetadata(
                title = response.name?.takeIf { it.isNotBlank() },
                coverImage = buildImageUrl(response.logoPath, "w500"),
            )
        }

        // The remaining source types are all resolved through the person endpoint.
        else -> {
            val path = "person/$sourceId"
            val response =
                decodeOrFail<TmdbPersonResponse>(
                    buildApiUrl(path, apiKey, mapOf("language" to language)),
                    path,
                ) ?: error("TMDB person not found")
            // The person's profile image is the cover for every type that reaches this branch.
            TmdbSourceImportMetadata(
                title = response.name?.takeIf { it.isNotBlank() },
                coverImage = buildImageUrl(response.profilePath, "w500"),
            )
        }
    }
}

/** Requests [url] and decodes the body, logging and swallowing failures other than cancellation so callers null-check. */
internal suspend inline fun <reified T> decodeOrFail(url: String, path: String): T? =
    runCatching { tmdbJson.decodeFromString<T>(getJson(url)) }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // After logging, getOrNull returns null, so callers cannot tell a missing resource
            // from a network or decode error.
            tmdbLogger.w(throwable) { "TMDB source request failed for $path" }
        }
        .getOrNull()

/**
 * Fetches one catalog request and sends its indexed result to the channel.
 */
internal suspend fun sendSearchResults(
    request: SearchCatalogRequest,
    sendChannel: SendChannel<IndexedSearchResult>,
    index: Int,
) {
    // A failure is sent as a result rather than thrown, so one bad request does not end the
    // collection. The index lets the receiver match each result to its request.
    runCatching { fetchCatalog(request) }.fold(
        onSuccess = { result -> sendChannel.send(IndexedSearchResult(index, result)) },
        onFailure = { error ->
            if (error is CancellationException) throw error
            sendChannel.send(IndexedSearchResult(index, error = error))
        },
    )
}

/**
 * Loads the seasons of one show in parallel.
 */
internal suspend fun loadSeasonEpisodes(
    coroutineScope: CoroutineScope,
    seasonNumbers: List<Int>,
    tmdbId: Int,
    language: String,
): List<List<TmdbEpisodeEntry>> =
    seasonNumbers
        .map { seasonNumber ->
            coroutineScope.async { fetchSeasonEpisodes(tmdbId, seasonNumber, language) }
        }.awaitAll()
