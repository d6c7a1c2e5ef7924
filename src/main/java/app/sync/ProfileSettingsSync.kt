package app.sync

import android.content.SharedPreferences
import app.audio.AudioController
import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import app.tmdb.TmdbSettingsManager
import app.tmdb.TmdbSettingsStore
import app.trakt.CommentsPreferences
import app.trakt.TraktSettings
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

/**
 * A profile's settings in the app's cloud: one blob per profile (MobileProfileSettingsBlob), pushed
 * with the Supabase RPC sync_push_settings_blob and pulled with sync_pull_settings_blob (rows of
 * SettingsBlobResponse). Each JSON-object section holds the preferences of one settings holder; each
 * payload section holds the per-profile payload that a holder stores under "<name>_payload_<profile>".
 * Once a profile's blob is pulled, a change of a setting that the blob holds pushes the active profile's again.
 */
object ProfileSettingsSync {
    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val lock = Mutex()
    /** The active profile's settings as last pushed or pulled (null before the first pull). */
    @Volatile private var synced: String? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val onChange = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        scope.launch {
            runCatching { lock.withLock { if (synced != null && describeSettings() != synced) pushToRemoteLocked(SyncRegistry.profileId) } }
        }
    }

    /** The active profile's settings as the blob's JSON; it changes whenever a synced setting does. */
    fun describeSettings(): String =
        json.encodeToString(MobileProfileSettingsBlob.serializer(), collect(SyncRegistry.profileId))

    /** Pushes the active profile's settings. */
    suspend fun pushCurrentProfile() {
        lock.withLock { pushToRemoteLocked(SyncRegistry.profileId) }
    }

    /**
     * Pulls the profile's blob and writes it into the settings holders. With no blob in the cloud
     * yet, the settings on this device are pushed as the profile's first blob.
     */
    suspend fun pullProfile(profileId: Int) {
        holders().forEach { it?.registerOnSharedPreferenceChangeListener(onChange) }
        lock.withLock {
            val params = buildJsonObject { put("p_profile_id", JsonPrimitive(profileId)) }
            val body = SupabaseProvider.client().postgrest.rpc("sync_pull_settings_blob", params).data
            val row = json.decodeFromString(ListSerializer(SettingsBlobResponse.serializer()), body)
                .firstOrNull { it.settingsJson != null }
            if (row == null) {
                pushToRemoteLocked(profileId)
                return
            }
            apply(profileId, json.decodeFromJsonElement(MobileProfileSettingsBlob.serializer(), row.settingsJson!!))
        }
    }

    suspend fun pushToRemoteLocked(profileId: Int) {
        val blob = collect(profileId)
        val params = buildJsonObject {
            put("p_profile_id", JsonPrimitive(profileId))
            put("p_settings_json", json.encodeToJsonElement(MobileProfileSettingsBlob.serializer(), blob))
        }
        SupabaseProvider.client().postgrest.rpc("sync_push_settings_blob", params)
        synced = json.encodeToString(MobileProfileSettingsBlob.serializer(), blob)
    }

    /** The preferences of the settings holders that the blob holds. */
    private fun holders(): List<SharedPreferences?> = listOf(
        appearance.ThemeSettings.prefs, cards.PosterCardStyle.prefs, player.PlayerSettings.prefs, bellebex.BellebexSettings.prefs,
        TmdbSettingsStore.prefs, privavia.PrivaviaSettings.prefs, meta.MetaScreenSettings.prefs, collection.CollectionStore.mobileSettingsPrefs,
        continuewatching.ContinueWatchingPreferences.prefs, traktsettings.TraktSettingsStore.prefs, CommentsPreferences.preferences,
        releases.ReleaseNotificationSettings.prefs,
    )

    private fun payloadKey(prefix: String, profileId: Int) = "${prefix}_payload_$profileId"

    private fun collect(profileId: Int): MobileProfileSettingsBlob {
        fun payload(prefs: SharedPreferences?, prefix: String) = prefs?.getString(payloadKey(prefix, profileId), null).orEmpty()
        val comments = CommentsPreferences.preferences?.let { prefs ->
            val key = "comments_enabled_$profileId"
            if (prefs.contains(key)) JsonObject(mapOf("comments_enabled" to JsonPrimitive(prefs.getBoolean(key, true)))) else null
        }
        return MobileProfileSettingsBlob(
            features = MobileProfileSettingsFeatures(
                themeSettings = prefsObject(appearance.ThemeSettings.prefs),
                posterCardStyleSettingsPayload = payload(cards.PosterCardStyle.prefs, "poster_card_style"),
                playerSettings = prefsObject(player.PlayerSettings.prefs),
                bellebexSettings = prefsObject(bellebex.BellebexSettings.prefs),
                tmdbSettings = prefsObject(TmdbSettingsStore.prefs),
                privaViaSettings = prefsObject(privavia.PrivaviaSettings.prefs),
                metaScreenSettingsPayload = payload(meta.MetaScreenSettings.prefs, "meta_screen_settings"),
                collectionMobileSettingsPayload = payload(collection.CollectionStore.mobileSettingsPrefs, "collection_mobile_settings"),
                continueWatchingSettingsPayload = payload(continuewatching.ContinueWatchingPreferences.prefs, "continue_watching_settings"),
                traktSettingsPayload = payload(traktsettings.TraktSettingsStore.prefs, "trakt_settings"),
                traktCommentsSettings = comments ?: JsonObject(emptyMap()),
                notificationsSettings = NotificationsSettingsPayload(AudioController.storedPayload().enabled),
            ),
        )
    }

    /** Writes a pulled blob; sections left empty in it keep what this device has. */
    private suspend fun apply(profileId: Int, blob: MobileProfileSettingsBlob) {
        val f = blob.features
        fun payload(prefs: SharedPreferences?, prefix: String, value: String) {
            if (value.isNotEmpty()) prefs?.edit()?.putString(payloadKey(prefix, profileId), value)?.apply()
        }
        writePrefs(appearance.ThemeSettings.prefs, f.themeSettings)
        payload(cards.PosterCardStyle.prefs, "poster_card_style", f.posterCardStyleSettingsPayload)
        writePrefs(player.PlayerSettings.prefs, f.playerSettings)
        writePrefs(bellebex.BellebexSettings.prefs, f.bellebexSettings)
        writePrefs(TmdbSettingsStore.prefs, f.tmdbSettings)
        writePrefs(privavia.PrivaviaSettings.prefs, f.privaViaSettings)
        payload(meta.MetaScreenSettings.prefs, "meta_screen_settings", f.metaScreenSettingsPayload)
        payload(collection.CollectionStore.mobileSettingsPrefs, "collection_mobile_settings", f.collectionMobileSettingsPayload)
        payload(continuewatching.ContinueWatchingPreferences.prefs, "continue_watching_settings", f.continueWatchingSettingsPayload)
        payload(traktsettings.TraktSettingsStore.prefs, "trakt_settings", f.traktSettingsPayload)
        (f.traktCommentsSettings["comments_enabled"] as? JsonPrimitive)?.booleanOrNull?.let { enabled ->
            CommentsPreferences.preferences?.edit()?.putBoolean("comments_enabled_$profileId", enabled)?.apply()
        }
        // The holders that keep settings in memory read them again.
        TmdbSettingsManager.loadSettings()
        if (profileId == SyncRegistry.profileId) {
            TraktSettings.loaded = false
            TraktSettings.ensureLoaded()
            continuewatching.ContinueWatchingPreferences.load(profileId)
        }
        val alerts = f.notificationsSettings.episodeReleaseAlertsEnabled
        if (alerts != AudioController.storedPayload().enabled) AudioController.restart(alerts)
        synced = json.encodeToString(MobileProfileSettingsBlob.serializer(), collect(profileId))
    }

    private fun prefsObject(prefs: SharedPreferences?): JsonObject =
        JsonObject(prefs?.all.orEmpty().mapNotNull { (key, value) ->
            when (value) {
                is Boolean -> key to JsonPrimitive(value)
                is Number -> key to JsonPrimitive(value)
                is String -> key to JsonPrimitive(value)
                else -> null
            }
        }.toMap())

    /** Puts each value under its key, as the type this device keeps it in (a number by its form when new). */
    private fun writePrefs(prefs: SharedPreferences?, values: JsonObject) {
        if (prefs == null || values.isEmpty()) return
        val current = prefs.all
        val editor = prefs.edit()
        for ((key, element) in values) {
            val value = element as? JsonPrimitive ?: continue
            when {
                value.isString -> editor.putString(key, value.content)
                value.booleanOrNull != null -> editor.putBoolean(key, value.boolean)
                current[key] is Float || value.longOrNull == null -> value.floatOrNull?.let { editor.putFloat(key, it) }
                current[key] is Long || value.intOrNull == null -> editor.putLong(key, value.long)
                else -> editor.putInt(key, value.intOrNull!!)
            }
        }
        editor.apply()
    }
}
