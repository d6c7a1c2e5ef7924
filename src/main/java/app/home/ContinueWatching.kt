/*
 * Builds the home screen. A Compose function collects state flows from repositories for addons,
 * catalogs, watch progress, watched history, Trakt settings and profiles. It derives the Continue
 * Watching row through a chain of remember blocks keyed on those values. Progress entries are cut
 * to the Trakt day window, the latest completed episode of each series is found, in-progress
 * entries are trimmed to one per series and twenty in all, and next-up items come from live loads
 * or from a per-profile JSON cache read out of preferences. Top-level helpers turn cached records
 * into ContinueWatchingItem values, fill gaps from cached copies, merge and order the candidates,
 * and build catalog definitions for addons and collections.
 */
package app.home

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.addon.AddonRepository
import app.addon.ManagedAddon
import app.addon.AddonCatalog
import app.addon.AddonResource
import app.addon.isDefaultHomeCatalog
import app.collection.CatalogCollection
import app.collection.CollectionRepository
import a.a_2 as AppSupport
import app.features.watching.WatchingContentRef
import app.features.watching.WatchingProgressRecord
import app.features.watching.WatchingWatchedRecord
import app.features.watching.isReleasedBy
import app.features.watching.latestCompletedEpisode
import app.meta.MediaDetails
import app.profiles.AvatarRepository
import app.profiles.ProfileAvatars
import app.profiles.ProfileRepository
import app.settings.HomeLayoutSettings
import app.sync.SyncStatusRepository
import app.trakt.TraktAuth
import app.trakt.TraktDefaults
import app.trakt.TraktSettings
import app.trakt.initialize
import app.trakt.isAuthenticated
import app.profiles.uiState
import app.profiles.avatars
import app.ui.theme.appColors
import app.upcoming.UpcomingEpisodesRepository
import app.watched.WatchedRepository
import app.watchprogress.CachedInProgressItem
import app.watchprogress.CachedNextUpItem
import app.watchprogress.ContinueWatchingCacheJson
import app.watchprogress.ContinueWatchingEnrichmentCache
import app.watchprogress.ContinueWatchingItem
import app.watchprogress.ContinueWatchingPreferences
import app.watchprogress.SortMode
import app.watchprogress.WatchProgressEntry
import app.watchprogress.WatchProgressRepository
import app.watchprogress.dismissKey
import app.watchprogress.formatEpisodeSubtitle
import app.watchprogress.isInProgress
import app.watchprogress.toContinueWatchingItem
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.util.Locale

/**
 * Must be assigned before its first read; reading a lateinit property before that throws
 * UninitializedPropertyAccessException.
 */
lateinit var homePreferences: SharedPreferences

/**
 * Continue Watching content - synchronous cache reads for instant display.
 */
@Composable
fun ContinueWatchingContent(
        modifier: Modifier,
        isVisible: Boolean,
        onItemClick: (ContinueWatchingItem) -> Unit,
        onMetaClick: (MetaPreview) -> Unit,
        onCatalogSeeAllClick: (String) -> Unit,
        onCollectionClick: (String) -> Unit,
        onRemoveItem: (String) -> Unit,
        onAddonClick: (String) -> Unit,
        onEpisodeClick: (String, String) -> Unit,
        onMoreClick: () -> Unit,
) {
    // Keyed on Unit, so the warm-up runs once when the content enters composition and is not
    // restarted by later recompositions.
    LaunchedEffect(Unit) { warmUpHomeData() }

    // Each collectAsState subscribes to a repository flow. A new value recomposes this function
    // and invalidates every remember block keyed on it.
    val addonsState = AddonRepository.uiState.collectAsState()
    val homeState = HomeCatalogStore.uiState.collectAsState()
    // The collection rows, which the list reads as they are rebuilt.
    val feedState = HomeFeedStore.uiState.collectAsState()
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    val collectionsState = CollectionRepository.collections.collectAsState()
    val preferencesState = ContinueWatchingPreferences.uiState.collectAsState()
    val watchedState = WatchedRepository.uiState.collectAsState()
    val progressState = WatchProgressRepository.uiState.collectAsState()
    val syncState = SyncStatusRepository.uiState.collectAsState()
    // ensureLoaded runs inside remember, so it is called once when the content enters composition
    // rather than on every recomposition, and always before its uiState is collected.
    val traktSettingsState =
            remember {
                        TraktSettings.ensureLoaded()
                        TraktSettings.uiState
                    }
                    .collectAsState()
    // initialize runs once inside remember and always before the isAuthenticated flow is read and
    // collected.
    val traktAuthState =
            remember {
                        TraktAuth.initialize()
                        TraktAuth.isAuthenticated
                    }
                    .collectAsState()
    // Set by observeSyncStatus and read at the bottom of the layout to decide whether the addon
    // reload banner is drawn.
    val showReloadPrompt = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Restarts whenever the sync status value changes, cancelling the previous observer before the
    // new one runs.
    LaunchedEffect(syncState.value.status) {
        observeSyncStatus(syncState, showReloadPrompt, addonsState)
    }

    // Recomputed only when the auth flag or the settings mode changes. When true, local watched
    // items are ignored and the day window below applies.
    val useTraktProgress =
            remember(traktAuthState.value, traktSettingsState.value.mode) {
                TraktDefaults.isTraktProgressActive(
                        traktAuthState.value,
                        traktSettingsState.value.mode
                )
            }

    val progressEntries =
            remember(
                    progressState.value.entries,
                    useTraktProgress,
                    traktSettingsState.value.continueWatchingDays
            ) {
                val entries = progressState.value.entries
                val days = traktSettingsState.value.continueWatchingDays
                val now = System.currentTimeMillis()
                // In Trakt mode only entries inside the configured day window are kept
                val windowDays = if (useTraktProgress) TraktDefaults.windowDays(days) else 0
                // A window of 0 keeps every entry. With 30 days the cutoff is now minus 30 ×
                // 86,400,000 ms = 2,592,000,000 ms, so an entry last watched 31 days ago is
                // dropped and one from 29 days ago stays.
                if (useTraktProgress && windowDays != 0) {
                    val cutoff = now - windowDays * 86400000L
                    entries.filter { it.lastWatched >= cutoff }
                } else {
                    entries
                }
            }

    // In Trakt mode the local watched list is replaced by an empty list, so only progress entries
    // feed the completed-episode lookup.
    val watchedItems =
            remember(watchedState.value.items, useTraktProgress) {
                if (useTraktProgress) emptyList() else watchedState.value.items
            }

    // Maps each series seen in progress or watched data to its latest completed episode, as chosen
    // by latestCompletedEpisode with the Trakt-history preference. Series with no result are left
    // out of the map.
    val latestCompletedBySeries =
            remember(progressEntries, watchedItems, preferencesState.value.useTraktHistory) {
                val preferTraktHistory = preferencesState.value.useTraktHistory
                // A set, so a series present in both sources is looked up only once.
                val contentRefs = buildSet {
                    for (entry in progressEntries) {
                        add(WatchingContentRef(entry.contentType, entry.contentId))
                    }
                    for (item in watchedItems) {
                        add(WatchingContentRef(item.type, item.id))
                    }
                }
                // An entry qualifies only when its normalized id is non-blank, it is completed,
                // and a trakt_playback entry also reaches 95 percent. For example, a
                // trakt_playback entry marked completed at 94.9 percent, or with a null percent,
                // is dropped.
                val completedEntries =
                        progressEntries.filter { entry ->
                            val normalized = entry.normalized()
                            // A null content id becomes an empty string, which the next check
                            // rejects.
                            val id = normalized.contentId?.trim() ?: ""
                            if (id.isEmpty()) {
                                false
                            } else {
                                // Bare provider prefixes are not usable content ids
                                when (id.lowercase(Locale.ROOT)) {
                                    "trakt:", "imdb", "tmdb", "imdb:", "tmdb:", "trakt" -> false
                                    else ->
                                            normalized.isCompleted &&
                                                    (normalized.source != "trakt_playback" ||
                                                            (normalized.progressPercent?.let {
                                                                it >= 95.0f
                                                            } == true))
                                }
                            }
                        }
                // Records are built from the normalized entry, so they carry the same fields the
                // filter above examined.
                val progressRecords =
                        completedEntries.map { entry ->
                            val normalized = entry.normalized()
                            WatchingProgressRecord(
                                    WatchingContentRef(normalized.contentType, normalized.contentId),
                                    normalized.videoId,
                                    normalized.season,
                                    normalized.episode,
                                    normalized.lastWatched,
                                    normalized.position,
                                    normalized.isCompleted,
                                    normalized.episodeTitle,
                                    normalized.episodeThumbnail
                            )
                        }
                // Watched marks carry no position or titles, only season, episode and the time
                // they were marked.
                val watchedRecords =
                        watchedItems.map { item ->
                            WatchingWatchedRecord(
                                    WatchingContentRef(item.type, item.id),
                                    item.season,
                                    item.episode,
                                    item.markedAtEpochMs
                            )
                        }
                // Pairs each ref with its result and drops refs with none. The refs come from a
                // set, so toMap sees no duplicate keys.
                contentRefs
                        .mapNotNull { ref ->
                            latestCompletedEpisode(
                                            ref,
                                            progressRecords,
                                            watchedRecords,
                                            preferTraktHistory
                                    )
                                    ?.let { ref to it }
                        }
                        .toMap()
            }

    // Flattens the map into CompletedSeriesEpisode values. These are passed to loadNextUpItems and
    // also act as a key of its effect.
    val completedEpisodes =
            remember(latestCompletedBySeries) {
                latestCompletedBySeries.map { (ref, completed) ->
                    CompletedSeriesEpisode(
                            ref,
                            completed.season,
                            completed.episode,
                            completed.watchedAt
                    )
                }
            }

    // Keeps only the series id in first-seen order, so two content types sharing one id collapse
    // into a single entry.
    val completedSeriesIds =
            remember(completedEpisodes) {
                completedEpisodes.mapTo(LinkedHashSet()) { it.ref.id }
            }

    // Builds the in-progress part of the row. Synthetic entries are excluded, episodic records are
    // reduced to the newest per series, everything is capped at the twenty newest, and the
    // original entries whose videoId survived are returned newest first.
    val visibleEntries =
            remember(progressEntries, latestCompletedBySeries) {
                val inProgress = progressEntries.filter { isInProgress(it) }
                val records =
                        inProgress.map { entry ->
                            val normalized = entry.normalized()
                            WatchingProgressRecord(
                                    WatchingContentRef(normalized.contentType, normalized.contentId),
                                    normalized.videoId,
                                    normalized.season,
                                    normalized.episode,
                                    normalized.lastWatched,
                                    normalized.position,
                                    normalized.isCompleted,
                                    normalized.episodeTitle,
                                    normalized.episodeThumbnail
                            )
                        }
                // The indexes line up because records was mapped one-to-one from inProgress, so
                // filterIndexed can consult the source entry's isSynthetic flag.
                val candidates = records.filterIndexed { index, _ -> !inProgress[index].isSynthetic }
                val (episodic, others) =
                        candidates.partition { it.season != null && it.episode != null }
                // Only the most recent episode of each series is kept
                val latestPerSeries =
                        episodic
                                .sortedWith(compareByDescending { it.lastWatched })
                                .distinctBy { it.ref.id }
                // Non-episodic records compete with the per-series winners for the twenty slots.
                // For example, 15 movies and 10 series leave the 20 most recent of those 25
                // records.
                val keptVideoIds =
                        (others + latestPerSeries)
                                .sortedWith(compareByDescending { it.lastWatched })
                                .take(20)
                                .map { it.videoId }
                                .toSet()
                // Returns the original entries rather than the records, so later steps keep full
                // WatchProgressEntry data such as names and artwork.
                inProgress
                        .filter { it.videoId in keptVideoIds }
                        .sortedWith(compareByDescending { it.lastWatched })
            }

    val profileState = ProfileRepository.uiState.collectAsState()
    // Falls back to profile id 1 when no active profile is set.
    val profileId = profileState.value.activeProfile?.id ?: 1

    // Keyed on profileId, so switching profiles starts again from an empty map. The state is
    // handed to loadNextUpItems to fill with lastWatched and item pairs.
    val nextUpItemsState =
            remember(profileId) {
                mutableStateOf(emptyMap<String, Pair<Long, ContinueWatchingItem>>())
            }

    // Reads the saved enrichment cache synchronously, so cached rows can show before any network
    // load. A missing key and JSON that fails to decode both yield two empty lists.
    val enrichmentCache =
            remember(profileId) {
                val key = "cw_enrichment_cache_" + ProfileRepository.activeProfileId
                val raw = AppSupport.preferences?.getString(key, null)
                val cache =
                        if (raw == null) {
                            null
                        } else {
                            runCatching {
                                        ContinueWatchingCacheJson.json.decodeFromString(
                                                ContinueWatchingEnrichmentCache.serializer(),
                                                raw
                                        )
                                    }
                                    .getOrNull()
                        }
                // first holds the next-up records and second holds the in-progress records.
                Pair(cache?.nextUp ?: emptyList(), cache?.inProgress ?: emptyList())
            }
    val cachedNextUpItems = enrichmentCache.first
    val cachedInProgressItems = enrichmentCache.second

    // A cached next-up item is kept when three things hold. Its series is known to be completed,
    // or that cannot be checked because Trakt mode is on or watched data is not loaded yet. Its
    // next episode has not been dismissed. And it has aired, or unaired items are shown.
    val cachedNextUpBySeries =
            remember(
                    cachedNextUpItems,
                    preferencesState.value.dismissedKeys,
                    completedSeriesIds,
                    useTraktProgress,
                    preferencesState.value.showUnaired,
                    watchedState.value.isLoaded
            ) {
                cachedNextUpItems
                        .mapNotNull { item ->
                            if ((useTraktProgress ||
                                            !watchedState.value.isLoaded ||
                                            item.parentMetaId in completedSeriesIds) &&
                                            !preferencesState.value.dismissedKeys.contains(
                                                    dismissKey(
                                                            item.parentMetaId,
                                                            item.nextSeason,
                                                            item.nextEpisode
                                                    )
                                            ) &&
                                            (item.hasAired || preferencesState.value.showUnaired)
                            ) {
                                // Keyed by parent meta id with the cached lastWatched, the same
                                // shape as the live next-up map, so either can feed
                                // nextUpItemsBySeries.
                                item.parentMetaId to (item.lastWatched to cachedNextUpToItem(item))
                            } else {
                                null
                            }
                        }
                        .toMap()
            }

    // associate keeps the last item when a videoId appears twice.
    val cachedInProgressByVideoId =
            remember(cachedInProgressItems) {
                cachedInProgressItems.associate { it.videoId to cachedInProgressToItem(it) }
            }

    // Once any live next-up item survives the dismissal filter, the live map replaces the cache as
    // a whole, and each live item borrows missing artwork and text from the cached item of the
    // same series. With no live items, the cached map is used unchanged.
    val nextUpItemsBySeries =
            remember(
                    nextUpItemsState.value,
                    cachedNextUpBySeries,
                    preferencesState.value.dismissedKeys
            ) {
                val live =
                        nextUpItemsState.value.filter { (_, value) ->
                            val item = value.second
                            !preferencesState.value.dismissedKeys.contains(
                                    dismissKey(item.parentMetaId, item.nextSeason, item.nextEpisode)
                            )
                        }
                if (live.isNotEmpty()) {
                    live.mapValues { (key, value) ->
                        value.first to
                                mergeWithCached(value.second, cachedNextUpBySeries[key]?.second)
                    }
                } else {
                    cachedNextUpBySeries
                }
            }

    // today is the local date in yyyy-MM-dd form from LocalDate.toString. It is compared against
    // release dates only when the sort mode is released-first.
    val continueWatchingItems =
            remember(
                    visibleEntries,
                    cachedInProgressByVideoId,
                    nextUpItemsBySeries,
                    preferencesState.value.sortMode
            ) {
                val sortMode = preferencesState.value.sortMode
                val today = LocalDate.now().toString()
                buildContinueWatchingItems(
                        visibleEntries,
                        cachedInProgressByVideoId,
                        nextUpItemsBySeries,
                        sortMode,
                        today
                )
            }

    // Addons without an active manifest are skipped.
    val manifests =
            remember(addonsState.value.installedAddons()) {
                addonsState.value.installedAddons().mapNotNull { it.activeManifest() }
            }

    // Resources may be plain strings or AddonResource objects, so both forms named meta are
    // accepted. Sorting gives a stable list, so the effect below restarts only when the set of
    // base URLs differs.
    val metaAddonIds =
            remember(manifests) {
                manifests
                        .filter { manifest -> manifest.resources.any { it == "meta" || (it as? AddonResource)?.name == "meta" } }
                        .map { it.baseUrl }
                        .sorted()
            }

    // Each signature reads like base:movie:top,series:popular. The sorted list changes only when
    // an addon or its catalogs change, and that change restarts the catalog refresh below.
    val catalogSignatures =
            remember(manifests) {
                manifests
                        .map { manifest ->
                            manifest.baseUrl +
                                    ":" +
                                    manifest.catalogs.filterIsInstance<AddonCatalog>().joinToString(",") { "${it.type}:${it.id}" }
                        }
                        .sorted()
            }

    // Restarts, cancelling any running refresh, whenever the catalog signatures differ from the
    // last run.
    LaunchedEffect(catalogSignatures) { refreshHomeCatalogs(catalogSignatures, addonsState) }

    // Rebuilds the collection rows whenever the collection list emits a new value.
    LaunchedEffect(collectionsState.value) { refreshCollections(collectionsState) }

    // Reloads next-up items when completions, meta-capable addons or the unaired preference
    // change. visibleEntries is passed but is not a key, so a change to it alone does not restart
    // the load.
    LaunchedEffect(completedEpisodes, metaAddonIds, preferencesState.value.showUnaired) {
        loadNextUpItems(
                completedEpisodes,
                metaAddonIds,
                visibleEntries,
                nextUpItemsState,
                preferencesState
        )
    }

    // Remembered across recompositions and passed to onHomeSectionsChanged, which can read and set
    // it between restarts of the effect.
    val sectionsReported = remember { mutableStateOf(false) }
    val firstSectionId = homeState.value.sections.firstOrNull()?.id
    // Keyed on the first section id, so the effect restarts when sections first appear or the
    // leading section changes, not on every section update.
    LaunchedEffect(firstSectionId, onMoreClick) {
        onHomeSectionsChanged(onMoreClick, sectionsReported, homeState)
    }

    val profile = profileState.value.activeProfile
    // Falls back to a fixed default colour when there is no profile, no colour hex, or parseColor
    // returns null.
    val avatarColor = profile?.colorHex?.let { ProfileAvatars.parseColor(it) } ?: Color(0xFF5E35B1)

    val avatarsState = AvatarRepository.avatars.collectAsState()
    // Indexed by id so each avatar lookup is a single map read.
    val avatarsById = remember(avatarsState.value) { avatarsState.value.associateBy { it.id } }
    // Null when no profile is active. Otherwise avatarUrl receives the matching avatar, or null if
    // the profile has no avatar id or that id is not in the list.
    val avatarUrl =
            profile?.let { ProfileAvatars.avatarUrl(it, it.avatarId?.let { id -> avatarsById[id] }) }

    val layoutState = HomeLayoutSettings.uiState.collectAsState()
    val upcomingState = UpcomingEpisodesRepository.uiState.collectAsState()
    val colors = appColors()

    // The Box stacks the list, then the header, then the optional banner, so later children draw
    // on top of the scrolling rows.
    Box(modifier = modifier.fillMaxSize().background(colors.background)) {
        // Leaves 100 dp of empty space after the last item of the list.
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 100.dp),
        ) {
            homeFeedItems(
                    continueWatchingItems,
                    addonsState,
                    homeState,
                    layoutState,
                    onMetaClick,
                    upcomingState,
                    onAddonClick,
                    onCollectionClick,
                    onRemoveItem,
                    onItemClick,
                    onCatalogSeeAllClick,
                    collectionsState,
                    onEpisodeClick,
                    feedState
            )
        }

        // First letter of the profile name, uppercased with ROOT rules. It is empty when there is
        // no profile or no name.
        val initial = profile?.name?.take(1)?.uppercase(Locale.ROOT) ?: ""
        // The background gradient fades from 72 percent opaque to transparent, so the header stays
        // readable over rows scrolled beneath it.
        HomeProfileHeader(
                avatarUrl,
                initial,
                avatarColor,
                {},
                Modifier.fillMaxWidth()
                        .background(
                                Brush.verticalGradient(
                                        0.0f to colors.background.copy(alpha = 0.72f),
                                        1.0f to Color.Transparent
                                )
                        ),
        )

        // The banner is placed 56 dp below the status bar inset, so with a 24 dp status bar it
        // starts 80 dp from the top.
        if (showReloadPrompt.value) {
            val onReloadClick = { reloadAddons(scope, addonsState) }
            AddonsReloadBanner(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .padding(
                                            top =
                                                    WindowInsets.statusBars
                                                            .asPaddingValues()
                                                            .calculateTopPadding() + 56.dp
                                    ),
                    onClick = onReloadClick,
            )
        }
    }
}

/**
 * Builds a zero-progress entry for a completed episode, taking name and artwork from MediaDetails
 * and a videoId of id:season:episode; series tt1, season 2, episode 5 gives tt1:2:5. isSynthetic
 * is true, so visibleEntries leaves such entries out of the in-progress row.
 */
fun completedEpisodeToProgressEntry(
        episode: CompletedSeriesEpisode,
        details: MediaDetails
): WatchProgressEntry {
    val type = episode.ref.type
    val id = episode.ref.id
    val season = episode.season
    val episodeNumber = episode.episode
    return WatchProgressEntry(
            metaType = type,
            contentId = id,
            contentType = type,
            videoId = "$id:$season:$episodeNumber",
            name = details.name,
            poster = details.poster,
            backdrop = details.background,
            logo = details.logo,
            seasonNumber = season,
            episodeNumber = episodeNumber,
            positionMs = 0L,
            durationMs = 0L,
            lastWatchedAt = episode.watchedAt,
            isSynthetic = true,
    )
}

/**
 * Skips collections without catalogs and keys each remaining one as collection_ plus its id. The
 * image is resolved with runBlocking, so the calling thread waits for each collection in turn.
 */
fun buildCollectionCatalogDefinitions(
        collections: List<CatalogCollection>
): ArrayList<CollectionCatalogDefinition> {
    val nonEmpty = collections.filter { it.catalogs.isNotEmpty() }
    val definitions = ArrayList<CollectionCatalogDefinition>(nonEmpty.size)
    for (collection in nonEmpty) {
        val imageUrl = runBlocking { resolveCollectionImage(collection) }
        definitions.add(
                CollectionCatalogDefinition(
                        "collection_" + collection.id,
                        collection.id,
                        collection.title,
                        imageUrl,
                        collection.isPinned
                )
        )
    }
    return definitions
}

/**
 * Gives every addon with a manifest one definition per browsable catalog, keyed
 * manifestId:catalogId:type. Each title is resolved with runBlocking on the calling thread. Later
 * duplicates of a key are then removed, so the first addon in the list to declare it wins.
 */
fun buildAddonCatalogDefinitions(addons: List<ManagedAddon>): ArrayList<HomeCatalogDefinition> {
    val withManifest = addons.mapNotNull { addon -> addon.manifest?.let { addon to it } }
    val definitions = ArrayList<HomeCatalogDefinition>()
    for ((addon, manifest) in withManifest) {
        // Catalogs with a required extra cannot be shown without user input
        val browsable = manifest.catalogs.filterIsInstance<AddonCatalog>().filter { catalog -> catalog.extras.none { it.isRequired } }
        definitions.addAll(
                browsable.map { catalog ->
                    val title = runBlocking { resolveCatalogTitle(catalog) }
                    HomeCatalogDefinition(
                            manifest.id + ":" + catalog.id + ":" + catalog.type,
                            title,
                            addon.displayName(),
                            addon.transportUrl,
                            catalog.type,
                            catalog.id,
                            isDefaultHomeCatalog(catalog)
                    )
                }
        )
    }
    // HashSet.add returns false for a key already seen, so only the first definition per key is
    // kept and list order is preserved.
    val seenKeys = HashSet<String>()
    val unique = ArrayList<HomeCatalogDefinition>()
    for (definition in definitions) {
        if (seenKeys.add(definition.key)) {
            unique.add(definition)
        }
    }
    return unique
}

/**
 * Merges in-progress entries and next-up items into one list with at most one item per series. It
 * is ordered by timestamp, or in released-first mode with unreleased next-up episodes moved to the
 * end by release date.
 */
fun buildContinueWatchingItems(
        visibleEntries: List<WatchProgressEntry>,
        cachedInProgressByVideoId: Map<String, ContinueWatchingItem>,
        nextUpItemsBySeries: Map<String, Pair<Long, ContinueWatchingItem>>,
        sortMode: SortMode,
        today: String,
): ArrayList<ContinueWatchingItem> {
    // Only entries with a season count here, so a series already in progress suppresses its own
    // next-up item while movies never suppress one.
    val inProgressSeriesIds =
            visibleEntries
                    .asSequence()
                    .filter { it.season != null }
                    .map { it.contentId.orEmpty() }
                    .filter { it.isNotBlank() }
                    .toSet()

    // The third argument is true for candidates built from progress entries and false for next-up
    // items. In-progress entries are merged with their cached copy by videoId first.
    val candidates = buildList {
        addAll(
                visibleEntries.map { entry ->
                    HomeContinueWatchingCandidate(
                            entry.lastWatched,
                            mergeWithCached(
                                    entry.toContinueWatchingItem(),
                                    cachedInProgressByVideoId[entry.videoId]
                            ),
                            true
                    )
                }
        )
        addAll(
                nextUpItemsBySeries.values.mapNotNull { (lastWatched, item) ->
                    if (item.parentMetaId in inProgressSeriesIds) {
                        null
                    } else {
                        HomeContinueWatchingCandidate(lastWatched, item, false)
                    }
                }
        )
    }

    val seenSeries = LinkedHashSet<String>()
    val ordered =
            candidates
                    .sortedWith(compareByDescending { it.timestamp })
                    // Nearly finished items only stay when they are next-up entries
                    .filter { it.item.isNextUp || it.item.progress < 0.995f }
                    .filter { candidate ->
                        val seriesKey =
                                candidate.item.parentMetaId.ifBlank { candidate.item.videoId }
                        // Candidates are sorted newest first, so the newest candidate of each
                        // series claims the key and later ones are dropped. Items with a blank
                        // parent id fall back to their videoId. For example, an in-progress item
                        // at 99.6 percent is removed by the earlier filter, while a next-up item
                        // at 0 progress passes.
                        seenSeries.add(seriesKey)
                    }

    // The when covers every SortMode value, so a new mode must be handled here.
    return when (sortMode) {
        SortMode.RECENT -> ordered.mapTo(ArrayList(ordered.size)) { it.item }
        // A candidate counts as unreleased only when it is a next-up item with a non-blank release
        // date and isReleasedBy(today, date) is false. Everything else, including every
        // in-progress item, stays in the first group in recency order.
        SortMode.RELEASED_FIRST -> {
            val (released, unreleased) =
                    ordered.partition { candidate ->
                        val item = candidate.item
                        val releaseDate = item.released
                        if (item.isNextUp &&
                                        releaseDate != null &&
                                        releaseDate.isNotBlank() &&
                                        today.isNotBlank()
                        ) {
                            isReleasedBy(today, releaseDate)
                        } else {
                            true
                        }
                    }
            val releasedItems = released.map { it.item }
            // Sorted by the release string ascending, which puts ISO-formatted dates earliest
            // first.
            val unreleasedItems =
                    unreleased.sortedWith(compareBy { it.item.released }).map { it.item }
            ArrayList(releasedItems + unreleasedItems)
        }
    }
}

/**
 * Lowercases the title and matches top, optional whitespace, then 10, 25 or 100 as a whole word.
 * Top 10 Movies and top100 match, while Top 50 and Top 1000 do not.
 */
fun isTopListSection(section: HomeCatalogSection): Boolean {
    val title = section.title.lowercase(Locale.ROOT)
    return Regex("\\btop\\s*(10|25|100)\\b").containsMatchIn(title)
}

/**
 * The key is addonId:catalogId, so two refs with the same pair map to the same stored entry.
 */
fun HomeCatalogRef.storageKey(): String = addonId + ":" + catalogId

/**
 * Percents are on a 0 to 100 scale and are divided by 100, then clamped. Percent 40 with duration
 * 0 gives progressPercent 0.4, position 0 and progress 0.4. A null percent with position 30,000
 * and duration 120,000 gives no progressPercent, position 30,000 and progress 0.25.
 */
fun cachedInProgressToItem(cached: CachedInProgressItem): ContinueWatchingItem {
    val percent = cached.progressPercent
    val position = cached.position
    val duration = cached.duration
    var progressPercent: Float? = null
    // A stored percentage is only used as-is when no duration is known
    if (percent != null && duration <= 0L && percent.toFloat() > 0.0f) {
        progressPercent = (percent.toFloat() / 100.0f).coerceIn(0.0f, 1.0f)
    }
    // For the bar value, a stored percent wins over position and duration even when a duration
    // exists. With neither available, progress is 0.
    val progress =
            if (percent != null) {
                (percent.toFloat() / 100.0f).coerceIn(0.0f, 1.0f)
            } else if (duration > 0L) {
                (position.toFloat() / duration).coerceIn(0.0f, 1.0f)
            } else {
                0.0f
            }
    // The image falls back from episode thumbnail to background to poster. The four slots after
    // description take released, true, nextSeason and nextEpisode in cachedNextUpToItem; here they
    // are null, false, null and null.
    return ContinueWatchingItem(
            cached.parentMetaId,
            cached.parentMetaType,
            cached.videoId,
            cached.title,
            formatEpisodeSubtitle(cached.episodeTitle, cached.season, cached.episode),
            cached.episodeThumbnail ?: cached.background ?: cached.poster,
            cached.logo,
            cached.poster,
            cached.background,
            cached.season,
            cached.episode,
            cached.episodeTitle,
            cached.episodeThumbnail,
            cached.description,
            null,
            false,
            null,
            null,
            if (progressPercent != null) 0L else position,
            progressPercent,
            cached.duration,
            progress
    )
}

/**
 * Builds a next-up item with zero position, duration and progress. nextSeason and nextEpisode are
 * copied from the cache, and these two values with parentMetaId form the dismissal key checked
 * earlier.
 */
fun cachedNextUpToItem(cached: CachedNextUpItem): ContinueWatchingItem {
    return ContinueWatchingItem(
            cached.parentMetaId,
            cached.parentMetaType,
            cached.videoId,
            cached.title,
            formatEpisodeSubtitle(cached.episodeTitle, cached.season, cached.episode),
            cached.episodeThumbnail ?: cached.background ?: cached.poster,
            cached.logo,
            cached.poster,
            cached.background,
            cached.season,
            cached.episode,
            cached.episodeTitle,
            cached.episodeThumbnail,
            cached.description,
            cached.released,
            true,
            cached.nextSeason,
            cached.nextEpisode,
            0L,
            null,
            0L,
            0.0f
    )
}

/**
 * Keeps every value present on the live item and fills only gaps from the cached one: blank title
 * and subtitle strings, and nulls in the other listed fields. Progress, position and next-up
 * fields are never taken from the cache. A null cached item returns the input unchanged.
 */
fun mergeWithCached(item: ContinueWatchingItem, cached: ContinueWatchingItem?): ContinueWatchingItem {
    if (cached == null) {
        return item
    }
    return item.copy(
            title = item.title.ifBlank { cached.title },
            subtitle = item.subtitle.ifBlank { cached.subtitle },
            imageUrl = item.imageUrl ?: cached.imageUrl,
            logo = item.logo ?: cached.logo,
            poster = item.poster ?: cached.poster,
            background = item.background ?: cached.background,
            episodeTitle = item.episodeTitle ?: cached.episodeTitle,
            episodeThumbnail = item.episodeThumbnail ?: cached.episodeThumbnail,
            description = item.description ?: cached.description,
            released = item.released ?: cached.released,
    )
}
