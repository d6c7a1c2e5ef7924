package app.trakt.sync

import app.supabase.SupabaseProvider
import app.watched.WatchedItem
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The app's cloud copy of the watched items, reached through Supabase RPCs that take the profile
 * id (sync_pull_watched_items beside the push and delete calls of WatchedRepository). Times come
 * back as stored, in the compact yyyyMMddHHmmss form.
 */
object SupabaseWatchedSyncSource : WatchedSyncSource {
    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    override suspend fun fetchWatchedEntries(profileId: Int, limit: Int): List<WatchedItem> {
        val params = buildJsonObject {
            put("p_profile_id", JsonPrimitive(profileId))
            put("p_limit", JsonPrimitive(limit))
        }
        val body = SupabaseProvider.client().postgrest.rpc("sync_pull_watched_items", params).data
        return json.decodeFromString(ListSerializer(WatchedSyncItem.serializer()), body).map {
            WatchedItem(
                id = it.contentId,
                type = it.contentType,
                name = it.title,
                season = it.season,
                episode = it.episode,
                markedAtEpochMs = it.watchedAt,
            )
        }
    }
}
