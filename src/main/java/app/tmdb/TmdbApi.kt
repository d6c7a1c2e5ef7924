/*
 * Fetches data from TMDB over HTTP and maps it onto the app's catalog and meta models:
 * collections, company and network headers, recommendations, trailers, discovery rails for an
 * entity, and enrichment of an existing MetaDetails. Most public methods build a string cache key,
 * return a cached value on a hit, and otherwise call getJson, map the decoded response and store
 * the result. getJson turns a missing key, a failed request and a failed parse into null, so
 * callers answer with empty lists, a fallback, or their input unchanged. Per-title details,
 * episodes and artwork come from TmdbDetailsLoader and TmdbArtworkLoader, and independent requests
 * run concurrently inside coroutineScope.
 */
package app.tmdb

import app.catalog.MediaItem
import app.catalog.PosterShape
import app.generated.resources.Res
import app.generated.resources.tmdb_company_fallback
import app.generated.resources.tmdb_network_fallback
import app.generated.resources.trailers_other
import app.generated.resources.trailers_season
import app.http.TmdbUrls
import app.meta.MetaDetails
import app.meta.Trailer
import app.meta.Video
import app.meta.description
import app.meta.season
import app.streams.runSuspendCatching
import app.addon.HttpHelper
import co.touchlab.kermit.Logger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.getString

/**
 * Every cache is a mutable map keyed by a string that includes the language, so each
 * language is cached separately. The collection cache is also filled from TmdbMediaLoader's
 * concurrent loads, so it is a concurrent map.
 */
object TmdbApi {
    val log = Logger(Logger.config, "TmdbMetadata")
    /**
     * ignoreUnknownKeys lets the response classes declare only the fields read here, so extra
     * fields in a TMDB payload do not fail decoding.
     */
    val json = Json { ignoreUnknownKeys = true }

    val genresCache = mutableMapOf<String, Any>()
    /**
     * Keys look like "10:en-US:collection", and values pair the collection name with its sorted
     * items.
     */
    val collectionCache = ConcurrentHashMap<String, Pair<String?, List<MediaItem>>>()
    val trailersCache = mutableMapOf<String, List<Trailer>>()
    val recommendationsCache = mutableMapOf<String, List<MediaItem>>()
    val keywordsCache = mutableMapOf<String, Any>()
    val creditsCache = mutableMapOf<String, Any>()
    val imagesCache = mutableMapOf<String, Any>()
    /**
     * Keys look like "company:1:en-US:header". Only non-null headers are stored, so a lookup that
     * produced nothing is retried on the next call.
     */
    val headersCache = mutableMapOf<String, TmdbEntityHeader>()
    /**
     * Holds only the item list of one page. The has-more flag is not stored and is rebuilt on a
     * cache hit.
     */
    val discoverCache = mutableMapOf<String, List<MediaItem>>()
    val detailsCache = mutableMapOf<String, Any>()

    // Returns null without logging when no API key is configured; request or parse failures are logged and yield null.
    private suspend fun <T> getJson(
        path: String,
        params: Map<String, String>,
        deserializer: DeserializationStrategy<T>
    ): T? {
        // The key is read on every call. A key that is blank after trimming returns before any URL
        // is built, so no request is sent.
        val apiKey = TmdbKeyStore.current().apiKey.trim().takeIf { it.isNotBlank() } ?: return null
        val url = TmdbUrls.build(path, apiKey, params)
        return runSuspendCatching {
            // The whole body is read as text and decoded with the lenient json instance above.
            json.decodeFromString(deserializer, HttpHelper.getText(url))
        }.onFailure {
            log.w { "TMDB request failed for $path: ${it.message}" }
        }.getOrNull()
    }

    /**
     * Returns (name, items). A failed request yields (null, empty list) and is not cached, so it
     * is retried. A successful response is cached even when it has no usable parts.
     */
    suspend fun fetchCollection(collectionId: Int, language: String): Pair<String?, List<MediaItem>> {
        val cacheKey = "$collectionId:$language:collection"
        collectionCache[cacheKey]?.let { return it }

        val response = getJson(
            "collection/$collectionId",
            mapOf("language" to language),
            TmdbCollectionResponse.serializer()
        ) ?: return Pair(null, emptyList())

        // Parts are sorted by releaseDate as strings, which matches chronological order for
        // year-month-day dates: "2001-11-16" comes before "2002-11-13", and undated parts go last.
        // Untitled parts are dropped after sorting.
        val items = response.parts.orEmpty()
            .sortedWith(compareBy(nullsLast<String>()) { part: TmdbCollectionPart -> part.releaseDate })
            .mapNotNull { part ->
                val title = part.title?.trim()?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // Items are landscape cards, so the poster prefers the backdrop at w780 and falls
                // back to the poster at w500. releaseInfo keeps the year only, so "2001-11-16"
                // becomes "2001".
                MediaItem(
                    id = "tmdb:${part.id}",
                    type = "movie",
                    name = title,
                    poster = ImageHelper.formatImage(part.backdropPath, "w780")
                        ?: ImageHelper.formatImage(part.posterPath, "w500"),
                    background = ImageHelper.formatImage(part.backdropPath, "w1280"),
                    posterShape = PosterShape.Landscape,
                    description = part.overview?.trim()?.takeIf { it.isNotBlank() },
                    releaseInfo = part.releaseDate?.take(4),
                    released = part.releaseDate,
                    imdbRating = part.voteAverage?.let { ImageHelper.formatRating(it) }
                )
            }
        val collectionName = response.name?.trim()?.takeIf { it.isNotBlank() }
        val result = Pair(collectionName, items)
        collectionCache[cacheKey] = result
        return result
    }

    suspend fun fetchEntityHeader(
        entityType: TmdbEntityType,
        entityId: Int,
        fallbackName: String?,
        language: String
    ): TmdbEntityHeader? {
        val cacheKey = "${entityType.value}:$entityId:$language:header"
        headersCache[cacheKey]?.let { return it }

        // getJson already swallows its own failures, so this try catches what is thrown while
        // resolving the localized fallback name or building the header.
        val header = try {
            when (entityType) {
                TmdbEntityType.COMPANY -> {
                    val company = getJson("company/$entityId", emptyMap(), TmdbCompanyResponse.serializer())
                    company?.let {
                        // The name comes from TMDB's non-blank name, then the caller's non-blank
                        // fallbackName, then a localized generic label.
                        val name = it.name?.takeIf { name -> name.isNotBlank() }
                            ?: fallbackName?.takeIf { name -> name.isNotBlank() }
                            ?: getString(Res.string.tmdb_company_fallback)
                        TmdbEntityHeader(
                            it.id,
                            entityType,
                            name,
                            ImageHelper.formatImage(it.logoPath, "w500"),
                            it.homepage?.takeIf { value -> value.isNotBlank() },
                            it.headquarters?.takeIf { value -> value.isNotBlank() },
                            it.description?.takeIf { value -> value.isNotBlank() }
                        )
                    }
                }
                TmdbEntityType.NETWORK -> {
                    val network = getJson("network/$entityId", emptyMap(), TmdbNetworkResponse.serializer())
                    network?.let {
                        val name = it.name?.takeIf { name -> name.isNotBlank() }
                            ?: fallbackName?.takeIf { name -> name.isNotBlank() }
                            ?: getString(Res.string.tmdb_network_fallback)
                        // Network responses supply no description, so that slot is passed as null.
                        TmdbEntityHeader(
                            it.id,
                            entityType,
                            name,
                            ImageHelper.formatImage(it.logoPath, "w500"),
                            it.homepage?.takeIf { value -> value.isNotBlank() },
                            it.headquarters?.takeIf { value -> value.isNotBlank() },
                            null
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the caller's coroutine propagates and is
            // not logged as a fetch failure.
            throw e
        } catch (e: Exception) {
            log.w(e) { "Failed to fetch ${entityType.value} header for $entityId" }
            null
        }

        // Fall back to a bare header carrying only the caller's name
        val resolved = header ?: fallbackName?.takeIf { it.isNotBlank() }?.let {
            TmdbEntityHeader(entityId, entityType, it, null, null, null, null)
        }
        // When TMDB gave nothing and fallbackName is null or blank, the null result is not cached.
        if (resolved != null) {
            headersCache[cacheKey] = resolved
        }
        return resolved
    }

    /**
     * Returns at most 12 items from the first recommendations page. A successful response is
     * cached even when it yields an empty list, but a failed one is not.
     */
    suspend fun fetchRecommendations(id: Int, type: String, language: String): List<MediaItem> {
        val cacheKey = "$id:$type:$language:recommendations"
        recommendationsCache[cacheKey]?.let { return it }

        val response = getJson(
            "$type/$id/recommendations",
            mapOf("language" to language),
            TmdbRecommendationsResponse.serializer()
        ) ?: return emptyList()

        // Results whose id is not positive are dropped before mapping.
        val items = response.results
            .filter { it.id > 0 }
            .mapNotNull { result ->
                val mediaType = result.mediaType?.lowercase()
                // An explicit "tv" media type gives series and "movie" gives movie. Any other
                // value, including null, follows the requested type: null with type "tv" gives
                // series, and null with type "movie" gives movie.
                val itemType = if (mediaType == "tv" || (mediaType != "movie" && type == "tv")) "series" else "movie"
                // The first non-blank value among title, name, originalTitle and originalName is
                // used. A result with none of them is skipped.
                val name = result.title?.trim()?.takeIf { it.isNotBlank() }
                    ?: result.name?.trim()?.takeIf { it.isNotBlank() }
                    ?: result.originalTitle?.trim()?.takeIf { it.isNotBlank() }
                    ?: result.originalName?.trim()?.takeIf { it.isNotBlank() }
                    ?: return@mapNotNull null
                // Movies carry releaseDate and shows carry firstAirDate, so whichever is present
                // is used.
                val released = result.releaseDate ?: result.firstAirDate
                MediaItem(
                    id = "tmdb:${result.id}",
                    type = itemType,
                    name = name,
                    poster = ImageHelper.formatImage(result.posterPath, "w500")
                        ?: ImageHelper.formatImage(result.backdropPath, "w780"),
                    background = ImageHelper.formatImage(result.backdropPath, "w1280"),
                    posterShape = PosterShape.Poster,
                    description = result.overview?.trim()?.takeIf { it.isNotBlank() },
                    releaseInfo = released?.take(4),
                    released = released,
                    imdbRating = result.voteAverage?.let { ImageHelper.formatRating(it) }
                )
            }
            .take(12)
        recommendationsCache[cacheKey] = items
        return items
    }

    /**
     * Gathers title-level videos and, for "tv", every season's videos, then returns them grouped
     * and sorted. The result is cached even when empty.
     */
    suspend fun getTrailers(id: Int, type: String, language: String): List<Trailer> {
        val cacheKey = "$id:$type:$language:trailers"
        trailersCache[cacheKey]?.let { return it }

        val trailers = mutableListOf<Trailer>()
        // Title-level videos are converted with a null season.
        trailers += fetchVideos("$type/$id/videos", language).map { ImageHelper.toTrailer(it, null, it.type) }

        if (type == "tv") {
            val details = getJson("tv/$id", mapOf("language" to language), TmdbTvDetailsResponse.serializer())
            // A missing or negative season count becomes 0, which skips the season requests and
            // the details lookup's only use.
            val seasonCount = (details?.numberOfSeasons ?: 0).coerceAtLeast(0)
            if (seasonCount > 0) {
                // One request per season runs concurrently. For 3 seasons, seasons 1, 2 and 3 are
                // fetched, and awaitAll returns them in that order.
                val seasonVideos = coroutineScope {
                    (1..seasonCount).map { season ->
                        async { season to fetchVideos("tv/$id/season/$season/videos", language) }
                    }.awaitAll()
                }
                for ((season, videos) in seasonVideos) {
                    trailers += videos.map { video ->
                        ImageHelper.toTrailer(
                            video,
                            season,
                            getString(Res.string.trailers_season, season)
                        )
                    }
                }
            }
        }

        // Group by trailer type, sort inside each group, then order the groups
        val groups = LinkedHashMap<String, MutableList<Trailer>>()
        // Trailers with a null or blank key are dropped before grouping.
        for (trailer in trailers.asSequence().filter { !it.key.isNullOrBlank() }) {
            // A trailer whose type is blank goes under the localized "other" group.
            val group = trailer.type.ifBlank { getString(Res.string.trailers_other) }
            groups.getOrPut(group) { ArrayList() }.add(trailer)
        }
        for (list in groups.values) {
            // Within a group, official trailers come first, then larger size (a missing size
            // counts as 0), then newer publishedAt by string order, then name ascending.
            list.sortWith(
                compareByDescending<Trailer> { it.official }
                    .thenByDescending { it.size ?: 0 }
                    .thenByDescending { it.publishedAt.orEmpty() }
                    .thenBy { it.name.orEmpty() }
            )
        }
        val result = mutableListOf<Trailer>()
        // Groups are ordered by the season of their first trailer after sorting, with a missing
        // season counted as 0, so title-level groups come before season-only groups. sortedWith is
        // stable, so tied groups keep their first-seen order.
        for (group in groups.keys.sortedWith(compareBy<String> { groups[it]?.firstOrNull()?.season ?: 0 })) {
            result += groups[group] ?: emptyList()
        }
        trailersCache[cacheKey] = result
        return result
    }

    /**
     * Returns null when no name is found or no image can be found for the poster.
     */
    suspend fun toMediaItem(result: TmdbDiscoverItem, kind: TmdbEntityKind, language: String): MediaItem? {
        val name = result.title?.takeIf { it.isNotBlank() }
            ?: result.name?.takeIf { it.isNotBlank() }
            ?: result.originalTitle?.takeIf { it.isNotBlank() }
            ?: result.originalName?.takeIf { it.isNotBlank() }
            ?: return null
        // Artwork is loaded for every named result before the result's own images are checked.
        val artwork = fetchArtwork(result.id, kind.value, language)
        // The poster falls back from the poster path at w500, to the backdrop at w780, to the
        // loaded artwork backdrop.
        val poster = ImageHelper.formatImage(result.posterPath, "w500")
            ?: ImageHelper.formatImage(result.backdropPath, "w780")
            ?: artwork?.backdrop
            ?: return null
        // The year comes from the date field that matches the kind.
        val releaseInfo = when (kind) {
            TmdbEntityKind.MOVIE -> result.releaseDate?.take(4)
            TmdbEntityKind.TV -> result.firstAirDate?.take(4)
        }
        return MediaItem(
            id = "tmdb:${result.id}",
            type = if (kind == TmdbEntityKind.TV) "series" else "movie",
            name = name,
            poster = poster,
            background = ImageHelper.formatImage(result.backdropPath, "w780") ?: artwork?.backdrop,
            logo = artwork?.logo,
            description = result.overview?.takeIf { it.isNotBlank() },
            releaseInfo = releaseInfo
        )
    }

    suspend fun fetchArtwork(id: Int, type: String, language: String): TmdbArtwork? {
        return withContext(Dispatchers.Default) {
            // Runs the loader on Dispatchers.Default. Note that the loader takes its arguments as
            // (id, language, type).
            TmdbArtworkLoader.load(id, language, type)
        }
    }

    /**
     * Returns meta unchanged when TMDB is disabled, there is no API key, no TMDB id resolves, or
     * neither details nor episode overrides load. Otherwise it overlays TMDB values group by
     * group, each group gated by its own setting.
     */
    suspend fun enrichMetadata(
        meta: MetaDetails,
        alternateId: String,
        settings: TmdbSettings
    ): MetaDetails {
        if (!settings.enabled || !settings.hasApiKey) {
            return meta
        }

        val tmdbType = ImageHelper.tmdbType(meta.type)
        // meta.id is tried first and alternateId second.
        val tmdbId = TmdbIdResolver.resolve(meta.id, tmdbType)
            ?: TmdbIdResolver.resolve(alternateId, tmdbType)
            ?: return meta

        // Episode overrides are only loaded for shows, and only when episode info or episode
        // thumbnails are enabled.
        val includeEpisodes = (settings.useEpisodeInfo || settings.useEpisodeThumbnails) && tmdbType == "tv"
        // Details and episodes load concurrently, and both are awaited before any merging starts.
        val (details, overrides) = coroutineScope {
            val detailsRequest = async { TmdbDetailsLoader.load(settings.language, tmdbId, tmdbType, settings) }
            val episodesRequest = if (includeEpisodes) {
                async { TmdbDetailsLoader.loadEpisodes(tmdbId, meta, settings) }
            } else {
                null
            }
            detailsRequest.await() to episodesRequest?.await()
        }
        val episodeOverrides = overrides ?: emptyMap()

        if (details == null && episodeOverrides.isEmpty()) {
            return meta
        }

        var merged = meta
        // In each group, a non-null or non-empty TMDB value replaces the existing one and anything
        // absent keeps the original.
        if (details != null && settings.useArtwork) {
            merged = meta.copy(
                poster = details.poster ?: meta.poster,
                background = details.background ?: meta.background,
                logo = details.logo ?: meta.logo
            )
        }
        if (details != null && settings.useBasicInfo) {
            merged = merged.copy(
                name = details.name ?: merged.name,
                description = details.description ?: merged.description,
                imdbRating = details.rating?.let { ImageHelper.formatRating(it) } ?: merged.imdbRating,
                genres = details.genres.ifEmpty { merged.genres }
            )
        }
        if (details != null && settings.useDetails) {
            merged = merged.copy(
                releaseInfo = details.releaseInfo ?: merged.releaseInfo,
                released = details.released ?: merged.released,
                status = details.status ?: merged.status,
                certification = details.certification ?: merged.certification,
                runtime = details.runtime?.let { "${it}m" } ?: merged.runtime,
                country = details.countries.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: merged.country,
                tagline = details.tagline ?: merged.tagline,
                endDate = details.lastAirDate ?: merged.endDate
            )
        }
        if (details != null && settings.useCredits) {
            merged = merged.copy(
                cast = details.cast.ifEmpty { merged.cast },
                directors = details.directors.ifEmpty { merged.directors },
                writers = details.writers.ifEmpty { merged.writers }
            )
        }
        // Keywords, companies and networks are replaced only when TMDB returned a non-empty list.
        if (details != null && settings.useKeywords && details.keywords.isNotEmpty()) {
            merged = merged.copy(keywords = details.keywords)
        }
        if (details != null && settings.useCompanies && details.companies.isNotEmpty()) {
            merged = merged.copy(companies = details.companies)
        }
        if (details != null && settings.useNetworks && details.networks.isNotEmpty()) {
            merged = merged.copy(networks = details.networks)
        }
        if (episodeOverrides.isNotEmpty()) {
            // Episodes are matched to overrides by (season, episode)
            val videos = meta.videos.map { video ->
                val season = video.season
                val episode = video.episode
                val override = if (season != null && episode != null) {
                    // Season and episode are converted with toInt to match the override map's
                    // (Int, Int) keys. A video missing either one is kept as is.
                    episodeOverrides[season.toInt() to episode.toInt()]
                } else {
                    null
                }
                if (override == null) {
                    return@map video
                }
                var title = video.title
                var description = video.description
                var released = video.released
                var overview = video.overview
                var thumbnail = video.thumbnail
                var runtime = video.runtime
                if (settings.useEpisodeInfo) {
                    override.title?.let { title = it }
                    override.description?.let { description = it }
                    override.released?.let { released = it }
                    override.overview?.let { overview = it }
                }
                // The thumbnail follows the thumbnail setting, while runtime and the text fields
                // follow the episode-info setting.
                if (settings.useEpisodeThumbnails) {
                    override.thumbnail?.let { thumbnail = it }
                }
                if (settings.useEpisodeInfo) {
                    override.runtime?.let { runtime = it }
                }
                // The Video is rebuilt positionally, keeping id, season, episode and streams from
                // the original.
                Video(
                    video.id,
                    title,
                    released,
                    overview,
                    thumbnail,
                    video.season,
                    video.episode,
                    description,
                    runtime,
                    video.streams
                )
            }
            merged = merged.copy(videos = videos)
        }
        // When enabled, trailers and the collection are replaced even if TMDB's values are empty
        // or null, unlike recommendations below.
        if (details != null && settings.useTrailers) {
            merged = merged.copy(trailers = details.trailers)
        }
        if (details != null && settings.useCollection) {
            merged = merged.copy(
                collectionName = details.collectionName,
                collectionItems = details.collectionItems
            )
        }
        if (details != null && settings.useRecommendations && details.recommendations.isNotEmpty()) {
            return merged.copy(recommendations = details.recommendations)
        }
        return merged
    }

    /**
     * Returns one page of a company's or network's titles from TMDB discover, along with a flag
     * saying whether more pages exist.
     */
    suspend fun fetchEntityRail(
        entityType: TmdbEntityType,
        entityId: Int,
        kind: TmdbEntityKind,
        sort: TmdbRailSort,
        language: String,
        page: Int
    ): TmdbEntityRailPageResult {
        // Movie discovery has no network filter
        if (entityType == TmdbEntityType.NETWORK && kind == TmdbEntityKind.MOVIE) {
            return TmdbDiscoverResult(emptyList(), false)
        }

        // Each page has its own cache entry.
        val cacheKey = "${entityType.value}:$entityId:${kind.value}:${sort.value}:$language:page:$page"
        // The total page count is not cached, so a cache hit reports more pages whenever the
        // cached list is non-empty.
        discoverCache[cacheKey]?.let { return TmdbDiscoverResult(it, it.isNotEmpty()) }

        // Only the top-rated sort adds a minimum vote count, sent as vote_count.gte=200.
        val minVoteCount = if (sort == TmdbRailSort.TOP_RATED) 200 else null
        val result = try {
            val sortBy = when (kind) {
                TmdbEntityKind.MOVIE -> when (sort) {
                    TmdbRailSort.POPULAR -> "popularity.desc"
                    TmdbRailSort.TOP_RATED -> "vote_average.desc"
                    TmdbRailSort.LATEST -> "primary_release_date.desc"
                }
                TmdbEntityKind.TV -> when (sort) {
                    TmdbRailSort.POPULAR -> "popularity.desc"
                    TmdbRailSort.TOP_RATED -> "vote_average.desc"
                    TmdbRailSort.LATEST -> "first_air_date.desc"
                }
            }
            // For example, TV for network 213, sorted by popular, page 2 gives language, page=2,
            // sort_by=popularity.desc and with_networks=213, sent to discover/tv.
            val params = buildMap {
                put("language", language)
                put("page", page.toString())
                put("sort_by", sortBy)
                when (kind) {
                    TmdbEntityKind.MOVIE -> put("with_companies", entityId.toString())
                    TmdbEntityKind.TV -> {
                        if (entityType == TmdbEntityType.COMPANY) {
                            put("with_companies", entityId.toString())
                        }
                        if (entityType == TmdbEntityType.NETWORK) {
                            put("with_networks", entityId.toString())
                        }
                    }
                }
                if (minVoteCount != null) {
                    put("vote_count.gte", minVoteCount.toString())
                }
            }
            val path = when (kind) {
                TmdbEntityKind.MOVIE -> "discover/movie"
                TmdbEntityKind.TV -> "discover/tv"
            }
            val response = getJson(path, params, TmdbDiscoverResponse.serializer())
            val results = response?.results ?: emptyList()
            // A missing totalPages defaults to the current page, which makes the has-more flag
            // false.
            val totalPages = response?.totalPages ?: page
            val items = coroutineScope {
                // Results are converted concurrently, each with its own artwork load. Results
                // without a name or image are dropped.
                results.map { async { toMediaItem(it, kind, language) } }.awaitAll().filterNotNull()
            }
            // With page 1 of 5 and some items, the flag is true. On the last page, or when every
            // result was dropped, it is false.
            TmdbDiscoverResult(items, page < totalPages && items.isNotEmpty())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.w(e) { "Failed to fetch entity rail ${sort.value}/${kind.value} for $entityId" }
            TmdbDiscoverResult(emptyList(), false)
        }

        // Empty pages, whether from failure or from no results, are not cached.
        if (result.items.isNotEmpty()) {
            discoverCache[cacheKey] = result.items
        }
        return result
    }

    /**
     * Builds a fresh MetaDetails from TMDB details alone, for ids of the form "tmdb:<number>".
     */
    suspend fun fetchMediaById(type: String, id: String, settings: TmdbSettings): MetaDetails? {
        if (!settings.hasApiKey) return null
        // The prefix check ignores case. "tmdb:603:extra" gives 603, while "tmdb:abc" and ids
        // without the prefix return null.
        val tmdbId = id.takeIf { it.startsWith("tmdb:", ignoreCase = true) }
            ?.substringAfter(':')
            ?.substringBefore(':')
            ?.toIntOrNull()
            ?: return null

        val tmdbType = ImageHelper.tmdbType(type)
        val details = withContext(Dispatchers.Default) {
            // The loader takes the id as a string, so the parsed number is turned back into text.
            TmdbDetailsLoader.load(settings.language, tmdbId.toString(), tmdbType, settings)
        } ?: return null

        return MetaDetails(
            id = id,
            type = type,
            name = details.name ?: "TMDB $tmdbId",
            poster = details.poster,
            background = details.background,
            logo = details.logo,
            description = details.description,
            releaseInfo = details.releaseInfo,
            released = details.released,
            status = details.status,
            imdbRating = details.rating?.let { ImageHelper.formatRating(it) },
            certification = details.certification,
            runtime = details.runtime?.let { "${it}m" },
            genres = details.genres,
            cast = details.cast,
            directors = details.directors,
            writers = details.writers,
            keywords = details.keywords,
            companies = details.companies,
            country = details.countries.takeIf { it.isNotEmpty() }?.joinToString(", "),
            tagline = details.tagline,
            trailers = details.trailers,
            collectionName = details.collectionName,
            collectionItems = details.collectionItems,
            recommendations = details.recommendations
        )
    }

    /**
     * Any failure, including a missing API key, gives an empty list, so callers can append the
     * result without checks.
     */
    suspend fun fetchVideos(path: String, language: String): List<TmdbVideo> {
        val response = getJson(path, mapOf("language" to language), TmdbVideosResponse.serializer())
        return response?.results ?: emptyList()
    }
}
