package app.collection

import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import collection.CollectionStore
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The active profile's collections, kept in CollectionStore's preferences under
 * "collections_payload_<profile>" and synced with the app's cloud: pulled with the Supabase RPC
 * sync_pull_collections (rows of SupabaseCollectionBlob), pushed with sync_push_collections.
 */
object CollectionRepository {
    val json = Json { ignoreUnknownKeys = true }
    private val listSerializer = ListSerializer(Collection2.serializer())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val collections = MutableStateFlow<List<Collection2>>(emptyList())
    var loaded = false
    val isLoaded: Boolean get() = loaded

    private fun key(profileId: Int) = "collections_payload_$profileId"

    /** Reads the stored list; a payload that can't be read counts as no collections. */
    fun load() {
        val text = CollectionStore.collectionsPrefs?.getString(key(SyncRegistry.profileId), null)
        collections.value = text?.let { runCatching { json.decodeFromString(listSerializer, it) }.getOrNull() }.orEmpty()
        loaded = true
    }

    fun findById(id: String): Collection2? {
        if (!loaded) load()
        return collections.value.firstOrNull { it.id == id }
    }

    /** Stores the list; with [push] it is sent to the cloud as well. */
    fun save(push: Boolean): Job? {
        val profileId = SyncRegistry.profileId
        val list = collections.value
        CollectionStore.collectionsPrefs?.edit()?.putString(key(profileId), json.encodeToString(listSerializer, list))?.apply()
        return if (push) scope.launch { runCatching { pushRemote(profileId, list) } } else null
    }

    /**
     * Pulls the profile's collections: the cloud's list, when it holds one, replaces the one on this
     * device; with none in the cloud yet, this device's list is pushed. An unreachable cloud leaves
     * the device's list as it is.
     */
    fun sync(): Job = scope.launch {
        val profileId = SyncRegistry.profileId
        if (!loaded) load()
        runCatching {
            val params = buildJsonObject { put("p_profile_id", JsonPrimitive(profileId)) }
            val body = SupabaseProvider.client().postgrest.rpc("sync_pull_collections", params).data
            val row = json.decodeFromString(ListSerializer(SupabaseCollectionBlob.serializer()), body)
                .firstOrNull { it.profileId == profileId }
            if (row == null) {
                pushRemote(profileId, collections.value)
            } else {
                collections.value = json.decodeFromJsonElement(listSerializer, row.collectionsJson)
                save(false)
            }
        }
    }

    private suspend fun pushRemote(profileId: Int, list: List<Collection2>) {
        val params = buildJsonObject {
            put("p_profile_id", JsonPrimitive(profileId))
            put("p_collections_json", json.encodeToJsonElement(listSerializer, list))
        }
        SupabaseProvider.client().postgrest.rpc("sync_push_collections", params)
    }
}
