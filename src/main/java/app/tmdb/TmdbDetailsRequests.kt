package app.tmdb

import app.addon.HttpHelper
import app.http.TmdbUrls
import app.home.MetaPreview
import app.meta.MetaCompany
import app.meta.MetaDetails
import app.meta.MetaPerson
import app.meta.MetaTrailer
import co.touchlab.kermit.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** What TMDB returns for one title: details, credits, logo images and the extras fetched beside them. */
internal class TmdbDetailsBundle(
    val details: TmdbDetailsResponse?,
    val credits: TmdbCreditsResponse?,
    val images: TmdbImagesResponse?,
    val extras: TmdbDetailsExtras,
)

internal class TmdbDetailsExtras(
    val contentRating: String?,
    val keywords: List<String>,
    val videos: List<MetaTrailer>,
    val recommendations: List<TmdbRecommendationItem>,
    val similar: List<TmdbRecommendationItem>,
)

val TmdbApi.logger: Logger get() = log

/**
 * Fetches a title's details, credits, logos, rating, keywords, trailers, recommendations and
 * similar titles side by side; each part is null or empty when its request fails.
 */
internal suspend fun TmdbApi.fetchDetails(
    type: String,
    tmdbId: Int,
    language: String,
    imageLanguages: String,
    settings: TmdbSettings,
): TmdbDetailsBundle = coroutineScope {
    val details = async { TmdbFetchContinuation(type, tmdbId, language, 2).invoke() as TmdbDetailsResponse? }
    val credits = async { TmdbFetchContinuation(type, tmdbId, language, 1).invoke() as TmdbCreditsResponse? }
    val images = async { TmdbFetchContinuation(type, tmdbId, imageLanguages, 3).invoke() as TmdbImagesResponse? }
    val rating = async { TmdbFetchContinuation(type, tmdbId, language, 0).invoke() as String? }
    val keywords = async { fetchPart("$type/$tmdbId/keywords", emptyMap(), TmdbKeywordsResponse.serializer(), settings) }
    val videos = async { if (settings.useTrailers) fetchVideos("$type/$tmdbId/videos", language) else emptyList() }
    val recommendations = async {
        fetchPart("$type/$tmdbId/recommendations", mapOf("language" to language), TmdbRecommendationResponse.serializer(), settings)
    }
    val similar = async {
        fetchPart("$type/$tmdbId/similar", mapOf("language" to language), TmdbRecommendationResponse.serializer(), settings)
    }
    val keywordNames = keywords.await()?.let { it.keywords + it.results }.orEmpty().mapNotNull { it.name?.trim()?.takeIf(String::isNotBlank) }
    TmdbDetailsBundle(
        details.await(),
        credits.await(),
        images.await(),
        TmdbDetailsExtras(
            contentRating = rating.await(),
            keywords = keywordNames,
            videos = videos.await().map { it.toTrailer(null, it.type) },
            recommendations = recommendations.await()?.results.orEmpty(),
            similar = similar.await()?.results.orEmpty(),
        ),
    )
}

private suspend fun <T> TmdbApi.fetchPart(
    path: String,
    params: Map<String, String>,
    serializer: kotlinx.serialization.KSerializer<T>,
    settings: TmdbSettings,
): T? {
    val key = settings.apiKey.trim().takeIf { it.isNotBlank() } ?: return null
    return runCatching { json.decodeFromString(serializer, HttpHelper.getJson(TmdbUrls.build(path, key, params))) }
        .onFailure { log.w { "TMDB request failed for $path: ${it.message}" } }
        .getOrNull()
}

/** The parts of a movie collection, as catalog items. */
internal suspend fun TmdbApi.fetchCollectionParts(collectionId: Int, language: String): List<MetaPreview> =
    fetchCollection(collectionId, language).second

/** TMDB's episode details for every season the title's videos name, keyed by (season, episode). */
internal suspend fun TmdbMediaLoader.loadEpisodes(
    tmdbId: String,
    meta: MetaDetails,
    settings: TmdbSettings,
): Map<Pair<Int, Int>, TmdbEpisodeEnrichment> {
    val tvId = tmdbId.toIntOrNull() ?: return emptyMap()
    val seasons = meta.videos.mapNotNull { it.season }.distinct()
    return coroutineScope {
        seasons.map { season -> async { loadSeasonEpisodes(tvId, season, settings.language) } }
    }.flatMap { it.await().entries }.associate { it.key to it.value }
}

internal suspend fun HttpHelper.getText(url: String): String = getJson(url)

/** The TMDB collection a movie belongs to. */
internal val TmdbDetailsResponse.collection: TmdbCollectionRef? get() = belongsToCollection

internal fun buildTmdbUrl(path: String, apiKey: String, params: Map<String, String>): String =
    TmdbUrls.build(path, apiKey, params)

internal val TmdbEpisodeEnrichment.description: String? get() = overview
internal val TmdbEpisodeEnrichment.released: String? get() = airDate
internal val TmdbEpisodeEnrichment.runtime: Int? get() = runtimeMinutes

// TmdbApi reads the loader's result under the meta screen's field names.
val TmdbEnrichment.poster: String? get() = posterUrl
val TmdbEnrichment.background: String? get() = backdropUrl
val TmdbEnrichment.logo: String? get() = logoUrl
val TmdbEnrichment.name: String? get() = null
val TmdbEnrichment.description: String? get() = overview
val TmdbEnrichment.releaseInfo: String? get() = releaseDate?.take(4)
val TmdbEnrichment.released: String? get() = releaseDate
val TmdbEnrichment.certification: String? get() = contentRating
val TmdbEnrichment.tagline: String? get() = null
val TmdbEnrichment.cast: List<MetaPerson> get() = people.map { MetaPerson(it.name, it.role, it.image, it.id) }
val TmdbEnrichment.trailers: List<MetaTrailer> get() = videos
val TmdbEnrichment.collectionItems: List<MetaPreview> get() = collectionParts
