package app.dialog

import android.content.Context
import app.addon.AppState
import app.audio.EpisodeReleaseNotifications
import app.cache.CacheEntry
import app.catalog.ui.CatalogApi
import app.collection.CollectionRepository
import app.collection.FolderDetailStore
import app.collection.FolderDetailUiState
import app.collection.FolderTab
import app.collection.MediaType
import app.collection.TmdbComposables
import app.collection.TraktSortBy
import app.collection.TraktSortHow
import app.compose.ExpandableState
import app.core2.ConstraintsItem
import app.diskcache.DiskCache
import app.flags.DebugFlags
import app.functions.NotificationChannels
import app.io.BufferedSinks
import app.io.DiscardingSink
import app.jobs.LambdaDispatcher2
import app.loader.DataLoader
import app.logging.Logger
import app.navigation.FolderDetailRoute
import app.network.TrackingController
import app.player.ItemClickAction
import app.trakt.CoroutineBlock
import app.ui.util.catalogTypeLabel
import app.work2.CONSTRAINTS_TAG
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

// Runs one of several background tasks on [target], picked by [kind].
internal class SuspendTask(
    private val kind: Int,
    private val target: Any
) : suspend (Any?) -> Any? {
    /**
     * The branch is picked by kind, and target must be the type that branch casts to, or the cast
     * throws ClassCastException. Any kind outside 0 to 8 is handled as a DiskCache.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val controller = target as SyncController
                // The started flag keeps this refresh and the one in ShowController from both
                // running. Whichever checks first sets it.
                if (!controller.started && DebugFlags.enabled) {
                    controller.started = true
                    controller.refresh(false, false)
                }
                Unit
            }
            1 -> {
                val state = target as ExpandableState
                state.reset()
                Unit
            }
            2 -> {
                val context = target as Context
                val manager = NotificationChannels.getInstance(context)
                EpisodeReleaseNotifications.cancelReleaseNotifications(manager)
                // The stored ids are dropped after the notifications are cancelled. Mode 0 is
                // Context.MODE_PRIVATE.
                context
                    .getSharedPreferences("aurora_episode_release_notifications_platform", 0)
                    .edit()
                    .remove("scheduled_episode_release_ids")
                    .apply()
                Unit
            }
            3 -> {
                val tag = CONSTRAINTS_TAG
                val constraints = target as ConstraintsItem
                Logger.get().debug(tag, "Constraints changed for " + constraints)
                Unit
            }
            4 -> {
                val paths = target as List<String>
                val trimmed = paths.map { it.trim() }
                val valid = trimmed.filter { !it.isBlank() }
                val resolved = valid.distinct()
                // Restarts tracking only when the cleaned list differs. For example, ["  a ", "a",
                // ""] becomes ["a"].
                if (resolved != TrackingController.urls) {
                    TrackingController.urls = resolved
                    TrackingController.restart()
                }
                Unit
            }
            5 -> {
                val route = target as ItemClickAction
                // Nothing happens when videoId is null.
                route.videoId?.let { videoId ->
                    android.support.v4.media.session.b_2.A0(true)
                    android.support.v4.media.session.b_2.z0(videoId)
                }
                Unit
            }
            6 -> {
                val route = target as FolderDetailRoute
                val collectionId = route.collectionId
                val folderId = route.folderId
                val store = FolderDetailStore
                val currentState = store.state.value
                // Skips all work when the store already shows this collection and folder with tabs
                // built. An empty tab list counts as not loaded, so the folder is rebuilt.
                if (FolderDetailStore.currentCollectionId == collectionId &&
                    FolderDetailStore.currentFolderId == folderId &&
                    currentState.folder?.id == folderId &&
                    !currentState.tabs.isEmpty()
                ) {
                    return Unit
                }
                // The store is reset before the new ids are recorded. The ids are set even when
                // the collection or folder is later not found.
                store.reset()
                FolderDetailStore.currentCollectionId = collectionId
                FolderDetailStore.currentFolderId = folderId
                val collection = CollectionRepository.findById(collectionId)
                if (collection != null) {
                    val folder = collection.folders.find {
                        it.id == folderId
                    }
                    if (folder == null) {
                        store.state.value = FolderDetailUiState(isLoading = false)
                    } else {
                        val sources = folder.sources()
                        val showFolderTabs =
                            collection.showAllTab && sources.size > 1
                        val addonsUiState = AppState.repository.state.value.addons
                        val options = buildList {
                            if (showFolderTabs) {
                                add(
                                    FolderTab(
                                        label = runBlocking(EmptyCoroutineContext, CoroutineBlock(2, null, 11)) as String,
                                        tabKey = null,
                                        source = null,
                                        manifestUrl = null,
                                        catalogId = null,
                                        catalogType = null,
                                        folderSubtitle = null,
                                        isSelectable = false
                                    )
                                )
                            }
                            for (source in sources) {
                                when {
                                    source.isTmdb() -> {
                                        val mediaType =
                                            MediaType.parseMediaType(source.mediaType)
                                        val catalogType = if (mediaType == MediaType.TV) "series" else "movie"
                                        val label = source.title?.takeIf {
                                            !it.isBlank()
                                        } ?: "TMDB"
                                        // A null type, id or media type leaves its segment empty
                                        // or out. For example, type "LIST", id 42 and media type
                                        // "TV" give "tmdb_list_42_tv", and a null id gives
                                        // "tmdb_list_tv".
                                        val catalogId =
                                            "tmdb_" + source.tmdbSourceType?.lowercase(Locale.ROOT).orEmpty() +
                                                source.tmdbId?.let { if (it != null) "_${it.toInt()}" else "" }.orEmpty() +
                                                "_" + source.mediaType?.lowercase(Locale.ROOT).orEmpty()
                                        val entry = FolderTab(
                                            label = label,
                                            tabKey = "TMDB",
                                            source = source,
                                            manifestUrl = null,
                                            catalogId = catalogId,
                                            catalogType = catalogType,
                                            folderSubtitle = null,
                                            isSelectable = source.tmdbSourceType !in
                                                listOf("COLLECTION", "PERSON", "DIRECTOR")
                                        )
                                        add(entry)
                                    }
                                    source.isTrakt() -> {
                                        val mediaType = MediaType.parseMediaType(source.mediaType)
                                        val catalogType = if (mediaType == MediaType.TV) "series" else "movie"
                                        val tabTitle = if (mediaType == MediaType.TV) {
                                            "Trakt Series List"
                                        } else {
                                            "Trakt Movie List"
                                        }
                                        val label = source.title?.takeIf {
                                            !it.isBlank()
                                        } ?: "Trakt"
                                        // listOfNotNull drops a null sort key or sort order. An
                                        // absent list id still leaves an empty segment, as in
                                        // "trakt_list__movie".
                                        val catalogId = listOfNotNull(
                                            "trakt",
                                            "list",
                                            source.traktListId?.toString().orEmpty(),
                                            source.mediaType?.lowercase(Locale.ROOT).orEmpty(),
                                            TraktSortBy.resolveSortKey(source.sortBy),
                                            TraktSortHow.resolveSortOrder(source.sortHow)
                                        ).joinToString("_")
                                        add(
                                            FolderTab(
                                                label = label,
                                                tabKey = tabTitle,
                                                source = source,
                                                manifestUrl = null,
                                                catalogId = catalogId,
                                                catalogType = catalogType,
                                                folderSubtitle = null,
                                                isSelectable = true
                                            )
                                        )
                                    }
                                    else -> {
                                        val external = source.toSource()
                                        if (external != null) {
                                            val matched = TmdbComposables.findCatalog(addonsUiState, external)
                                            val catalog = matched?.catalog
                                            // Falls back to the external id when no installed
                                            // addon catalog matches.
                                            val title = if (catalog != null) catalog.name else external.id
                                            val tabTitle = catalogTypeLabel(external.type)
                                            // A subtitle gives a label like "Title (Type) ·
                                            // subtitle". Without one, the label ends at the
                                            // closing bracket.
                                            val subtitle = external.subtitle?.let { " · $it" }.orEmpty()
                                            add(
                                                FolderTab(
                                                    label = "$title ($tabTitle)$subtitle",
                                                    tabKey = tabTitle,
                                                    source = source,
                                                    manifestUrl = matched?.addon?.manifestUrl,
                                                    catalogId = external.id,
                                                    catalogType = external.type,
                                                    folderSubtitle = external.subtitle,
                                                    isSelectable =
                                                        matched?.catalog?.let(CatalogApi::hasSkipExtra) == true
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        store.state.value = FolderDetailUiState(
                            folder,
                            collection.title,
                            collection.summary(),
                            options,
                            0,
                            true,
                            showFolderTabs
                        )
                        sources.forEachIndexed { index, item ->
                            val logicalIndex = if (showFolderTabs) index + 1 else index
                            val external = item.toSource()
                            val matched =
                                if (external != null) TmdbComposables.findCatalog(addonsUiState, external) else null
                            // A source that is neither TMDB nor Trakt and has no matching addon
                            // catalog gets an error instead of a load.
                            if (!item.isTmdb() && !item.isTrakt() && matched == null) {
                                store.setSourceError(logicalIndex, LambdaDispatcher2(21, external))
                            } else {
                                store.loadSource(logicalIndex, true)
                            }
                        }
                        // With no sources, no load runs to finish loading, so isLoading is cleared
                        // here.
                        if (sources.isEmpty()) {
                            store.state.value = store.state.value.copy(isLoading = false)
                        }
                    }
                } else {
                    store.state.value = FolderDetailUiState(isLoading = false)
                }
                Unit
            }
            7 -> {
                val action = target as () -> Unit
                action.invoke()
                Unit
            }
            8 -> {
                val request = target as CacheEntry
                // The loaded result is stored on the entry and also returned.
                request.result = DataLoader.load(request.source, request.options)
                request.result
            }
            else -> {
                val cache = target as DiskCache
                // All trimming and journal work happens under the cache lock. Returning early
                // still releases the lock.
                synchronized(cache.lock) {
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    // A failed trim is recorded rather than thrown, so the journal check below
                    // still runs.
                    try {
                        cache.trimToSize()
                    } catch (_: IOException) {
                        cache.trimFailed = true
                    }
                    try {
                        // The journal is rebuilt only once at least 2000 operations have built up.
                        if (cache.operationCount >= 2000) {
                            cache.rebuildJournal()
                        }
                    } catch (_: IOException) {
                        cache.rebuildFailed = true
                        // After a failed rebuild, rebuildFailed is set and later journal output
                        // goes to a DiscardingSink.
                        cache.journalWriter = BufferedSinks.buffer(DiscardingSink())
                    }
                }
                Unit
            }
        }
    }
}
