package app.collection

import app.addon.AppState
import app.auth.StringResolver
import app.catalog.ui.CatalogApi
import app.navigation.FolderDetailRoute
import app.strings.StringTable
import app.ui.util.catalogTypeLabel
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * Opens the folder of [route] in [FolderDetailStore]: one tab per source (with an "all" tab first
 * when the collection shows one and the folder has several sources), each loading its first page.
 * The folder page runs it (the parked SuspendTask 6).
 */
fun openFolder(route: FolderDetailRoute) {
    val collectionId = route.collectionId
    val folderId = route.folderId
    val currentState = FolderDetailStore.state.value
    // Skips all work when the store already shows this collection and folder with tabs
    // built. An empty tab list counts as not loaded, so the folder is rebuilt.
    if (FolderDetailStore.currentCollectionId == collectionId &&
        FolderDetailStore.currentFolderId == folderId &&
        currentState.folder?.id == folderId &&
        !currentState.tabs.isEmpty()
    ) {
        return
    }
    // The store is reset before the new ids are recorded. The ids are set even when
    // the collection or folder is later not found.
    FolderDetailStore.reset()
    FolderDetailStore.currentCollectionId = collectionId
    FolderDetailStore.currentFolderId = folderId
    val collection = CollectionRepository.findById(collectionId)
    if (collection != null) {
        val folder = collection.folders.find {
            it.id == folderId
        }
        if (folder == null) {
            FolderDetailStore.state.value = FolderDetailUiState(isLoading = false)
        } else {
            val sources = folder.sources()
            val showFolderTabs =
                collection.showAllTab && sources.size > 1
            val addonsUiState = AppState.repository.state.value.addons
            val options = buildList {
                if (showFolderTabs) {
                    add(
                        FolderTab(
                            label = runBlocking { StringResolver.resolve(StringTable["collections_tab_all"]) },
                            source = null,
                            manifestUrl = null,
                            isAllTab = true
                        )
                    )
                }
                for (source in sources) {
                    when {
                        source.isTmdb() -> {
                            val mediaType =
                                MediaTypeParser.parseMediaType(source.mediaType)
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
                                    source.tmdbId?.let { if (it != null) "_$it" else "" }.orEmpty() +
                                    "_" + source.mediaType?.lowercase(Locale.ROOT).orEmpty()
                            val entry = FolderTab(
                                label = label,
                                typeLabel = "TMDB",
                                source = source,
                                manifestUrl = null,
                                catalogId = catalogId,
                                type = catalogType,
                                genre = null,
                                supportsPagination = source.tmdbSourceType !in
                                    listOf("COLLECTION", "PERSON", "DIRECTOR")
                            )
                            add(entry)
                        }
                        source.isTrakt() -> {
                            val mediaType = MediaTypeParser.parseMediaType(source.mediaType)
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
                                SortResolver.resolveSortKey(source.sortBy),
                                SortResolver.resolveSortOrder(source.sortHow)
                            ).joinToString("_")
                            add(
                                FolderTab(
                                    label = label,
                                    typeLabel = tabTitle,
                                    source = source,
                                    manifestUrl = null,
                                    catalogId = catalogId,
                                    type = catalogType,
                                    genre = null,
                                    supportsPagination = true
                                )
                            )
                        }
                        else -> {
                            val external = source.toSource()
                            if (external != null) {
                                val matched = addonsUiState.findAddonCatalog(external)
                                val catalog = matched?.catalog
                                // Falls back to the external id when no installed
                                // addon catalog matches.
                                val title = if (catalog != null) catalog.name else external.catalogId
                                val tabTitle = catalogTypeLabel(external.type)
                                // A subtitle gives a label like "Title (Type) ·
                                // subtitle". Without one, the label ends at the
                                // closing bracket.
                                val subtitle = external.genre?.let { " · $it" }.orEmpty()
                                add(
                                    FolderTab(
                                        label = "$title ($tabTitle)$subtitle",
                                        typeLabel = tabTitle,
                                        source = source,
                                        manifestUrl = matched?.addon?.manifestUrl,
                                        catalogId = external.catalogId,
                                        type = external.type,
                                        genre = external.genre,
                                        supportsPagination =
                                            matched?.catalog?.let(CatalogApi::hasSkipExtra) == true
                                    )
                                )
                            }
                        }
                    }
                }
            }
            FolderDetailStore.state.value = FolderDetailUiState(
                folder,
                collection.title,
                collection.parseViewMode(),
                options,
                0,
                true,
                showFolderTabs
            )
            sources.forEachIndexed { index, item ->
                val logicalIndex = if (showFolderTabs) index + 1 else index
                val external = item.toSource()
                val matched =
                    if (external != null) addonsUiState.findAddonCatalog(external) else null
                // A source that is neither TMDB nor Trakt and has no matching addon
                // catalog gets an error instead of a load.
                if (!item.isTmdb() && !item.isTrakt() && matched == null) {
                    FolderDetailStore.updateItemAt(logicalIndex) { it.copy(isLoading = false, error = runBlocking { StringResolver.resolve(StringTable["collections_folder_addon_not_found"]) }) }
                } else {
                    FolderDetailStore.loadDetails(logicalIndex, true)
                }
            }
            // With no sources, no load runs to finish loading, so isLoading is cleared
            // here.
            if (sources.isEmpty()) {
                FolderDetailStore.state.value = FolderDetailStore.state.value.copy(isLoading = false)
            }
        }
    } else {
        FolderDetailStore.state.value = FolderDetailUiState(isLoading = false)
    }
}
