package profiles

import app.profiles.AvatarCatalogItem
import app.profiles.StoredAvatarCatalogPayload
import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import co.touchlab.kermit.Logger
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject

/**
 * The avatar catalog that profiles pick from (also named AvatarRepository): the active items in
 * their sort order, from the app's cloud (Supabase RPC sync_pull_avatar_catalog), cached in
 * ProfileCache's avatar preferences so that a start without the cloud still shows them.
 */
object ProfileCatalog {
    val entries = MutableStateFlow<List<AvatarCatalogItem>>(emptyList())
    private val log = Logger(Logger.config, "ProfileCatalog")
    private const val KEY = "avatar_catalog_payload"

    suspend fun refresh() {
        val json = SyncRegistry.json
        if (entries.value.isEmpty()) {
            ProfileCache.avatarPrefs?.getString(KEY, null)
                ?.let { runCatching { json.decodeFromString(StoredAvatarCatalogPayload.serializer(), it) }.getOrNull() }
                ?.let { entries.value = it.items }
        }
        val items = try {
            val body = SupabaseProvider.client().postgrest.rpc("sync_pull_avatar_catalog", JsonObject(emptyMap())).data
            json.decodeFromString(ListSerializer(AvatarCatalogItem.serializer()), body)
                .filter { it.isActive }
                .sortedBy { it.sortOrder }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            log.w(e) { "Avatar catalog could not be loaded" }
            return
        }
        entries.value = items
        ProfileCache.avatarPrefs?.edit()
            ?.putString(KEY, json.encodeToString(StoredAvatarCatalogPayload.serializer(), StoredAvatarCatalogPayload(items)))
            ?.apply()
    }
}
