/*
 * Keeps the home screen's catalog rows and hero items in one StateFlow that callers observe
 * through state. bind turns the installed addons into catalog definitions, drops cached sections
 * whose definitions are gone, and starts one coroutine that loads each definition in order through
 * loadSection, publishing after every success. publishState rebuilds the whole HomeUiState from
 * the definitions, the cached sections and a fresh CatalogSettings snapshot, so reloadFromSettings
 * can apply settings changes without fetching again. bind and the loader's writes hold the
 * object's monitor, and reset cancels the load and clears everything.
 */
package app.home

import app.addon.ManagedAddon as InstalledAddon
import app.catalog.ui.CatalogApi
import app.metadata.MetadataServices
import app.metadata.enrichCatalogItems
import java.time.LocalDate
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.absoluteValue
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object HomeCatalogStore {
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutableState = MutableStateFlow(HomeUiState())
    private var loadJob: Job? = null
    private var boundCatalogKey: String? = null
    private var lastSettingsSignature: String? = null
    private var definitions: List<HomeCatalogDefinition> = emptyList()
    private var sectionsByKey: Map<String, HomeCatalogSection> = emptyMap()
    private var addonLoadError: String? = null

    val state: StateFlow<HomeUiState> = mutableState.asStateFlow()

    /**
     * Fetches one page of up to 18 items and enriches it through the metadata repository; any
     * fetch or enrichment exception reaches the caller, which in bind skips that catalog.
     */
    suspend fun loadSection(definition: HomeCatalogDefinition): HomeCatalogSection {
        val page = CatalogApi.fetchPage(
            definition.manifestUrl,
            definition.type.orEmpty(),
            definition.catalogId.orEmpty(),
            limit = 18,
        )
        val items = enrichCatalogItems(page.items, MetadataServices.instance.metadataRepository)
        // When enrichment leaves no items, the section reports a raw count of 0 instead of the
        // page's rawItemCount.
        if (items.isEmpty()) {
            return HomeCatalogSection(
                definition.key,
                definition.title,
                definition.addonName,
                definition.addonName,
                definition.type.orEmpty(),
                definition.manifestUrl,
                definition.catalogId.orEmpty(),
                emptyList(),
                0,
                definition.supportsPaging,
            )
        }
        return HomeCatalogSection(
            definition.key,
            definition.title,
            definition.addonName,
            definition.addonName,
            definition.type.orEmpty(),
            definition.manifestUrl,
            definition.catalogId.orEmpty(),
            items,
            page.rawItemCount,
            definition.supportsPaging,
        )
    }

    @Synchronized
    fun bind(
        addons: List<InstalledAddon>,
        force: Boolean,
    ) {
        val newDefinitions = buildAddonCatalogDefinitions(addons)
        definitions = newDefinitions
        val definitionKeys = newDefinitions.mapTo(LinkedHashSet<String>()) { it.key }
        // Sections of removed catalogs are dropped here, while surviving ones keep their loaded
        // items until a reload replaces them.
        sectionsByKey = sectionsByKey.filterKeys { key -> key in definitionKeys }
        // The signature depends on order: keys a and b give "a|b", and reordering them to "b|a" no
        // longer matches, so it triggers a full reload.
        val signature = newDefinitions.joinToString("|") { it.key }
        // A load for the same catalogs is already running.
        if (!force && boundCatalogKey == signature && mutableState.value.isLoading) {
            return
        }
        // An unforced bind for the same catalogs with every section cached fetches nothing and
        // only republishes if rows or hero items are missing.
        if (!force && signature == lastSettingsSignature && definitionKeys.all { sectionsByKey.containsKey(it) }) {
            val currentState = mutableState.value
            if (currentState.sections.isEmpty() || currentState.heroItems.isEmpty()) {
                reloadFromSettings()
            }
            return
        }
        lastSettingsSignature = signature
        boundCatalogKey = signature
        // With no catalogs, the state is reset to an empty HomeUiState instead of starting a load.
        if (newDefinitions.isEmpty()) {
            loadJob?.cancel()
            loadJob = null
            boundCatalogKey = null
            sectionsByKey = emptyMap()
            addonLoadError = null
            mutableState.value = HomeUiState()
            return
        }
        // The previous loader is cancelled before a new one starts; the isActive checks below stop
        // a cancelled loader that is still finishing a fetch from writing stale sections.
        loadJob?.cancel()
        addonLoadError = null
        // Sections already shown stay visible during the reload; only the error is cleared and the
        // loading flag set.
        mutableState.update { state ->
            state.copy(errorMessage = null, isLoading = true)
        }
        loadJob = appScope.launch {
            for (definition in newDefinitions) {
                val section = try {
                    loadSection(definition)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    synchronized(this@HomeCatalogStore) {
                        if (!isActive) return@launch
                        // Only the last failure's message is kept, and it is shown only if no
                        // section ends up visible.
                        addonLoadError = error.message
                    }
                    continue
                }
                synchronized(this@HomeCatalogStore) {
                    if (!isActive) return@launch
                    sectionsByKey = sectionsByKey + (definition.key to section)
                    // Publishing after each section lets rows appear one by one while isLoading
                    // stays true.
                    publishState(signature, isLoadingSection = true)
                }
            }
            synchronized(this@HomeCatalogStore) {
                if (!isActive) return@launch
                // Clearing the key ends the "already running" guard, so later binds for the same
                // catalogs are judged by the cache check instead.
                boundCatalogKey = null
                publishState(signature, isLoadingSection = false)
            }
        }
    }

    /**
     * Keeps the current loading flag, and seeds the hero shuffle with the finished load's
     * signature when no load is running, so the hero order stays the same.
     */
    fun reloadFromSettings() {
        val isLoading = mutableState.value.isLoading
        publishState(boundCatalogKey ?: lastSettingsSignature, isLoading)
    }

    /**
     * Also forgets the last signature, so the next bind reloads even without force.
     */
    fun reset() {
        loadJob?.cancel()
        loadJob = null
        boundCatalogKey = null
        lastSettingsSignature = null
        definitions = emptyList()
        sectionsByKey = emptyMap()
        addonLoadError = null
        mutableState.value = HomeUiState()
    }

    fun publishState(seedKey: String?, isLoadingSection: Boolean) {
        val settings = CatalogSettings.snapshot()
        val overrides = settings.preferences
        // Set only when unreleased content is hidden; it is today's date as an ISO-8601 string
        // used by applyOverride.
        val todayIso = if (settings.hideUnreleasedContent) LocalDate.now().toString() else null

        // Rows follow the override order; a catalog is left out when its override disables it,
        // when it has no loaded section, or when the release filter empties it. A blank custom
        // title keeps the catalog title.
        val visibleSections = definitions.sortedWith(HomeCatalogOrderComparator(overrides)).mapNotNull { definition ->
            val override = overrides[definition.key]
            if (override != null && !override.enabled) {
                return@mapNotNull null
            }

            val section = sectionsByKey[definition.key] ?: return@mapNotNull null
            val visibleSection = section.applyOverride(todayIso)
            if (visibleSection.items.isEmpty()) {
                return@mapNotNull null
            }
            val customTitle = override?.customTitle.orEmpty()
            visibleSection.copy(title = if (customTitle.isBlank()) visibleSection.title else customTitle)
        }

        val heroCandidates = if (settings.heroEnabled) {
            // Same catalog signature gives the same hero order.
            val rng = (seedKey?.hashCode() ?: 0).absoluteValue + 1

            // Hero items come from catalogs in definition order and ignore the enabled flag: a
            // catalog hidden from the rows still feeds the hero unless its override turns off
            // heroSourceEnabled. Items are deduplicated by type and id (first one wins), shuffled,
            // and cut to 8.
            definitions
                .filter { definition ->
                    val override = overrides[definition.key]
                    override == null || override.heroSourceEnabled
                }
                .mapNotNull { definition -> sectionsByKey[definition.key] }
                .map { section -> section.applyOverride(todayIso) }
                .flatMap { section -> section.items }
                .distinctBy { "${it.type}:${it.id}" }
                .toMutableList()
                .also { items -> items.shuffle(Random(rng)) }
                .take(8)
        } else {
            emptyList()
        }

        val errorMessage = if (visibleSections.isEmpty()) {
            addonLoadError
        } else {
            null
        }
        // The whole state is replaced, so fields set elsewhere are overwritten on every publish.
        mutableState.value = HomeUiState(
            errorMessage = errorMessage,
            heroItems = heroCandidates,
            sections = visibleSections,
            isLoading = isLoadingSection,
        )
    }

    /**
     * Without a date, the same instance is returned; a copy is made only when releasedItemsOnly
     * removed at least one item.
     */
    fun HomeCatalogSection.applyOverride(
        todayIso: String?,
    ): HomeCatalogSection {
        if (todayIso == null) return this

        val filtered = releasedItemsOnly(todayIso, items)
        return if (filtered.size == items.size) this else copy(items = filtered)
    }
}
