/*
 * Keeps per-source home screen preferences (order, custom title, enabled, hero source) together
 * with three global switches, and merges them with the current addon catalogs and collections.
 * Each update calls ensureLoaded first. syncFromSources and reorderEntries then rebuild prefsMap,
 * emitState publishes a sorted item list through uiState, and persist writes the whole payload as
 * JSON. All state lives in the object's private vars, so every public entry point calls
 * ensureLoaded before it reads or writes them. exportSettings and applyState convert between
 * stored keys and addon, type and catalog parts.
 */
package app.home

import app.addon.AddonManifest
import collection.Collection
import app.collection.CollectionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.profiles.SyncRegistry as PreferenceScope

object CatalogSettings {
    private var catalogsList: List<HomeCatalogDefinition> = emptyList()
    private var collectionsList: List<CollectionCatalogDefinition> = emptyList()
    /**
     * Preferences by key, where collection keys are collection_<id> and addon keys are
     * addonId:type:catalogId, as applyState builds them; this map may also hold keys of sources
     * that are not present right now.
     */
    private var prefsMap: MutableMap<String, StoredHomeCatalogPreference> = mutableMapOf()
    /**
     * Returns the live map rather than a copy; edits made through it are only published and saved
     * by the next emitState and persist.
     */
    val preferences: MutableMap<String, StoredHomeCatalogPreference> get() = prefsMap
    /**
     * Set before the stored value is read, so loading runs once for this object even when the
     * stored payload cannot be decoded.
     */
    private var loaded = false
    private var heroSectionEnabled = true
    private var hideUnreleasedEnabled = false
    private var hideCatalogUnderlineEnabled = false

    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    private val mutableRaw = MutableStateFlow(HomeCatalogSettingsUiState())
    val uiState = mutableRaw.asStateFlow()

    fun updateCatalogs(addons: List<AddonManifest>) {
        ensureLoaded()
        catalogsList = collectAddonLinks(addons)
        collectionsList = toCollectionItems(CollectionRepository.collections.value)
        // With no catalogs and no collections the state is emitted, but prefsMap is neither synced
        // nor persisted, so stored preferences are not rebuilt from an empty source list.
        if (catalogsList.isEmpty() && collectionsList.isEmpty()) {
            emitState()
            return
        }
        syncFromSources()
        reorderEntries()
        emitState()
        persist()
    }

    /**
     * Unlike updateCatalogs, this syncs and persists even when both lists are empty;
     * syncFromSources then keeps every stored preference, because none of its keys is live.
     */
    fun updateCollections(collections: List<Collection>) {
        ensureLoaded()
        collectionsList = toCollectionItems(collections)
        syncFromSources()
        reorderEntries()
        emitState()
        persist()
    }

    /**
     * Known keys keep their title, enabled flag and order, and new keys get orders after the
     * highest stored one. Hero flags are re-derived so that at most two addon catalogs are hero
     * sources: the first two in sorted order whose stored flag is not false. Example: stored A=0
     * and B=3, sources [A, C, B, D]: cursor=4, sort keys A 0, C 5, B 3, D 7, giving A, B, C, D; C
     * gets order 4, D gets 5, and A and B become the hero sources.
     */
    private fun syncFromSources() {
        val allEntries = catalogsList.map { UnifiedEntry(it.key, isCollection = false) } +
                collectionsList.map { UnifiedEntry(it.key, isCollection = true) }
        val validKeys = allEntries.mapTo(mutableSetOf()) { it.key }

        val maxOrder = prefsMap.values.maxOfOrNull { it.order } ?: -1
        var cursor = maxOrder + 1

        // Unknown keys sort by cursor plus their list index, which keeps them in source order
        // after all stored orders; the sort runs eagerly, before the loop below advances cursor.
        val sortedEntries = allEntries.withIndex()
            .sortedBy { indexed ->
                prefsMap[indexed.value.key]?.order ?: (cursor + indexed.index)
            }
            .map { it.value }

        // Preferences of sources that are currently absent are kept as they are
        val merged = prefsMap
            .filterKeys { it !in validKeys }
            .toMutableMap()

        var heroAssigned = 0
        for (entry in sortedEntries) {
            val previous = prefsMap[entry.key]
            val heroSourceEnabled = if (entry.isCollection) {
                false
            } else if (previous?.heroSourceEnabled == false) {
                false
            } else if (heroAssigned < 2) {
                heroAssigned++
                true
            } else {
                false
            }
            merged[entry.key] = StoredHomeCatalogPreference(
                key = entry.key,
                customTitle = previous?.customTitle.orEmpty(),
                enabled = previous?.enabled ?: true,
                heroSourceEnabled = heroSourceEnabled,
                order = previous?.order ?: cursor++
            )
        }

        prefsMap = merged
    }

    /**
     * Moves pinned collections ahead of all other live keys and renumbers the live keys 0..n-1 in
     * that order. It returns early when nothing is pinned or the order is already right. Example:
     * [a, c1, b, c2] with c1 and c2 pinned becomes [c1, c2, a, b] with orders 0 to 3. Keys of
     * absent sources keep their stored order.
     */
    private fun reorderEntries() {
        val orderedKeys = orderedKeys()
        if (orderedKeys.isEmpty()) return

        // Pinned collections are moved in front of all other entries
        val collectionKeys = collectionsList.asSequence()
            .filter { it.isPinnedToTop }
            .map { it.key }
            .toSet()
        if (collectionKeys.isEmpty()) return

        val collectionKeysInOrder = orderedKeys.filter { it in collectionKeys }
        if (collectionKeysInOrder.isEmpty()) return

        val nonCollectionKeysInOrder = orderedKeys.filterNot { it in collectionKeys }
        val updatedOrder = collectionKeysInOrder + nonCollectionKeysInOrder
        if (updatedOrder == orderedKeys) return

        updatedOrder.forEachIndexed { index, key ->
            val existing = prefsMap[key] ?: return@forEachIndexed
            prefsMap[key] = existing.copy(order = index)
        }
    }

    /**
     * Writes every preference, including those of absent sources, sorted by order, under a key
     * suffixed with PreferenceScope.currentId so that each id has its own payload; the safe-call
     * chain writes nothing when activeSharedPrefs is null.
     */
    @JvmStatic fun persist() {
        val payload = StoredHomeCatalogSettingsPayload(
            heroEnabled = heroSectionEnabled,
            hideUnreleasedContent = hideUnreleasedEnabled,
            hideCatalogUnderline = hideCatalogUnderlineEnabled,
            items = prefsMap.values.sortedBy { it.order }
        )
        val encoded = json.encodeToString(
            StoredHomeCatalogSettingsPayload.serializer(),
            payload
        )
        activeSharedPrefs?.edit()
            ?.putString("catalog_settings_payload_${PreferenceScope.currentId}", encoded)
            ?.apply()
    }

    /**
     * Tries the stored JSON first as the full settings object, then as a bare list of preferences,
     * which leaves the three switches at their initial values. If both decodes fail, prefsMap
     * becomes empty. A missing or blank string returns without emitting.
     */
    @JvmStatic fun ensureLoaded() {
        if (loaded) return
        loaded = true
        val stored = activeSharedPrefs
            ?.getString("catalog_settings_payload_${PreferenceScope.currentId}", null)
            .orEmpty()
            .trim()
        if (stored.isEmpty()) return

        runCatching {
            json.decodeFromString(StoredHomeCatalogSettingsPayload.serializer(), stored)
        }.getOrNull()?.let { payload ->
            heroSectionEnabled = payload.heroEnabled
            hideUnreleasedEnabled = payload.hideUnreleasedContent
            hideCatalogUnderlineEnabled = payload.hideCatalogUnderline
            prefsMap = payload.items.associateBy { it.key }.toMutableMap()
            emitState()
            return
        }

        val legacyItems = runCatching {
            json.decodeFromString(
                ListSerializer(StoredHomeCatalogPreference.serializer()),
                stored
            )
        }.getOrDefault(emptyList())

        prefsMap = legacyItems.associateBy { it.key }.toMutableMap()
        emitState()
    }

    /**
     * Covers live keys only, sorted by stored order; keys without a preference go last and ties
     * break by key string, e.g. b=1, a=1 and z with no preference give [a, b, z].
     */
    @JvmStatic fun orderedKeys(): List<String> {
        val addonKeys = catalogsList.map { it.key }
        val collectionKeys = collectionsList.map { it.key }
        return (addonKeys + collectionKeys).sortedWith(
            compareBy<String> { key -> prefsMap[key]?.order ?: Int.MAX_VALUE }
                .thenBy { it }
        )
    }

    /**
     * Lists live sources only. A missing preference becomes enabled with order 0, and catalogs
     * without one show hero on; collections always show hero off and carry their pin flag.
     */
    @JvmStatic fun emitState() {
        val collectionByKey = collectionsList.associateBy { it.key }
        val addonItems = catalogsList.map { definition ->
            val pref = prefsMap[definition.key]
            HomeCatalogSettingsItem(
                key = definition.key,
                defaultTitle = definition.defaultTitle,
                addonName = definition.addonName,
                customTitle = pref?.customTitle.orEmpty(),
                enabled = pref?.enabled ?: true,
                heroSourceEnabled = pref?.heroSourceEnabled ?: true,
                order = pref?.order ?: 0,
                isCollection = false,
                collectionId = null,
                isPinnedToTop = false
            )
        }
        val collectionItems = collectionsList.map { collection ->
            val pref = prefsMap[collection.key]
            HomeCatalogSettingsItem(
                key = collection.key,
                defaultTitle = collection.title,
                addonName = collection.subtitle,
                customTitle = pref?.customTitle.orEmpty(),
                enabled = pref?.enabled ?: true,
                heroSourceEnabled = false,
                order = pref?.order ?: 0,
                isCollection = true,
                collectionId = collection.collectionId,
                isPinnedToTop = collection.isPinnedToTop
            )
        }
        mutableRaw.value = HomeCatalogSettingsUiState(
            heroEnabled = heroSectionEnabled,
            hideUnreleasedContent = hideUnreleasedEnabled,
            hideCatalogUnderline = hideCatalogUnderlineEnabled,
            items = (addonItems + collectionItems)
                .sortedWith(
                    compareBy<HomeCatalogSettingsItem> { it.order }
                        .thenBy { it.key })
        )
    }

    // The home screen page's switches: each is emitted and persisted; the hero and the unreleased
    // titles' switches then re-derive the home rows.
    fun setHeroEnabled(enabled: Boolean) {
        // Unlike the other two switches, this one emits, persists and reloads even when the value
        // is unchanged.
        ensureLoaded()
        heroSectionEnabled = enabled
        emitState()
        persist()
        HomeCatalogStore.reloadFromSettings()
    }

    fun setHideUnreleasedContent(enabled: Boolean) {
        ensureLoaded()
        if (hideUnreleasedEnabled == enabled) return
        hideUnreleasedEnabled = enabled
        emitState()
        persist()
        HomeCatalogStore.reloadFromSettings()
    }

    fun setHideCatalogUnderline(enabled: Boolean) {
        ensureLoaded()
        if (hideCatalogUnderlineEnabled == enabled) return
        hideCatalogUnderlineEnabled = enabled
        emitState()
        persist()
    }

    /**
     * Copies every preference, including those of absent sources, into new objects in a new
     * LinkedHashMap, so the returned snapshot does not follow later updates.
     */
    fun snapshot(): HomeCatalogSettingsSnapshot {
        ensureLoaded()
        return HomeCatalogSettingsSnapshot(
            heroSectionEnabled,
            hideUnreleasedEnabled,
            hideCatalogUnderlineEnabled,
            LinkedHashMap(prefsMap.mapValues { (_, pref) ->
                HomeCatalogPreference(
                    order = pref.order,
                    customTitle = pref.customTitle,
                    enabled = pref.enabled,
                    heroSourceEnabled = pref.heroSourceEnabled
                )
            })
        )
    }

    /**
     * Keys starting with collection_ export as collections with the prefix removed. Other keys
     * split on ':' into addonId, type and catalogId, and missing parts become empty strings:
     * a:movie:top gives a, movie, top, while a alone gives a, "", "". Neither the hero flags nor
     * the hero switch are exported.
     */
    fun exportSettings(): HomeCatalogSettingsExport {
        ensureLoaded()
        val items = prefsMap.values.sortedBy { it.order }.map { pref ->
            val key = pref.key
            val parts = key.split(":")
            if (key.startsWith("collection_")) {
                HomeCatalogExportItem(
                    addonId = "",
                    type = "",
                    catalogId = "",
                    enabled = pref.enabled,
                    order = pref.order,
                    customTitle = pref.customTitle,
                    isCollection = true,
                    collectionId = key.removePrefix("collection_")
                )
            } else {
                HomeCatalogExportItem(
                    addonId = parts.getOrElse(0) { "" },
                    type = parts.getOrElse(1) { "" },
                    catalogId = parts.getOrElse(2) { "" },
                    enabled = pref.enabled,
                    order = pref.order,
                    customTitle = pref.customTitle,
                    isCollection = false,
                    collectionId = ""
                )
            }
        }
        return HomeCatalogSettingsExport(
            hideUnreleasedContent = hideUnreleasedEnabled,
            hideCatalogUnderline = hideCatalogUnderlineEnabled,
            items = items
        )
    }

    /**
     * Takes both hide switches from the import and replaces prefsMap only when the import has
     * items. Each rebuilt key keeps its current hero flag, or true if the key is new. Preferences
     * missing from a non-empty import are dropped, and the hero switch is left unchanged.
     */
    fun applyState(state: HomeCatalogSettingsExport) {
        ensureLoaded()
        hideUnreleasedEnabled = state.hideUnreleasedContent
        hideCatalogUnderlineEnabled = state.hideCatalogUnderline

        if (state.items.isNotEmpty()) {
            val heroSourceByKey = prefsMap.mapValues { (_, pref) -> pref.heroSourceEnabled }
            prefsMap = state.items.associate { item ->
                val key =
                    if (item.isCollection)
                        "collection_${item.collectionId}"
                    else "${item.addonId}:${item.type}:${item.catalogId}"
                key to StoredHomeCatalogPreference(
                    key = key,
                    customTitle = item.customTitle,
                    enabled = item.enabled,
                    heroSourceEnabled = heroSourceByKey[key] ?: true,
                    order = item.order
                )
            }.toMutableMap()
        }
        loaded = true
        emitState()
        persist()
        HomeCatalogStore.reloadFromSettings()
    }
}
