package app.sync

import android.content.Context
import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import app.tmdb.TmdbSettingsManager
import app.tmdb.TmdbSettingsStore
import app.trakt.CommentsPreferences
import app.trakt.TraktSettings
import app.trakt.WatchProgressSource
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import traktsettings.TraktSettingsStore

/** A profile's settings blob pushed to and pulled from the app's cloud (a stand-in on this machine). */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsSyncTest {
    private lateinit var server: HttpServer
    private val pushes = LinkedBlockingQueue<JsonObject>()
    @Volatile private var pullBody = "[]"

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { ex ->
            val request = ex.requestBody.readBytes().decodeToString()
            val body = if (ex.requestURI.path.endsWith("/rpc/sync_pull_settings_blob")) pullBody else "null"
            if (ex.requestURI.path.endsWith("/rpc/sync_push_settings_blob")) pushes.add(Json.parseToJsonElement(request).jsonObject)
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        SupabaseProvider.url = "http://localhost:${server.address.port}/supabase"
        SupabaseProvider.anonKey = "anon"
        val app = RuntimeEnvironment.getApplication()
        TmdbSettingsStore.prefs = app.getSharedPreferences("aurora_tmdb_settings", Context.MODE_PRIVATE)
        TraktSettingsStore.prefs = app.getSharedPreferences("aurora_trakt_settings", Context.MODE_PRIVATE)
        CommentsPreferences.preferences = app.getSharedPreferences("aurora_trakt_comments", Context.MODE_PRIVATE)
        SyncRegistry.profileId = 1
    }

    @After
    fun tearDown() {
        server.stop(0)
        SyncRegistry.profileId = 1
    }

    private fun nextPush(): JsonObject = pushes.poll(20, TimeUnit.SECONDS) ?: error("nothing was pushed")

    @Test
    fun theActiveProfilesSettingsArePushedAsOneBlob() = runBlocking {
        TmdbSettingsStore.setLanguage("de")
        TmdbSettingsStore.setUseTrailers(false)
        TraktSettingsStore.prefs!!.edit().putString("trakt_settings_payload_1", """{"watchProgressSource":"LOCAL"}""").apply()
        CommentsPreferences.setCommentsEnabled(false)
        ProfileSettingsSync.pushCurrentProfile()

        val push = nextPush()
        assertEquals(1, push["p_profile_id"]!!.jsonPrimitive.int)
        val features = push["p_settings_json"]!!.jsonObject["features"]!!.jsonObject
        val tmdb = features["tmdb_settings"]!!.jsonObject
        assertEquals("de", tmdb["tmdb_language"]!!.jsonPrimitive.content)
        assertFalse(tmdb["tmdb_use_trailers"]!!.jsonPrimitive.boolean)
        assertEquals("""{"watchProgressSource":"LOCAL"}""", features["trakt_settings_payload"]!!.jsonPrimitive.content)
        assertFalse(features["trakt_comments_settings"]!!.jsonObject["comments_enabled"]!!.jsonPrimitive.boolean)
    }

    @Test
    fun aPulledBlobReachesTheSettingsHoldersAndAMissingOneIsPushed() = runBlocking {
        SyncRegistry.profileId = 2
        pullBody = """[{"profile_id":2,"updated_at":"2026-03-01","settings_json":{"version":2,"features":{
            "tmdb_settings":{"tmdb_language":"fr","tmdb_use_collections":false},
            "trakt_settings_payload":"{\"watchProgressSource\":\"LOCAL\"}",
            "trakt_comments_settings":{"comments_enabled":false}}}}]"""
        ProfileSettingsSync.pullProfile(2)
        val tmdb = TmdbSettingsManager.getSettings()
        assertEquals("fr", tmdb.language)
        assertFalse(tmdb.useCollections)
        assertEquals(WatchProgressSource.LOCAL, TraktSettings.settingsState.value.watchProgressSource)
        assertEquals(false, CommentsPreferences.getCommentsEnabled())
        assertEquals(0, pushes.size)

        // A profile with no blob in the cloud yet gets this device's settings as its first one.
        pullBody = "[]"
        ProfileSettingsSync.pullProfile(3)
        assertEquals(3, nextPush()["p_profile_id"]!!.jsonPrimitive.int)
    }
}
