package app.profiles

import android.content.Context
import app.supabase.SupabaseProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profiles.ProfileCache

/**
 * Profile selection and the kids PIN: the profile list from the app's cloud (a stand-in on this
 * machine), its cache for a start without the cloud, and the PIN check online and offline.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSelectionTest {
    private lateinit var server: HttpServer
    @Volatile private var profilesBody = ""
    @Volatile private var cloudUp = true

    private fun profile(index: Int, name: String, updatedAt: String = "2026-01-01") =
        """{"id":"p$index","user_id":"u1","profile_index":$index,"name":"$name","pin_enabled":true,"updated_at":"$updatedAt"}"""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { ex ->
            val request = ex.requestBody.readBytes().decodeToString()
            val (status, body) = when {
                !cloudUp -> 503 to """{"message":"down"}"""
                ex.requestURI.path.endsWith("/rpc/sync_pull_profiles") -> 200 to profilesBody
                ex.requestURI.path.endsWith("/rpc/verify_profile_pin") -> {
                    val pin = Json.parseToJsonElement(request).jsonObject["p_pin"]!!.jsonPrimitive.content
                    200 to if (pin == "2468") """{"unlocked":true}""" else """{"unlocked":false,"retryAfterSeconds":30,"message":"Wrong PIN"}"""
                }
                else -> 404 to "{}"
            }
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        SupabaseProvider.url = "http://localhost:${server.address.port}/supabase"
        SupabaseProvider.anonKey = "anon"
        val app = RuntimeEnvironment.getApplication()
        ProfileCache.profilePrefs = app.getSharedPreferences("aurora_profile_cache", Context.MODE_PRIVATE)
        ProfileCache.pinPrefs = app.getSharedPreferences("aurora_profile_pin_cache", Context.MODE_PRIVATE)
        SyncRegistry.state.value = ProfileState()
        SyncRegistry.profileId = 1
    }

    @After
    fun tearDown() {
        server.stop(0)
        // No profiles are left waiting for a choice in the screens of later tests.
        SyncRegistry.state.value = ProfileState()
    }

    @Test
    fun profilesComeFromTheCloudAndTheSelectionOutlivesAStartWithoutIt() = runBlocking {
        profilesBody = "[${profile(2, "Kids")},${profile(1, "Main")}]"
        SyncRegistry.loadProfiles()
        val loaded = SyncRegistry.state.value
        assertTrue(loaded.isLoaded)
        assertEquals(listOf("Main", "Kids"), loaded.profiles.map { it.name })
        assertNull(loaded.activeProfile)

        SyncRegistry.selectProfile(2)
        assertEquals("Kids", SyncRegistry.state.value.activeProfile?.name)
        assertEquals(2, SyncRegistry.activeProfileId)

        // The next start finds the cloud down: the cached list and active index stand in.
        SyncRegistry.state.value = ProfileState()
        SyncRegistry.profileId = 1
        cloudUp = false
        SyncRegistry.loadProfiles()
        assertEquals(listOf("Main", "Kids"), SyncRegistry.state.value.profiles.map { it.name })
        assertEquals(2, SyncRegistry.profileId)
    }

    @Test
    fun thePinIsCheckedByTheCloudAndOfflineAgainstTheLastAcceptedOne() = runBlocking {
        profilesBody = "[${profile(1, "Main")}]"
        SyncRegistry.loadProfiles()
        val wrong = SyncRegistry.verifyPin(1, "0000")
        assertFalse(wrong.unlocked)
        assertEquals(30, wrong.retryAfterSeconds)
        // Offline before any PIN was accepted: nothing to check against.
        server.stop(0)
        assertFalse(SyncRegistry.verifyPin(1, "2468").unlocked)

        setUp()
        profilesBody = "[${profile(1, "Main")}]"
        SyncRegistry.loadProfiles()
        assertTrue(SyncRegistry.verifyPin(1, "2468").unlocked)
        server.stop(0)
        assertTrue(SyncRegistry.verifyPin(1, "2468").unlocked)
        assertFalse(SyncRegistry.verifyPin(1, "1111").unlocked)
        // Once the profile has changed, the kept PIN no longer counts.
        SyncRegistry.state.value = ProfileState(listOf(Json { ignoreUnknownKeys = true }
            .decodeFromString(AuroraProfile.serializer(), profile(1, "Main", "2026-02-01"))), null, true)
        assertFalse(SyncRegistry.verifyPin(1, "2468").unlocked)
    }
}
