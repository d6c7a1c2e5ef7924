/*
 * Keeps a per-profile map of watched items keyed by buildCacheKey, saves it as JSON in prefs and
 * mirrors it into a StateFlow for observers. isWatched, addItems, removeItems and toggleItem first
 * call ensureLoaded, which loads the active profile once. Writes update the map, republish the
 * state, save prefs, then launch a background push or delete on an IO scope whose failures are
 * only logged. useRemote picks Trakt history or the Supabase RPCs as the target; with Supabase,
 * the change is also sent to Trakt when signed in there. pullFromServer replaces the whole map
 * from the chosen source.
 */
package app.watched

import app.core2.prefs
import app.logging.Logger
import app.logging.error
import app.profiles.SyncRegistry
import app.profiles.getActiveProfileId
import app.storage.buildCacheKey
import app.storage.formatEpochMillis
import app.storage.withNormalizedDate
import app.supabase.SupabaseProvider
import app.trakt.AuthRepository
import app.trakt.ensureLoaded
import app.trakt.isAuthenticated
import app.trakt.TraktDefaults
import app.trakt.TraktSettings
import app.trakt.sync.SupabaseWatchedSyncSource
import app.trakt.sync.TraktHistorySync
import app.trakt.sync.WatchedDeleteKey
import app.trakt.sync.WatchedSyncItem
import app.trakt.sync.WatchedSyncSource
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Watched-item repository.
 *
 * Holds the in-memory watched state, persists it to prefs, keeps
 * [WatchedUiState] in sync with local writes, and pushes changes to
 * Supabase or Trakt depending on the configured source.
 *
 * Callers observe [watchedFlow] and go through [addItems] / [removeItems] /
 * [toggleItem] to change the state.
 */
object WatchedRepository {
    private val label = "WatchedRepository"
    private val logger = Logger(Logger.config, label)
    private val json = Json { ignoreUnknownKeys = true }
    private val prefsPrefix = "watched_payload_"
    /**
     * SupervisorJob keeps one failed sync coroutine from cancelling the scope and so blocking
     * later pushes; each launch also catches its own errors.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val localSource = SupabaseWatchedSyncSource

    private val _watchedFlow = MutableStateFlow(WatchedUiState())
    val watchedFlow: StateFlow<WatchedUiState> = _watchedFlow.asStateFlow()

    /**
     * Insertion-ordered and keyed by buildCacheKey(season, episode, type, id), so a later item
     * with the same key overwrites the earlier one; it only ever holds the current profileId's
     * items.
     */
    private var items: LinkedHashMap<String, WatchedItem> = linkedMapOf()
    private var profileId: Int = 1
    /**
     * Stays false until loadProfile runs, so the first read or write lazily loads the active
     * profile.
     */
    private var initialized: Boolean = false

    /**
     * Always clears the map and switches profile, even when the stored payload is missing or fails
     * to decode; a malformed payload gives an empty map instead of an error.
     */
    fun loadProfile(profileId: Int) {
        this.profileId = profileId
        initialized = true
        items.clear()
        val payloadJson = prefs?.getString("$prefsPrefix$profileId", null).orEmpty().trim()
        if (payloadJson.isNotEmpty()) {
            val decoded = runCatching {
                json.decodeFromString(StoredWatchedPayload.serializer(), payloadJson)
            }.getOrNull()
            decoded?.items.orEmpty()
                .map { item -> item.withNormalizedDate() }
                .associateBy { item -> buildCacheKey(item.season, item.episode, item.type, item.id) }
                .let { items = it.toMutableMap() as LinkedHashMap<String, WatchedItem> }
        }
        // Runs even when nothing was stored, so observers still see isLoaded true with an empty
        // list.
        publishState()
    }

    fun isWatched(season: Int?, episode: Int?, id: String, type: String): Boolean {
        ensureLoaded()
        return items.containsKey(buildCacheKey(season, episode, type, id))
    }

    fun addItems(items: List<WatchedItem>) {
        ensureLoaded()
        if (items.isEmpty()) return
        val now = System.currentTimeMillis()
        // Every item in one call gets the same timestamp, replacing any markedAtEpochMs the caller
        // set; the stored, published and pushed copies all carry it.
        val timestamped = items.map { it.copy(markedAtEpochMs = now) }
        timestamped.forEach { item ->
            this.items[buildCacheKey(item.season, item.episode, item.type, item.id)] = item
        }
        publishState()
        saveToPrefs()
        // Local state and prefs are updated before the push starts, so the UI never waits on the
        // network, and a failed push leaves the local change in place.
        scope.launch {
            runCatching {
                if (timestamped.isNotEmpty()) {
                    // The profile is read from SyncRegistry when the coroutine runs, not taken
                    // from this.profileId.
                    pushWatchedItems(SyncRegistry.getActiveProfileId(), timestamped)
                }
            }.onFailure { error ->
                logger.error(label, "Failed to push watched items", error)
            }
        }
    }

    fun removeItems(items: List<WatchedItem>) {
        ensureLoaded()
        if (items.isEmpty()) return
        val removedItems = ArrayList<WatchedItem>()
        // Only keys that were present are collected, and the stored copies, not the caller's
        // objects, are what get deleted remotely.
        items.forEach { item ->
            val removed = this.items.remove(buildCacheKey(item.season, item.episode, item.type, item.id))
            if (removed != null) {
                removedItems.add(removed)
            }
        }
        // When none of the items were watched, nothing is published, saved or sent.
        if (removedItems.isEmpty()) return
        publishState()
        saveToPrefs()
        scope.launch {
            runCatching {
                if (removedItems.isNotEmpty()) {
                    deleteWatchedItems(SyncRegistry.getActiveProfileId(), removedItems)
                }
            }.onFailure { error ->
                logger.error(label, "Failed to push watched item delete", error)
            }
        }
    }

    fun toggleItem(item: WatchedItem) {
        ensureLoaded()
        val key = buildCacheKey(item.season, item.episode, item.type, item.id)
        // A watched item is removed locally and remotely; any other item is added with a fresh
        // timestamp.
        if (items.containsKey(key)) {
            removeItems(listOf(item))
        } else {
            addItems(listOf(item))
        }
    }

    /**
     * The server list replaces the local map wholesale. Another profile's stored items are loaded
     * first, so if the fetch throws, items, flow and prefs are that profile's as they were.
     */
    suspend fun pullFromServer(profileId: Int) {
        AuthRepository.ensureLoaded()
        TraktSettings.ensureLoaded()
        if (profileId != this.profileId) loadProfile(profileId)
        runCatching {
            val source: WatchedSyncSource = if (useRemote()) TraktHistorySync else localSource
            source.fetchWatchedEntries(profileId, 900)
                .map { item -> item.withNormalizedDate() }
                .associateBy { item -> buildCacheKey(item.season, item.episode, item.type, item.id) }
                .let { items = it.toMutableMap() as LinkedHashMap<String, WatchedItem> }

            // Needed when profileId already matched the default and loadProfile was skipped, so
            // later calls don't reload from prefs over the pulled list.
            initialized = true
            publishState()
            saveToPrefs()
        }.onFailure { error ->
            logger.error(label, "Failed to pull watched items from server", error)
        }
    }

    /**
     * With Trakt as source only Trakt history changes; otherwise the Supabase RPC runs first, and
     * if it throws, the Trakt removal is never reached.
     */
    private suspend fun deleteWatchedItems(profileId: Int, items: List<WatchedItem>) {
        if (useRemote()) {
            TraktHistorySync.removeFromHistory(profileId, items)
            return
        }
        // Delete keys carry only id, season and episode, without the item type.
        val keys = items.map { WatchedDeleteKey(it.id, it.season, it.episode) }
        val params = buildJsonObject {
            put("p_profile_id", JsonPrimitive(profileId))
            put(
                "p_keys",
                SupabaseWatchedSyncSource.json.encodeToJsonElement(ListSerializer(WatchedDeleteKey.serializer()), keys),
            )
        }
        SupabaseProvider.client().postgrest.rpc("sync_delete_watched_items", params)
        // Mirror the change to Trakt as well when signed in there
        if (!AuthRepository.isAuthenticated.value) return
        TraktHistorySync.removeFromHistory(profileId, items)
    }

    /**
     * Same routing as deleteWatchedItems; Supabase receives markedAtEpochMs formatted by
     * formatEpochMillis.
     */
    private suspend fun pushWatchedItems(profileId: Int, items: List<WatchedItem>) {
        if (useRemote()) {
            TraktHistorySync.pushWatchedEntries(profileId, items)
            return
        }
        val syncItems = items.map {
            WatchedSyncItem(it.id, it.type, it.name, it.season, it.episode, formatEpochMillis(it.markedAtEpochMs))
        }
        val params = buildJsonObject {
            put("p_profile_id", JsonPrimitive(profileId))
            put(
                "p_items",
                SupabaseWatchedSyncSource.json.encodeToJsonElement(ListSerializer(WatchedSyncItem.serializer()), syncItems),
            )
        }
        SupabaseProvider.client().postgrest.rpc("sync_push_watched_items", params)
        // Mirror the change to Trakt as well when signed in there
        if (!AuthRepository.isAuthenticated.value) return
        TraktHistorySync.pushWatchedEntries(profileId, items)
    }

    private fun ensureLoaded() {
        if (!initialized) {
            loadProfile(SyncRegistry.getActiveProfileId())
        }
    }

    /**
     * Decided by TraktDefaults from the auth state and the watchProgressSource setting.
     */
    private fun useRemote(): Boolean {
        return TraktDefaults.isTraktSource(
            AuthRepository.isAuthenticated.value,
            TraktSettings.settingsFlow.value.watchProgressSource,
        )
    }

    private fun saveToPrefs() {
        // Sorted by type, then name, then markedAtEpochMs, matching publishState, so prefs and the
        // flow hold the same order whatever the map's insertion order.
        val ordered = items.values
            .map { it.withNormalizedDate() }
            .sortedWith(compareBy({ it.type }, { it.name }, { it.markedAtEpochMs }))
        val payload = json.encodeToString(
            StoredWatchedPayload.serializer(),
            StoredWatchedPayload(items = ordered),
        )
        // When prefs is null nothing is written and no error is raised.
        prefs?.edit()?.apply {
            putString("$prefsPrefix$profileId", payload)
            apply()
        }
    }

    private fun publishState() {
        val ordered = items.values
            .map { it.withNormalizedDate() }
            .sortedWith(compareBy({ it.type }, { it.name }, { it.markedAtEpochMs }))
        _watchedFlow.value = WatchedUiState(
            items = ordered,
            watchedKeys = ordered.map { buildCacheKey(it.season, it.episode, it.type, it.id) }.toSet(),
            isLoaded = true,
        )
    }
}
