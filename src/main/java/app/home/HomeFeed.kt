package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.addon.AddonCatalog
import app.addon.AddonsUiState
import app.addon.AppState
import app.collection.CatalogCollection
import app.collection.CollectionRepository
import app.meta.MetaResolver
import app.meta.MetaVideo
import app.profiles.SyncRegistry
import app.sync.SyncStatus
import app.sync.SyncStatusStore
import app.sync.SyncStatusUiState
import app.trakt.TraktSettings
import app.upcoming.UpcomingEpisodesRepository
import app.watched.WatchedRepository
import app.watchprogress.CachedInProgressItem
import app.watchprogress.CachedNextUpItem
import app.watchprogress.ContinueWatchingCacheJson
import app.watchprogress.ContinueWatchingEnrichmentCache
import app.watchprogress.ContinueWatchingItem
import app.watchprogress.ContinueWatchingPreferences
import app.watchprogress.ContinueWatchingPreferencesUiState
import app.watchprogress.WatchProgressEntry
import app.watchprogress.WatchProgressRepository
import app.watchprogress.dismissKey
import app.watchprogress.formatEpisodeSubtitle
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// What the home tab (ContinueWatching.kt) runs beside its composables.

/** A continue-watching card and the time it is ordered by; isProgress tells an entry in progress from a next-up card. */
data class HomeContinueWatchingCandidate(val timestamp: Long, val item: ContinueWatchingItem, val isProgress: Boolean)

/** A catalog of an addon as the home settings refer to it. */
data class HomeCatalogRef(val addonId: String, val type: String, val catalogId: String)

/** The collection rows of the home feed, rebuilt whenever the collections change. */
data class HomeFeedUiState(val collections: List<CollectionCatalogDefinition> = emptyList())

object HomeFeedStore {
    val uiState = MutableStateFlow(HomeFeedUiState())
}

/** Loads what the home tab shows for the active profile, and the installed addons. */
suspend fun warmUpHomeData() {
    val profileId = SyncRegistry.profileId
    // The profile's collections, whose rows the tab shows (the profile sync pulls them from the cloud).
    CollectionRepository.load()
    TraktSettings.ensureLoaded()
    ContinueWatchingPreferences.load(profileId)
    WatchProgressRepository.loadForProfile(profileId)
    WatchedRepository.loadProfile(profileId)
    UpcomingEpisodesRepository.loadCachedEpisodes()
    AppState.load()
}

/** A cloud sync that changed the installed addons offers to reload them; any other status takes the offer back. */
fun observeSyncStatus(
    syncState: State<SyncStatusUiState>,
    showReloadPrompt: MutableState<Boolean>,
    addonsState: State<AddonsUiState>,
) {
    showReloadPrompt.value = syncState.value.status == SyncStatus.ADDONS_UPDATED && addonsState.value.addons.isNotEmpty()
}

/** Reads the synced addon list again and fetches each manifest; the sync status goes back to idle. */
fun reloadAddons(scope: CoroutineScope, addonsState: State<AddonsUiState>) {
    scope.launch {
        AppState.load()
        addonsState.value.addons.forEach { AppState.refresh(it) }
        SyncStatusStore.uiState.value = SyncStatusUiState()
    }
}

/** The catalog rows follow the installed addons' catalogs (the signatures only key the effect). */
fun refreshHomeCatalogs(catalogSignatures: List<String>, addonsState: State<AddonsUiState>) {
    HomeCatalogStore.bind(addonsState.value.addons, force = false)
}

suspend fun refreshCollections(collectionsState: State<List<CatalogCollection>>) {
    val definitions = withContext(Dispatchers.Default) { buildCollectionCatalogDefinitions(collectionsState.value) }
    HomeFeedStore.uiState.value = HomeFeedUiState(definitions)
}

/** A catalog's title: its own name, or its id when it has none. */
suspend fun resolveCatalogTitle(catalog: AddonCatalog): String = catalog.name.ifBlank { catalog.id }

/** A collection row's image: the collection's own, if it has one. */
suspend fun resolveCollectionImage(collection: CatalogCollection): String = collection.imageUrl.orEmpty()

/** Reports once that the home sections have loaded. */
fun onHomeSectionsChanged(onMoreClick: () -> Unit, sectionsReported: MutableState<Boolean>, homeState: State<HomeUiState>) {
    if (!sectionsReported.value && homeState.value.sections.isNotEmpty()) {
        sectionsReported.value = true
        onMoreClick()
    }
}

/**
 * Looks up, through the meta addons, the episode after each series' last completed one and
 * publishes the next-up cards keyed by series (with the time the completed episode was watched).
 * A dismissed next episode gives no card, nor does an unaired one unless the preferences show
 * them. The row as shown is then kept in the enrichment cache for the next start.
 */
suspend fun loadNextUpItems(
    completedEpisodes: List<CompletedSeriesEpisode>,
    metaAddonIds: List<String>,
    visibleEntries: List<WatchProgressEntry>,
    nextUpItemsState: MutableState<Map<String, Pair<Long, ContinueWatchingItem>>>,
    preferencesState: State<ContinueWatchingPreferencesUiState>,
) {
    if (metaAddonIds.isEmpty()) return
    val today = LocalDate.now().toString()
    val cached = mutableListOf<CachedNextUpItem>()
    val items = LinkedHashMap<String, Pair<Long, ContinueWatchingItem>>()
    for (completed in completedEpisodes) {
        val details = runCatching { MetaResolver.fetchMeta(completed.ref.type, completed.ref.id) }.getOrNull() ?: continue
        val next = nextEpisode(details.videos, completed.season, completed.episode) ?: continue
        val aired = next.released.isNullOrBlank() || app.features.watching.isReleasedBy(today, next.released)
        val preferences = preferencesState.value
        if (!aired && !preferences.showUnaired) continue
        if (dismissKey(completed.ref.id, next.season, next.episode) in preferences.dismissedKeys) continue
        val base = completedEpisodeToProgressEntry(completed, details)
        val item = CachedNextUpItem(
            parentMetaId = base.contentId,
            parentMetaType = base.metaType,
            videoId = next.id,
            title = base.name,
            episodeTitle = next.title.ifBlank { null },
            season = next.season,
            episode = next.episode,
            episodeThumbnail = next.thumbnail,
            background = base.backdrop,
            poster = base.poster,
            logo = base.logo,
            description = next.overview ?: details.description,
            released = next.released,
            nextSeason = next.season,
            nextEpisode = next.episode,
            hasAired = aired,
            lastWatched = completed.watchedAt,
        )
        cached += item
        items[completed.ref.id] = completed.watchedAt to cachedNextUpToItem(item)
    }
    nextUpItemsState.value = items
    val cache = ContinueWatchingEnrichmentCache(cached, visibleEntries.map { it.toCachedInProgressItem() })
    a.a_2.h?.edit()
        ?.putString(
            "cw_enrichment_cache_" + SyncRegistry.profileId,
            ContinueWatchingCacheJson.json.encodeToString(ContinueWatchingEnrichmentCache.serializer(), cache),
        )
        ?.apply()
}

/** The first regular episode (season 1 on) after season/episode, in season and episode order. */
internal fun nextEpisode(videos: List<MetaVideo>, season: Int, episode: Int): MetaVideo? =
    videos.filter { it.season != null && it.episode != null && it.season > 0 }
        .sortedWith(compareBy({ it.season }, { it.episode }))
        .firstOrNull { it.season!! > season || (it.season == season && it.episode!! > episode) }

private fun WatchProgressEntry.toCachedInProgressItem() = CachedInProgressItem(
    parentMetaId = contentId,
    parentMetaType = metaType,
    videoId = videoId,
    title = name,
    episodeTitle = episodeTitle,
    season = seasonNumber,
    episode = episodeNumber,
    episodeThumbnail = episodeThumbnail,
    background = backdrop,
    poster = poster,
    logo = logo,
    description = description,
    progressPercent = progressPercent?.toDouble(),
    position = positionMs,
    duration = durationMs,
)
