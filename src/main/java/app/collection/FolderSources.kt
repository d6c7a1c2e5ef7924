package app.collection

import app.addon.HttpHelper
import app.catalog.ui.CatalogPage
import app.home.MetaPreview
import app.http.TmdbUrls.buildUrl
import app.tmdb.TmdbSettings
import app.tmdb.buildImageUrl
import app.tmdb.toLocaleTag
import app.trakt.PublicTraktListItemDto
import app.trakt.UrlUtils
import app.trakt.fetchList
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// The loads of a folder's tabs that FolderDetailStore and sourceLoadAction call and no file holds.

/** A result of a TMDB discover request for a folder's source: the same fields as a list's item. */
typealias TmdbCollectionMovie = TmdbListItem

/** The load that FolderDetailStore.loadDetails launches for the tab at [index]. */
class LoadDetailsBlock(
    private val tab: FolderTab,
    private val force: Boolean,
    private val skip: Int,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.sourceLoadAction(tab, force, skip, index)
}

/** Marks a tab loading: from the start when [fresh], else its next page. */
class LoadingAction(private val fresh: Boolean, private val variant: Int) : (FolderTab) -> FolderTab {
    override fun invoke(tab: FolderTab): FolderTab =
        if (fresh) tab.copy(isLoading = true, error = null) else tab.copy(isLoadingMore = true, error = null)
}

private val tmdbJson = Json { ignoreUnknownKeys = true }

/**
 * One page of a TMDB source: a list and the discover kinds (company, network, discover with the
 * source's sort and filters) page by page, a collection's parts and a person's cast or directed
 * titles at once. The page's next skip is the next page number.
 */
suspend fun loadTmdbPage(source: CollectionSource, page: Int): CatalogPage {
    val settings = TmdbSettings.current()
    val apiKey = settings.apiKey.trim().ifBlank { null }
        ?: throw IllegalStateException("Add a TMDB API key in Settings to use TMDB sources.")
    val language = toLocaleTag(settings.language)
    val series = MediaTypeParser.parseMediaType(source.mediaType) == MediaType.TV
    val tmdbType = if (series) "tv" else "movie"
    val id = source.tmdbId
    suspend fun get(path: String, params: Map<String, String>): String =
        HttpHelper.getJson(buildUrl(path, apiKey, params + ("language" to language)))
    fun preview(item: TmdbListItem, type: String) = MetaPreview(
        id = "tmdb:${item.id}",
        type = type,
        name = item.title ?: item.name ?: item.originalTitle ?: item.originalName ?: "",
        poster = buildImageUrl(item.posterPath, "w500"),
        banner = buildImageUrl(item.backdropPath, "w1280"),
        description = item.overview,
        releaseInfo = (item.releaseDate ?: item.firstAirDate)?.take(4),
        rawReleaseDate = item.releaseDate ?: item.firstAirDate,
        popularity = item.popularity,
        voteCount = item.voteCount,
    )
    fun typeOf(mediaType: String?) = if (mediaType == "tv") "series" else if (mediaType == "movie") "movie" else if (series) "series" else "movie"
    return when (CacheKeys.parseSourceType(source)) {
        PlaybackSession.LIST -> {
            val response = tmdbJson.decodeFromString(TmdbListResponseSerializer, get("list/$id", mapOf("page" to "$page")))
            val items = response.items.orEmpty().map { preview(it, typeOf(it.mediaType)) }
            CatalogPage(items, items.size, (page + 1).takeIf { page < (response.totalPages ?: 1) })
        }
        PlaybackSession.COLLECTION -> {
            val response = tmdbJson.decodeFromString(TmdbCollectionResponseSerializer, get("collection/$id", emptyMap()))
            val items = response.parts.orEmpty().map {
                preview(TmdbListItem(it.id, title = it.title, overview = it.overview, posterPath = it.posterPath, backdropPath = it.backdropPath,
                    releaseDate = it.releaseDate, voteCount = it.voteCount, popularity = it.popularity), "movie")
            }
            CatalogPage(items, items.size, null)
        }
        PlaybackSession.PERSON, PlaybackSession.DIRECTOR -> {
            val response = tmdbJson.decodeFromString(TmdbPersonCreditsResponse.serializer(), get("person/$id/combined_credits", emptyMap()))
            val credits = if (CacheKeys.parseSourceType(source) == PlaybackSession.PERSON) {
                response.cast.orEmpty().map { TmdbListItem(it.id, it.mediaType, it.title, it.name, posterPath = it.posterPath, backdropPath = it.backdropPath, releaseDate = it.releaseDate, firstAirDate = it.firstAirDate, popularity = it.popularity) }
            } else {
                response.crew.orEmpty().filter { it.job == "Director" }
                    .map { TmdbListItem(it.id, it.mediaType, it.title, it.name, posterPath = it.posterPath, backdropPath = it.backdropPath, releaseDate = it.releaseDate, firstAirDate = it.firstAirDate, popularity = it.popularity) }
            }
            val items = credits.filter { it.mediaType == tmdbType }.distinctBy { it.id }.map { preview(it, typeOf(it.mediaType)) }
            CatalogPage(items, items.size, null)
        }
        else -> {
            val kind = CacheKeys.parseSourceType(source)
            val filters = source.filters
            val params = buildMap {
                put("page", "$page")
                source.sortBy?.let { put("sort_by", it) }
                if (kind == PlaybackSession.COMPANY) put("with_companies", "$id")
                if (kind == PlaybackSession.NETWORK) put("with_networks", "$id")
                if (filters != null) {
                    filters.withGenres?.let { put("with_genres", it) }
                    filters.releaseDateGte?.let { put(if (series) "first_air_date.gte" else "primary_release_date.gte", it) }
                    filters.releaseDateLte?.let { put(if (series) "first_air_date.lte" else "primary_release_date.lte", it) }
                    filters.voteAverageGte?.let { put("vote_average.gte", "$it") }
                    filters.voteAverageLte?.let { put("vote_average.lte", "$it") }
                    filters.voteCountGte?.let { put("vote_count.gte", "$it") }
                    filters.withOriginalLanguage?.let { put("with_original_language", it) }
                    filters.withOriginCountry?.let { put("with_origin_country", it) }
                    filters.withKeywords?.let { put("with_keywords", it) }
                    filters.withCompanies?.let { put("with_companies", it) }
                    filters.withNetworks?.let { put("with_networks", it) }
                    filters.year?.let { put(if (series) "first_air_date_year" else "primary_release_year", "$it") }
                    filters.watchRegion?.let { put("watch_region", it) }
                    filters.withWatchProviders?.let { put("with_watch_providers", it) }
                }
            }
            // A network's titles are series whatever the source's media type says.
            val path = if (kind == PlaybackSession.NETWORK) "discover/tv" else "discover/$tmdbType"
            val response = tmdbJson.decodeFromString(TmdbDiscoverResponse.serializer(), get(path, params))
            val items = response.results.orEmpty().map { preview(it, if (kind == PlaybackSession.NETWORK) "series" else typeOf(null)) }
            CatalogPage(items, items.size, (page + 1).takeIf { page < (response.totalPages ?: 1) })
        }
    }
}

/** One page (20 titles) of a public Trakt list's movies or shows in the source's order; the next skip is the next page number. */
suspend fun loadTraktPage(source: CollectionSource, page: Int): CatalogPage {
    val series = MediaTypeParser.parseMediaType(source.mediaType) == MediaType.TV
    val response = fetchList(
        "lists/${source.traktListId}/items/${if (series) "shows" else "movies"}",
        mapOf(
            "extended" to "full,images", "page" to "$page", "limit" to "20",
            "sort_by" to SortResolver.resolveSortKey(source.sortBy), "sort_how" to SortResolver.resolveSortOrder(source.sortHow),
        ),
    )
    if (response.status !in 200..299) throw IllegalStateException("Trakt list request failed (${response.status})")
    val entries = tmdbJson.decodeFromString(ListSerializer(PublicTraktListItemDto.serializer()), response.body)
    val items = entries.mapNotNull { entry ->
        val movie = entry.movie
        val show = entry.show
        val ids = movie?.ids ?: show?.ids ?: return@mapNotNull null
        val id = ids.imdb ?: ids.tmdb?.let { "tmdb:$it" } ?: return@mapNotNull null
        MetaPreview(
            id = id,
            type = if (movie != null) "movie" else "series",
            name = movie?.title ?: show?.title ?: return@mapNotNull null,
            poster = UrlUtils.firstValidUrl(movie?.images?.poster ?: show?.images?.poster),
            banner = UrlUtils.firstValidUrl(movie?.images?.fanart ?: show?.images?.fanart),
            description = movie?.overview ?: show?.overview,
            releaseInfo = (movie?.year ?: show?.year)?.toString(),
        )
    }
    return CatalogPage(items, entries.size, (page + 1).takeIf { entries.size >= 20 })
}
