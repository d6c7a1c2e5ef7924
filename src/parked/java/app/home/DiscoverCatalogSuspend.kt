/*
 * Loads home catalog sections and fetches discover pages. loadSections orders catalogs, loads the
 * missing ones in parallel batches of four, merges them into HomeCatalogStore and publishes
 * partial and final results. It checks activeQuery around each batch so stale work stops without
 * writing. discover fetches one page and applies it to DiscoverCatalogLogic.uiState only if the
 * selected catalog and genre still match those captured at request time. Cancellation is only
 * logged and leaves the state untouched.
 */
package app.home

import app.catalog.ui.CatalogApi
import app.core.LogLevel
import app.comparators.TieBreakComparator
import app.generated.resources.Res
import app.generated.resources.discover_request_failed
import app.screen.CatalogLoadStatus
import app.screen.DiscoverCatalogLogic
import app.screen.DiscoverCatalogOption
import app.screen.DiscoverUiState
import app.screen.filterDiscoverPage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jetbrains.compose.resources.getString

/**
 * Suspending multi-catalog section loader and discover detail fetcher.
 */
internal object DiscoverCatalogSuspend {
    /**
     * The CoroutineScope receiver lets each batch start its loads with async.
     */
    suspend fun CoroutineScope.loadSections(catalogs: ArrayList<HomeCatalogDefinition>, query: String, force: Boolean) {
        val settings = CatalogSettings.snapshot()
        val sorted = catalogs.sortedWith(TieBreakComparator(settings))
        val prioritized = ArrayList<HomeCatalogDefinition>()
        val deferred = ArrayList<HomeCatalogDefinition>()
        for (catalog in sorted) {
            val preference = settings.preferences[catalog.key]
            // && binds tighter than ||. Catalogs with no preference or an enabled preference go
            // first, as do hero sources when the global hero setting is on. Others are deferred
            // but still loaded.
            if (preference == null || preference.enabled || settings.heroSourceEnabled && preference.heroSourceEnabled) {
                prioritized.add(catalog)
            } else {
                deferred.add(catalog)
            }
        }
        // Each group keeps the comparator's order, so deferred catalogs load after every
        // prioritized one.
        val ordered = prioritized + deferred
        // Already loaded sections are skipped unless a reload is forced
        val pending = ordered.filter { force || HomeCatalogStore.sectionsByKey[it.key] == null }
        // If nothing needs loading, this publishes the final state with the flag false and skips
        // all fetching.
        if (pending.isEmpty()) {
            HomeCatalogStore.publish(query, false)
            return
        }

        val sections = LinkedHashMap<String, HomeCatalogSection>()
        // Starting from the stored sections merges new results with old ones. In a LinkedHashMap,
        // an overwritten key keeps its original position.
        sections.putAll(HomeCatalogStore.sectionsByKey)
        var errorMessage: String? = null
        var batchIndex = 0
        // For example, 10 pending catalogs load as batches of 4, 4 and 2, and each batch finishes
        // before the next starts.
        for (batch in pending.chunked(4)) {
            // If another load has changed activeQuery, this returns without touching the store.
            // The check repeats after awaiting because the query can change while the batch runs.
            if (HomeCatalogStore.activeQuery != query) {
                return
            }
            // loadSection yields a Result per catalog. One failed catalog does not drop the rest
            // of the batch.
            val results = batch.map { catalog -> async { HomeCatalogStore.loadSection(catalog) } }.awaitAll()
            if (HomeCatalogStore.activeQuery != query) {
                return
            }
            for (section in results.mapNotNull { it.getOrNull() }) {
                sections[section.key] = section
            }
            // Only the first error message across all batches is kept and shown.
            if (errorMessage == null) {
                errorMessage = results.firstNotNullOfOrNull { it.exceptionOrNull()?.message }
            }
            HomeCatalogStore.sectionsByKey = sections.toMap()
            HomeCatalogStore.emptyMessage = errorMessage
            // Publish partial results after the first batch and then after every other batch
            if (batchIndex == 0 || (batchIndex + 1) % 2 == 0) {
                HomeCatalogStore.publish(query, true)
            }
            batchIndex++
        }

        // The final publish passes false, unlike the partial publishes inside the loop.
        if (HomeCatalogStore.activeQuery == query) {
            HomeCatalogStore.sectionsByKey = sections.toMap()
            HomeCatalogStore.emptyMessage = errorMessage
            HomeCatalogStore.publish(query, false)
        }
    }

    /**
     * The genre is read once before fetching, so the response is matched against the genre that
     * was active when it was requested.
     */
    suspend fun discover(option: DiscoverCatalogOption, state: DiscoverUiState, skip: Int, reset: Boolean, url: String) {
        val genre = state.selectedGenre
        // runCatching also captures cancellation, which onFailure handles separately. A skip of 0
        // is sent as null.
        val result = runCatching {
            filterDiscoverPage(
                CatalogApi.fetchPage(option.manifestUrl, option.type, option.catalogId, genre, null, skip = skip.takeIf { it > 0 })
            )
        }
        result.fold(
            onSuccess = { page ->
                val current = DiscoverCatalogLogic.uiState.value
                if (current.selectedCatalogKey == option.key && current.selectedGenre == genre) {
                    // reset replaces the list with this page; otherwise the page merges into the
                    // items already loaded.
                    val items = if (reset) page.items else CatalogApi.mergeItems(current.items, page.items)
                    val logger = DiscoverCatalogLogic.logger
                    // The sample lists at most five ids. For seven items it reads "[id1, id2, id3,
                    // id4, id5, ...]".
                    if (logger.config.minLevel <= LogLevel.Debug) {
                        val sample = if (page.items.isEmpty()) {
                            "[]"
                        } else {
                            page.items.take(5).joinToString(prefix = "[", postfix = if (page.items.size > 5) ", ...]" else "]") { it.id }
                        }
                        logger.log(
                            logger.tag,
                            "Discover response catalogKey=${option.key} returned=${page.items.size} merged=${items.size}" +
                                " rawItemCount=${page.rawItemCount} nextSkip=${page.nextSkip} sample=$sample",
                            null,
                            LogLevel.Debug
                        )
                    }
                    // nextSkip becomes null when the catalog does not paginate. An empty merged
                    // list shows NoResults.
                    DiscoverCatalogLogic.uiState.value = current.copy(
                        items = items,
                        isLoading = false,
                        nextSkip = if (option.supportsPagination) page.nextSkip else null,
                        loadStatus = if (items.isEmpty()) CatalogLoadStatus.NoResults else null,
                        errorMessage = null
                    )
                }
            },
            onFailure = { error ->
                if (error is CancellationException) {
                    // A cancelled request leaves uiState untouched and writes only a debug log.
                    val logger = DiscoverCatalogLogic.logger
                    if (logger.config.minLevel <= LogLevel.Debug) {
                        logger.log(
                            logger.tag,
                            "Discover request cancelled catalogKey=${option.key} addon=${option.addonName} type=${option.type}" +
                                " catalogId=${option.catalogId} genre=${genre ?: "<all>"} skip=$skip",
                            null,
                            LogLevel.Debug
                        )
                    }
                } else {
                    val current = DiscoverCatalogLogic.uiState.value
                    if (current.selectedCatalogKey == option.key && current.selectedGenre == genre) {
                        val logger = DiscoverCatalogLogic.logger
                        if (logger.config.minLevel <= LogLevel.Error) {
                            logger.log(
                                logger.tag,
                                "Discover request failed catalogKey=${option.key} addon=${option.addonName} type=${option.type}" +
                                    " catalogId=${option.catalogId} genre=${genre ?: "<all>"} skip=$skip url=$url",
                                error,
                                LogLevel.Error
                            )
                        }
                        // On failure, reset clears the items, while a later page keeps earlier
                        // ones. nextSkip becomes null, so paging stops.
                        val items = if (reset) emptyList() else current.items
                        // If the exception has no message, the localized request-failed string is
                        // used.
                        val message = error.message ?: getString(Res.string.discover_request_failed)
                        DiscoverCatalogLogic.uiState.value = current.copy(
                            items = items,
                            isLoading = false,
                            nextSkip = null,
                            loadStatus = CatalogLoadStatus.RequestFailed,
                            errorMessage = message
                        )
                    }
                }
            }
        )
    }
}
