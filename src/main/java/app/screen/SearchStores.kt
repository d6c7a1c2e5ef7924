package app.screen

import app.addon.AddonCatalog
import app.addon.ManagedAddon
import app.catalog.ui.CatalogApi
import app.home.HomeCatalogSection
import app.home.MetaPreview
import app.home.extras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** Why a search shows no results, in the order of its empty states. */
enum class SearchErrorType { NoActiveAddons, NoSearchCatalogs, RequestFailed, NoResults }

/** Why the discover browser shows no titles, in the order of its empty states. */
enum class DiscoverErrorType { NoActiveAddons, NoCatalogs, RequestFailed, NoResults }

// The search tab names a discover catalog's key, name and genres this way.
internal val DiscoverCatalogOption.id: String get() = key
internal val DiscoverCatalogOption.name: String get() = catalogName
internal val DiscoverCatalogOption.genres: List<String> get() = genreOptions

/** The discover browser: the types and catalogs of the installed addons, the chosen ones and their titles. */
internal data class DiscoverState(
    val types: List<String> = emptyList(),
    val selectedType: String? = null,
    val catalogs: List<DiscoverCatalogOption> = emptyList(),
    val selectedCatalogId: String? = null,
    val selectedGenre: String? = null,
    val items: List<MetaPreview> = emptyList(),
    val isLoading: Boolean = false,
    val nextSkip: Int? = null,
    val error: DiscoverErrorType? = null,
    val errorMessage: String? = null,
) {
    fun selectedCatalog(): DiscoverCatalogOption? = catalogs.firstOrNull { it.key == selectedCatalogId }
}

/** The search tab's discover browser over the installed addons' catalogs that need no input but a genre. */
internal object DiscoverStore {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutableState = MutableStateFlow(DiscoverState())
    private var options: List<DiscoverCatalogOption> = emptyList()
    private var loadJob: Job? = null
    val state: StateFlow<DiscoverState> = mutableState.asStateFlow()

    fun setAddons(addons: List<ManagedAddon>) {
        options = addons.flatMap { addon ->
            val manifest = addon.manifest ?: return@flatMap emptyList()
            manifest.catalogs.filterIsInstance<AddonCatalog>()
                .filter { catalog -> catalog.extras.none { it.isRequired && it.name != "genre" } }
                .map { catalog ->
                    val genre = catalog.extras.firstOrNull { it.name == "genre" }
                    DiscoverCatalogOption(
                        "${manifest.id}:${catalog.type}:${catalog.id}", addon.displayName(), addon.manifestUrl, catalog.type,
                        catalog.id, catalog.name.ifBlank { catalog.id }, genre?.options.orEmpty(), genre?.isRequired == true,
                        CatalogApi.hasSkipExtra(catalog),
                    )
                }
        }
        val types = options.map { it.type }.distinct()
        val current = mutableState.value
        when {
            addons.isEmpty() -> publish(DiscoverState(error = DiscoverErrorType.NoActiveAddons))
            options.isEmpty() -> publish(DiscoverState(error = DiscoverErrorType.NoCatalogs))
            // A type still offered stays chosen, with its catalog and genre when those are too.
            else -> choose(types, current.selectedType?.takeIf { it in types } ?: types.first(), current.selectedCatalogId, current.selectedGenre)
        }
    }

    fun selectType(type: String) {
        if (type != mutableState.value.selectedType) choose(mutableState.value.types, type, null, null)
    }

    fun selectCatalog(id: String) {
        val current = mutableState.value
        if (id != current.selectedCatalogId) choose(current.types, current.selectedType, id, current.selectedGenre)
    }

    fun selectGenre(genre: String?) {
        val current = mutableState.value
        if (genre != current.selectedGenre) choose(current.types, current.selectedType, current.selectedCatalogId, genre)
    }

    fun retry() = load(reset = true)

    /** The next page of the chosen catalog, when it has one and none is loading. */
    fun loadMore() {
        val current = mutableState.value
        if (current.nextSkip != null && !current.isLoading && current.error == null) load(reset = false)
    }

    private fun choose(types: List<String>, type: String?, catalogId: String?, genre: String?) {
        val catalogs = options.filter { it.type == type }
        val catalog = catalogs.firstOrNull { it.key == catalogId } ?: catalogs.firstOrNull()
        val chosenGenre = catalog?.let { ComposeComponents.selectItem(it, genre) }
        publish(DiscoverState(types, type, catalogs, catalog?.key, chosenGenre))
        load(reset = true)
    }

    private fun publish(state: DiscoverState) {
        loadJob?.cancel()
        mutableState.value = state
    }

    private fun load(reset: Boolean) {
        val current = mutableState.value
        val catalog = current.selectedCatalog() ?: return
        loadJob?.cancel()
        val skip = if (reset) 0 else current.nextSkip ?: return
        mutableState.value = current.copy(items = if (reset) emptyList() else current.items, isLoading = true, error = null, errorMessage = null)
        loadJob = scope.launch {
            runCatching {
                ComposeComponents.filterByToday(
                    CatalogApi.fetchPage(catalog.manifestUrl, catalog.type, catalog.catalogId, current.selectedGenre, skip = skip.takeIf { it > 0 }),
                )
            }.onSuccess { page ->
                val items = if (reset) CatalogApi.distinctItems(page.items) else CatalogApi.mergeItems(mutableState.value.items, page.items)
                // Paging goes on for catalogs that page while pages bring new titles.
                val more = catalog.supportsPagination && items.size > (if (reset) 0 else current.items.size)
                mutableState.value = mutableState.value.copy(
                    items = items, isLoading = false, nextSkip = if (more) page.nextSkip else null,
                    error = if (items.isEmpty()) DiscoverErrorType.NoResults else null,
                )
            }.onFailure { error ->
                if (error is CancellationException) throw error
                mutableState.value = mutableState.value.copy(
                    isLoading = false, nextSkip = null, error = DiscoverErrorType.RequestFailed, errorMessage = error.message,
                )
            }
        }
    }
}

/** A query over the installed addons' search catalogs (those with a "search" extra), results by catalog. */
internal object SearchStore {
    private val mutableState = MutableStateFlow(SearchUiState())
    val state: StateFlow<SearchUiState> = mutableState.asStateFlow()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun clear() {
        mutableState.value = SearchUiState()
    }

    fun retry(query: String, addons: List<ManagedAddon>) {
        scope.launch { search(query, addons) }
    }

    /** Asks every search catalog at once; each catalog's results show as they come, in the catalogs' order. */
    suspend fun search(query: String, addons: List<ManagedAddon>) {
        val requests = addons.flatMap { addon ->
            addon.manifest?.catalogs.orEmpty().filterIsInstance<AddonCatalog>()
                .filter { catalog -> catalog.extras.any { it.name == "search" } }
                .map { SearchCatalogRequest(addon, it.id, it.name.ifBlank { it.id }, it.type, query, CatalogApi.hasSkipExtra(it)) }
        }
        if (addons.isEmpty() || requests.isEmpty()) {
            val reason = if (addons.isEmpty()) SearchErrorType.NoActiveAddons else SearchErrorType.NoSearchCatalogs
            mutableState.value = SearchUiState(emptyStateReason = reason)
            return
        }
        mutableState.value = SearchUiState(isLoading = true)
        val found = arrayOfNulls<IndexedSearchResult>(requests.size)
        val results = coroutineScope {
            requests.mapIndexed { index, request ->
                async(Dispatchers.IO) {
                    val result = runCatching {
                        val page = CatalogApi.fetchPage(request.addon.manifestUrl, request.type, request.catalogId, search = request.query)
                        HomeCatalogSection(
                            "${request.addon.manifestUrl}:${request.type}:${request.catalogId}", request.catalogName,
                            request.addon.displayName(), request.addon.displayName(), request.type, request.addon.manifestUrl,
                            request.catalogId, page.items, page.rawItemCount, request.supportsPagination,
                        )
                    }.fold({ IndexedSearchResult(index, it) }, { error ->
                        if (error is CancellationException) throw error
                        IndexedSearchResult(index, error = error)
                    })
                    synchronized(found) {
                        found[index] = result
                        mutableState.value = SearchUiState(isLoading = true, sections = found.mapNotNull { it?.section })
                    }
                    result
                }
            }.awaitAll()
        }
        val sections = results.mapNotNull { it.section }
        val failure = results.firstNotNullOfOrNull { it.error }
        mutableState.value = when {
            sections.any { it.items.isNotEmpty() } -> SearchUiState(sections = sections)
            // Every catalog failed: the first failure's message is shown.
            sections.isEmpty() && failure != null -> SearchUiState(emptyStateReason = SearchErrorType.RequestFailed, errorMessage = failure.message)
            else -> SearchUiState(emptyStateReason = SearchErrorType.NoResults)
        }
    }
}
