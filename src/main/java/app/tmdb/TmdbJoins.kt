package app.tmdb

import app.home.MetaPreview
import app.home.PosterType
import app.meta.MetaTrailer

// Names under which TmdbApi and its loaders refer to the TMDB classes of this package.
internal typealias TmdbKeyStore = TmdbSettings
internal typealias TmdbDetailsLoader = TmdbMediaLoader
internal typealias TmdbCompanyResponse = TmdbCompanyDetailsResponse
internal typealias TmdbNetworkResponse = TmdbNetworkDetailsResponse
internal typealias TmdbRecommendationsResponse = TmdbRecommendationResponse
internal typealias TmdbTvDetailsResponse = TmdbDetailsResponse
internal typealias MovieReleaseDatesResponse = TmdbMovieReleaseDatesResponse
typealias TmdbVideo = TmdbVideoResult
typealias TmdbDiscoverItem = TmdbDiscoverResult
typealias TmdbArtwork = TmdbPreviewArtwork
typealias TmdbContentRating = TmdbTvContentRating
internal typealias TmdbGenre = TmdbNamedItem
internal typealias TmdbCompanyDetails = TmdbCompanyDetailsResponse
internal typealias CreditsResponse = TmdbCreditsResponse
internal typealias ImagesResponse = TmdbImagesResponse
internal typealias SeasonDetailsResponse = TmdbSeasonDetailsResponse
internal typealias TmdbRecommendedNode = TmdbRecommendationItem
internal typealias TmdbVideoResultResponse = TmdbVideoResult
internal typealias Bus = TmdbMovieReleaseDateCountry
typealias TmdbMovie = TmdbDiscoverResult
typealias TmdbTvShow = TmdbDiscoverResult
typealias TmdbMediaItem = TmdbDiscoverResult

/** TMDB's two media kinds, as path segments. */
enum class TmdbEntityKind(val value: String) { MOVIE("movie"), TV("tv") }

/** The entities whose titles a rail lists, as path segments. */
enum class TmdbEntityType(val value: String) { COMPANY("company"), NETWORK("network") }

/** The orders of an entity rail. */
enum class TmdbRailSort(val value: String) { POPULAR("popular"), TOP_RATED("top_rated"), LATEST("latest") }

// An entity page's rails: each lists one media kind in one order (the kind and order fetchEntityRail takes).
typealias TmdbRail = TmdbEntityRail
typealias TmdbMediaType = TmdbEntityKind
typealias TmdbEntityRailType = TmdbRailSort

/** The image and text helpers of TmdbUtilsKt under the names TmdbApi uses. */
object ImageHelper {
    fun formatImage(path: String?, size: String): String? = buildImageUrl(path, size)

    fun formatRating(rating: Double): String = app.tmdb.formatRating(rating)

    fun tmdbType(type: String): String = toMediaType(type)

    fun toTrailer(video: TmdbVideoResult, season: Int?, label: String?): MetaTrailer = video.toTrailer(season, label)
}

/** The image, language and item helpers of TmdbUtilsKt under the names TmdbMediaLoader uses. */
object TmdbImages {
    fun normalizeLanguage(languageTag: String): String = toLocaleTag(languageTag)

    fun imageUrl(path: String?, size: String): String? = buildImageUrl(path, size)

    fun pickLogo(language: String, logos: List<TmdbImage>): String? = findTrailerKey(language, logos)

    /** A recommended or similar title as a catalog item; null without an id or a name. */
    fun toMediaItem(result: TmdbRecommendationItem): MetaPreview? {
        if (result.id <= 0) return null
        val name = result.title?.trim()?.takeIf { it.isNotBlank() }
            ?: result.name?.trim()?.takeIf { it.isNotBlank() }
            ?: return null
        val released = result.releaseDate ?: result.firstAirDate
        val isTv = result.mediaType == "tv" || (result.mediaType == null && result.title == null)
        return MetaPreview(
            id = "tmdb:${result.id}",
            type = if (isTv) "series" else "movie",
            name = name,
            poster = imageUrl(result.posterPath, "w500") ?: imageUrl(result.backdropPath, "w780"),
            banner = imageUrl(result.backdropPath, "w1280"),
            posterShape = PosterType.Poster,
            description = result.overview?.trim()?.takeIf { it.isNotBlank() },
            releaseInfo = released?.take(4),
            rawReleaseDate = released,
            imdbRating = result.voteAverage?.let { formatRating(it) },
        )
    }
}

/** One page of an entity rail, under the name TmdbApi builds it by. */
fun TmdbDiscoverResult(items: List<MetaPreview>, hasMore: Boolean): TmdbEntityRailPageResult = TmdbEntityRailPageResult(items, hasMore)

// A TMDB collection and its parts stand in app.collection and here; the app.collection copies (with
// the parts' vote counts and popularity) are the ones built.
typealias TmdbCollectionPart = app.collection.TmdbCollectionPart
typealias TmdbCollectionResponse = app.collection.TmdbCollectionResponse

/** The artwork fetch under the name the person-credit mappers call; the last argument reaches it as the language. */
internal suspend fun TmdbApi.fetchDetailsSection(id: Int, mediaType: String, tmdbApiKey: String): TmdbArtwork? =
    fetchArtwork(id, mediaType, tmdbApiKey)

// A person's cast credit is the app.collection model; the mappers here read its first air date as airDate.
typealias TmdbPersonCreditCast = app.collection.TmdbPersonCreditCast
val TmdbPersonCreditCast.airDate: String? get() = firstAirDate

// A season's videos as TmdbSeasonVideosLoader names the request and its result.
typealias TmdbVideoResults = List<TmdbVideo>
internal suspend fun TmdbApi.fetchGenres(path: String, language: String): TmdbVideoResults = fetchVideos(path, language)

// A person's combined credits name their cast and crew entries this way.
typealias TmdbPersonCredit = TmdbPersonCreditCast
typealias TmdbCrewCredit = TmdbPersonCreditCrew
// The TMDB settings as TmdbPersonCreditsFetcher reads them.
internal typealias ApiConfig = TmdbSettings

/** TmdbUtilsKt's media-type rule under the name the certification lookups call. */
object PlaybackSession {
    fun toMediaType(type: String): String = app.tmdb.toMediaType(type)

    /** The IMDb id of a TMDB title (its external ids), under the name the TMDB link resolver calls; null when unknown or on failure. */
    suspend fun lookupId(tmdbId: Int, type: String): String? {
        val key = TmdbSettings.getSettings().apiKey.trim().takeIf { it.isNotBlank() } ?: return null
        val url = app.http.TmdbUrls.buildUrl("${toMediaType(type)}/$tmdbId/external_ids", key, emptyMap())
        return runCatching { TmdbApi.json.decodeFromString(TmdbExternalIdsResponse.serializer(), app.addon.HttpHelper.getJson(url)) }
            .getOrNull()?.imdbId?.takeIf { it.isNotBlank() }
    }
}

/** TMDB's request addresses under the name the certification lookups call. */
object TmdbUrlBuilder {
    fun apiUrl(endpoint: String, apiKey: String, params: Map<String, String>): String = app.http.TmdbUrls.buildUrl(endpoint, apiKey, params)
}

/** The TMDB id of a content id (a bare TMDB id as it is), under the name the certification lookups call. */
object TmdbTraktRepository {
    suspend fun resolveLocalTmdbId(id: String, mediaType: String): String? =
        id.trim().toIntOrNull()?.toString() ?: TmdbIdResolver.resolve(id, toMediaType(mediaType))
}
