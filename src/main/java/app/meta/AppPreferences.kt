package app.meta

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.CircularProgressIndicator
import app.trakt.TraktCommentReview
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import app.storage.buildCacheKey
import app.ui.compose.SeasonListContent
import app.util.formatEpisodeCode
import app.watchprogress.WatchProgressRepository
import app.ui.compose.ActionRow
import app.ui.compose.CastSection
import app.ui.compose.CommentsSection
import app.ui.compose.DetailMetaRow
import app.ui.compose.MediaRowSection
import app.ui.compose.TrailersSection
import app.ui.compose.drawRatingRow
import app.ui.compose.productionSection
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.auth.StringResolver
import app.home.MetaPreview
import app.navigation.DetailRoute
import app.network.NetworkMonitor
import app.screen.ComposeComponents
import app.strings.StringTable
import app.tmdb.TmdbApi
import app.tmdb.TmdbEntityBrowseData
import app.tmdb.TmdbEntityKind
import app.tmdb.TmdbEntityRail
import app.tmdb.TmdbEntityType
import app.tmdb.TmdbRailSort
import app.tmdb.TmdbSettings
import app.ui.BackButton
import app.ui.ConditionalContent
import coil3.compose.AsyncImage
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.jetbrains.compose.resources.stringResource

/**
 * Screens that the first commit calls through this facade, which no file holds: a company's or
 * network's page (entityContent, restarted by app/compose/ContentLambda2.java 3).
 */
object AppPreferences {
    /** The meta screen settings' preferences, which MainActivity hands to meta.MetaScreenSettings. */
    val preferences: android.content.SharedPreferences? get() = meta.MetaScreenSettings.prefs

    /** Whether a series' status says it has ended (TMDB's "Ended" and "Canceled"). */
    fun isEnded(status: String?): Boolean = status?.trim()?.lowercase() in setOf("ended", "canceled", "cancelled")

    /**
     * A company's or network's page, from its entity route: its TMDB header, then a rail of its
     * titles per media kind (the route's source kind first) and order, each paging as it is scrolled
     * to its end. A title opens its detail route through [onOpen].
     */
    /**
     * A title's detail page (the screen that the restart lambda app/meta/SessionConfig.java names,
     * with its 40 arguments in that order, as EpisodeListContent hands them on as its body): while
     * the title loads, the progress; when it failed, the error, a retry and the way back; else the
     * meta screen settings' enabled sections in their order, each drawn by the first commit's
     * section for it, which hides itself when the title has nothing for it (the header, top bar
     * and backdrop around them are EpisodeListContent's). The episodes section is
     * SeasonListContent over the title's videos: the season chooser (the next episode's season
     * first), the chosen season's episodes with the app's watch progress and watched marks; an
     * episode's tap goes to [onEpisodeClick], its long press to [onEpisodeLongClick] (the episode
     * actions sheet's). The play button names the episode it opens ([resumeSeason], [resumeEpisode]); play_manually
     * under it ([onPlayManually], added after the restart lambda's [onPlay]) opens the same streams to be picked by hand.
     */
    @Composable
    @JvmStatic
    fun settingsScreen(
        settings: MetaScreenSettingsUiState,
        meta: MediaDetails?,
        isWide: Boolean,
        errorMessage: String?,
        isInLibrary: Boolean,
        onPlay: () -> Unit,
        onPlayManually: () -> Unit,
        onRetry: () -> Unit,
        onToggleLibrary: () -> Unit,
        onBack: () -> Unit,
        isTablet: Boolean,
        resumeSeason: Int?,
        resumeEpisode: Int?,
        showRatings: Boolean,
        showCast: Boolean,
        showTrailers: Boolean,
        showEpisodes: Boolean,
        showSimilar: Boolean,
        showComments: Boolean,
        showReviews: Boolean,
        comments: List<TraktCommentReview>,
        commentsLoading: Boolean,
        commentsLoadingMore: Boolean,
        selectedSeason: Int,
        selectedTab: Int,
        language: String,
        episodeRatings: Map<*, *>,
        onLoadMoreComments: () -> Unit,
        onToggleWatched: () -> Unit,
        onCommentClick: (TraktCommentReview) -> Unit,
        onEpisodeClick: (MetaVideo) -> Unit,
        episodeProgress: LinkedHashMap<String, Float>,
        watchedEpisodes: Set<String>,
        blurUnwatched: Boolean,
        onTrailerClick: (MetaTrailer) -> Unit,
        onEpisodeLongClick: (MetaVideo) -> Unit,
        onItemClick: (MetaPreview) -> Unit,
        onCompanyClick: (MetaCompany, String) -> Unit,
        onPersonClick: (MetaPerson, String) -> Unit,
        sharedTransitionScope: SharedTransitionScope,
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        val colors = MaterialTheme.colorScheme
        if (meta == null) {
            Box(Modifier.fillMaxSize().background(colors.background)) {
                if (errorMessage == null) {
                    Box(Modifier.fillMaxWidth().padding(top = 120.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                } else {
                    Column(Modifier.padding(start = 16.dp, end = 16.dp, top = 120.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(errorMessage.ifBlank { stringResource(StringTable["details_failed_to_load"]) }, color = colors.onSurfaceVariant)
                        Button(onClick = onRetry) { Text(stringResource(StringTable["action_retry"])) }
                    }
                }
                BackButton(onBack, Modifier.padding(start = 16.dp, top = 52.dp).size(40.dp), colors.surface, colors.onSurface, 24.dp)
            }
            return
        }
        val sections = settings.items.filter { it.enabled }.sortedBy { it.order }.map { it.key }
        Column(Modifier.fillMaxWidth()) {
            sections.forEach { section ->
                key(section) {
                    Box(Modifier.padding(vertical = 10.dp)) {
                        when (section) {
                            ControlLayout.ACTIONS -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                                Button(onClick = onPlay, Modifier.fillMaxWidth()) {
                                    Text(stringResource(StringTable["detail_btn_play"]))
                                    formatEpisodeCode(resumeSeason, resumeEpisode)?.let { Text(" $it") }
                                }
                                OutlinedButton(onClick = onPlayManually, Modifier.fillMaxWidth()) { Text(stringResource(StringTable["play_manually"])) }
                                ActionRow(isInLibrary, onToggleLibrary)
                            }
                            ControlLayout.OVERVIEW -> drawRatingRow(meta)
                            ControlLayout.PRODUCTION -> productionSection(meta, Modifier, true, onCompanyClick)
                            ControlLayout.CAST -> if (showCast) CastSection(meta.cast, Modifier, true, onPersonClick, sharedTransitionScope, animatedVisibilityScope)
                            ControlLayout.COMMENTS -> if (showComments) Box(Modifier.heightIn(max = 480.dp)) {
                                CommentsSection(comments, commentsLoading, commentsLoadingMore, false, null, onRetry, onLoadMoreComments, onCommentClick, Modifier, true)
                            }
                            ControlLayout.TRAILERS -> if (showTrailers) TrailersSection(meta.trailers, onTrailerClick, Modifier, true)
                            ControlLayout.EPISODES -> if (showEpisodes) EpisodesSection(meta, isTablet, resumeSeason, resumeEpisode, episodeProgress, watchedEpisodes, onEpisodeClick, onEpisodeLongClick)
                            ControlLayout.DETAILS -> DetailMetaRow(meta, Modifier, true)
                            ControlLayout.COLLECTION -> MediaRowSection(meta.collectionName.orEmpty(), meta.collectionItems, watchedEpisodes, onItemClick = onItemClick)
                            ControlLayout.MORE_LIKE_THIS -> if (showSimilar) {
                                MediaRowSection(stringResource(StringTable["details_more_like_this"]), meta.recommendations, watchedEpisodes, onItemClick = onItemClick)
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun entityContent(
        entityKind: TmdbEntityType,
        entityId: Int,
        entityName: String,
        sourceType: String,
        onBack: () -> Unit,
        onOpen: (Any) -> Unit,
        modifier: Modifier,
    ) {
        var result by remember(entityKind, entityId) { mutableStateOf<DetailsResult?>(null) }
        var attempt by remember { mutableStateOf(0) }
        LaunchedEffect(entityKind, entityId, attempt) { result = loadEntity(entityKind, entityId, entityName, sourceType) }
        val colors = MaterialTheme.colorScheme
        LazyColumn(modifier.fillMaxSize().background(colors.background), contentPadding = PaddingValues(bottom = 32.dp)) {
            item {
                BackButton(onBack, Modifier.padding(start = 16.dp, top = 52.dp).size(40.dp), colors.surface, colors.onSurface, 24.dp)
            }
            when (val loaded = result) {
                null -> item { ComposeComponents.showProgress(Modifier.padding(top = 48.dp)) }
                is Error -> item {
                    val status = NetworkMonitor.state.value.status
                    if (status != app.network.NetworkStatus.Connected) ConditionalContent(status, { attempt++ })
                    else Text(loaded.message, Modifier.padding(24.dp), color = colors.onSurfaceVariant)
                }
                is Success -> {
                    item { EntityHeader(loaded.data) }
                    itemsIndexed(loaded.data.rails) { index, rail ->
                        EntityRail(rail, onOpen) {
                            // The rail's next page is appended to it; a failed page ends its paging.
                            val data = (result as? Success)?.data ?: return@EntityRail
                            val next = loadRail(entityKind, entityId, rail.mediaType, rail.railType, rail.currentPage + 1)
                            val merged = rail.copy(items = (rail.items + next.items).distinctBy { it.id }, currentPage = next.currentPage, hasMore = next.hasMore)
                            result = Success(data.copy(rails = data.rails.toMutableList().also { it[index] = merged }))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The series' seasons and episodes (SeasonListContent): its videos with a season and an episode number,
 * by season (regular seasons first, then the specials), the season of the next episode chosen first; the
 * number of episodes left to watch per season, and the app's watch progress.
 */
@Composable
private fun EpisodesSection(
    meta: MediaDetails,
    isTablet: Boolean,
    resumeSeason: Int?,
    resumeEpisode: Int?,
    episodeProgress: Map<String, Float>,
    watchedEpisodes: Set<String>,
    onEpisodeClick: (MetaVideo) -> Unit,
    onEpisodeLongClick: (MetaVideo) -> Unit,
) {
    val bySeason = remember(meta.videos) {
        meta.videos.filter { it.season != null && it.episode != null }.sortedBy { it.episode }.groupBy { it.season!! }
    }
    if (bySeason.isEmpty()) return
    val seasonIds = remember(bySeason) { bySeason.keys.sortedWith(compareBy({ it == 0 }, { it })) }
    val seasonState = remember(meta.id) { mutableStateOf(resumeSeason?.takeIf { it in seasonIds } ?: seasonIds.first()) }
    val selectorMode = remember { mutableStateOf(SeasonSelectorMode.Posters) }
    val progress by WatchProgressRepository.uiState.collectAsState()
    val left = bySeason.mapValues { (_, episodes) ->
        episodes.count { progress.entriesByVideoId[it.id]?.isCompleted != true && buildCacheKey(it.season, it.episode, meta.type, meta.id) !in watchedEpisodes }
    }
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        with(
            SeasonListContent(
                seasonIds, seasonState.value, bySeason, seasonState, selectorMode, meta, progress, watchedEpisodes, episodeProgress, left,
                isTablet, resumeEpisode.takeIf { seasonState.value == resumeSeason }, { seasonState.value = it }, onEpisodeClick, onEpisodeLongClick,
            ),
        ) { invoke() }
    }
}

/** The entity's header and its rails' first pages; a failure when TMDB gives neither. */
private suspend fun loadEntity(kind: TmdbEntityType, id: Int, name: String, sourceType: String): DetailsResult = coroutineScope {
    val language = TmdbSettings.getSettings().language
    // A network's titles are series only; a company's come in the route's kind first.
    val kinds = when {
        kind == TmdbEntityType.NETWORK -> listOf(TmdbEntityKind.TV)
        sourceType == "movie" -> listOf(TmdbEntityKind.MOVIE, TmdbEntityKind.TV)
        else -> listOf(TmdbEntityKind.TV, TmdbEntityKind.MOVIE)
    }
    val header = async { TmdbApi.fetchEntityHeader(kind, id, name, language) }
    val rails = kinds.flatMap { media -> TmdbRailSort.entries.map { sort -> async { loadRail(kind, id, media, sort, 1) } } }.awaitAll()
    val shown = rails.filter { it.items.isNotEmpty() }
    val loadedHeader = header.await()
    // Without TMDB (no key), or with neither a header nor a title from it, the page can't load.
    if (loadedHeader == null || shown.isEmpty()) Error(StringResolver.resolve(StringTable["details_browse_load_failed"]))
    else Success(TmdbEntityBrowseData(loadedHeader, shown))
}

private suspend fun loadRail(kind: TmdbEntityType, id: Int, media: TmdbEntityKind, sort: TmdbRailSort, page: Int): TmdbEntityRail {
    val loaded = TmdbApi.fetchEntityRail(kind, id, media, sort, TmdbSettings.getSettings().language, page)
    return TmdbEntityRail(media, sort, loaded.items, page, loaded.hasMore)
}

@Composable
private fun EntityHeader(data: TmdbEntityBrowseData) {
    val header = data.header
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (header.logo != null) {
            AsyncImage(header.logo, header.name, Modifier.height(56.dp).width(160.dp), contentScale = ContentScale.Fit)
        }
        val kindKey = if (header.kind == TmdbEntityType.NETWORK) "details_browse_kind_network" else "details_browse_kind_company"
        Text(stringResource(StringTable[kindKey]), color = colors.primary, style = MaterialTheme.typography.labelLarge)
        Text(header.name, color = colors.onBackground, style = MaterialTheme.typography.headlineMedium)
        listOfNotNull(header.secondaryLabel, header.originCountry).forEach {
            Text(it, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        header.description?.let { Text(it, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium) }
    }
}

@Composable
private fun EntityRail(rail: TmdbEntityRail, onOpen: (Any) -> Unit, loadMore: suspend () -> Unit) {
    val sortKey = when (rail.railType) {
        TmdbRailSort.POPULAR -> "details_browse_rail_popular"
        TmdbRailSort.TOP_RATED -> "details_browse_rail_top_rated"
        TmdbRailSort.LATEST -> "details_browse_rail_recent"
    }
    Column(Modifier.padding(vertical = 8.dp)) {
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(StringTable[sortKey]), style = MaterialTheme.typography.titleMedium)
            Text(ComposeComponents.localizeType(rail.mediaType.value), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
        }
        Spacer(Modifier.height(8.dp))
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            itemsIndexed(rail.items, key = { _, item -> item.id }) { index, item: MetaPreview ->
                if (index == rail.items.lastIndex && rail.hasMore) LaunchedEffect(rail.currentPage) { loadMore() }
                ComposeComponents.showItemCard(item, 8, false, Modifier.width(120.dp), false, { onOpen(DetailRoute(item.type, item.id)) }, null)
            }
        }
    }
}

