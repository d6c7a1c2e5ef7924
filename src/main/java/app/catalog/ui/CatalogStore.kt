package app.catalog.ui

import app.auth.StringResolver
import app.home.CatalogSettings
import app.home.MetaPreview
import app.home.PosterType
import app.home.ReleaseDateFilter
import app.strings.RegistryPartOne
import app.streams.runSuspendCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate

object CatalogStore {
    private var loadJob: Job? = null
    /**
     * Set only by load and cleared by reset; each finishing load compares its own request to it by
     * data-class equality.
     */
    private var currentRequest: CatalogRequest? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val state = MutableStateFlow(CatalogUiState())
    val sharedState: StateFlow<CatalogUiState> = state.asStateFlow()

    /**
     * Clearing currentRequest means any result that still arrives is ignored.
     */
    fun reset() {
        loadJob?.cancel()
        currentRequest = null
        state.value = CatalogUiState()
    }

    fun loadPage(request: CatalogRequest, reset: Boolean) {
        loadJob?.cancel()
        val current = state.value
        // Without a reset, loading continues from the stored offset; nothing to do when there is none.
        val skip = if (reset) 0 else current.nextSkip ?: return
        val items = if (reset) emptyList() else current.items
        val nextSkip = if (reset) null else current.nextSkip
        // Shows loading at once, keeping items and offset when appending and clearing them on
        // reset.
        state.value = CatalogUiState(items, true, nextSkip, null)
        loadJob = scope.launch {
            runSuspendCatching {
                // A skip of 0 becomes null, so the first page URL carries no skip.
                CatalogApi.fetchPage(
                    manifestUrl = request.manifestUrl,
                    type = request.type,
                    catalogId = request.catalogId,
                    genre = request.genre,
                    skip = skip.takeIf { it > 0 },
                ).let { page ->
                    val settings = CatalogSettings.snapshot()
                    // The setting is read as each page arrives, not when the load starts.
                    if (!settings.hideUnreleasedContent) {
                        page
                    } else {
                        // Filtering leaves rawItemCount and nextSkip untouched, so paging moves
                        // past removed entries even if a whole page is filtered out. Today's date
                        // is taken in the system time zone.
                        val filtered = ReleaseDateFilter.filterReleased(
                            todayIsoDate = LocalDate.now().toString(),
                            items = page.items,
                        )
                        if (filtered.size == page.items.size) page else page.withItems(
                            items = filtered
                        )
                    }
                }
            }.onSuccess { page ->
                if (request == currentRequest) {
                    // An append merges into the items in state now, not into the snapshot taken
                    // before the fetch.
                    val mergedItems = if (reset) {
                        CatalogApi.distinctItems(page.items)
                    } else {
                        CatalogApi.mergeItems(state.value.items, page.items)
                    }
                    // Keep paging only for paginated catalogs (or full pages) that still yield new items.
                    state.value = CatalogUiState(
                        items = mergedItems,
                        isLoading = false,
                        errorMessage = null,
                        nextSkip = if ((request.supportsPagination || page.rawItemCount >= 100) && (reset || mergedItems.size > current.items.size)) {
                            // For example, a non-paginated catalog returning 100 raw entries that
                            // add 30 new items keeps paging. A page of 40 raw entries, or a page
                            // adding nothing new, stops it.
                            page.nextSkip
                        } else {
                            null
                        }
                    )
                }
            }.onFailure { error ->
                if (request == currentRequest) {
                    // An append failure keeps the earlier items and clears nextSkip, so loadPage
                    // without reset fetches nothing until a new load.
                    state.value = CatalogUiState(
                        items = if (reset) emptyList() else current.items,
                        isLoading = false,
                        errorMessage = error.message ?: StringResolver.resolve(RegistryPartOne.errorGeneric),
                        nextSkip = null
                    )
                }
            }
        }
    }

    fun load(
        manifestUrl: String,
        type: String,
        catalogId: String,
        genre: String?,
        supportsPagination: Boolean
    ) {
        val request = CatalogRequest(manifestUrl, type, catalogId, genre, supportsPagination)
        currentRequest = request
        // This URL is read from Library.getAll() as one list with no paging.
        if (manifestUrl == "aurora://library") {
            loadJob?.cancel()
            // Unlike loadPage's reset, shown items stay visible while the library loads.
            state.value = state.value.copy(isLoading = true, errorMessage = null)
            loadJob = scope.launch {
                runCatching {
                    val all = app.library.Library.getAll()
                    // Only id, type, name, poster and releaseInfo come from the entry, and every
                    // item gets the Poster shape.
                    val items = all.map { item ->
                        MetaPreview(
                            id = item.id,
                            type = item.type,
                            name = item.name,
                            poster = item.poster,
                            banner = null,
                            logo = null,
                            posterShape = PosterType.Poster,
                            description = null,
                            releaseInfo = item.releaseInfo,
                            imdbRating = null,
                            genres = emptyList()
                        )
                    }
                    items
                }.onSuccess { items ->
                    if (request == currentRequest) {
                        state.value = CatalogUiState(
                            items = items,
                            isLoading = false,
                            errorMessage = null,
                            nextSkip = null
                        )
                    }
                }.onFailure { error ->
                    if (request == currentRequest) {
                        // Fields not set here, items included, take CatalogUiState's defaults
                        // rather than earlier values.
                        state.value = CatalogUiState(
                            isLoading = false,
                            errorMessage = error.message ?: StringResolver.resolve(RegistryPartOne.errorGeneric)
                        )
                    }
                }
            }
            return
        }
        loadPage(request, true)
    }
}
