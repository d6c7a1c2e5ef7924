package app.collection

import android.content.Context
import app.profiles.SyncRegistry
import app.supabase.SupabaseProvider
import collection.CollectionStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The collections of a profile, kept on the device and synced with the app's cloud (a stand-in here). */
@RunWith(RobolectricTestRunner::class)
class CollectionRepositoryTest {
    private lateinit var server: HttpServer
    private val pushes = LinkedBlockingQueue<JsonObject>()
    @Volatile private var pullBody = "[]"

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { ex ->
            val request = ex.requestBody.readBytes().decodeToString()
            if (ex.requestURI.path.endsWith("/rpc/sync_push_collections")) pushes.add(Json.parseToJsonElement(request).jsonObject)
            val bytes = (if (ex.requestURI.path.endsWith("/rpc/sync_pull_collections")) pullBody else "null").toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        SupabaseProvider.url = "http://localhost:${server.address.port}/supabase"
        SupabaseProvider.anonKey = "anon"
        CollectionStore.collectionsPrefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("aurora_collections", Context.MODE_PRIVATE)
        SyncRegistry.profileId = 1
        CollectionRepository.loaded = false
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private val local = Collection2(
        id = "c1", title = "Marvel",
        folders = listOf(CollectionFolder(id = "f1", title = "Movies", catalogSources = listOf(CollectionCatalogSource("addon", "movie", "top")))),
    )

    @Test
    fun theCloudListReplacesTheLocalOneAndALocalListGoesUpWhenTheCloudHasNone() = runBlocking {
        CollectionRepository.collections.value = listOf(local)
        CollectionRepository.save(false)
        CollectionRepository.loaded = false

        // No list in the cloud yet: this device's list is pushed.
        CollectionRepository.sync().join()
        val push = pushes.poll(20, TimeUnit.SECONDS) ?: error("nothing was pushed")
        assertEquals(1, push["p_profile_id"]!!.jsonPrimitive.int)
        val folder = push["p_collections_json"]!!.jsonArray[0].jsonObject["folders"]!!.jsonArray[0].jsonObject
        assertEquals("top", folder["catalogSources"]!!.jsonArray[0].jsonObject["catalogId"]!!.jsonPrimitive.content)

        // The cloud's list wins and is kept on the device; a folder keeps its defaults.
        pullBody = """[{"profileId":1,"collectionsJson":[{"id":"c2","title":"Anime","viewMode":"ROWS",
            "folders":[{"id":"f9","title":"Shows","catalogSources":[{"addonId":"a","type":"series","catalogId":"x"}]},
            {"id":"f8","title":"Lists","sources":[{"provider":"trakt","traktListId":9000000000},{"addonId":"a","type":"movie","catalogId":"top"}]}]}]}]"""
        CollectionRepository.sync().join()
        CollectionRepository.loaded = false
        val pulled = CollectionRepository.findById("c2")!!
        assertEquals(ViewMode.ROWS, pulled.parseViewMode())
        assertEquals(true, pulled.showAllTab)
        // A source without a provider is an addon catalog; Trakt list ids are longs.
        val (trakt, addon) = pulled.folders[1].sources
        assertEquals(9000000000L to "addon", trakt.traktListId to addon.provider)
        assertEquals(true, pulled.folders[0].focusGifEnabled)
        assertEquals("x", pulled.folders[0].sources().single().catalogId)
        assertNull(CollectionRepository.findById("c1"))
    }

    @Test
    fun anUnreachableCloudOrAFolderWithoutTitleLeavesTheListAsItIs() = runBlocking {
        CollectionRepository.collections.value = listOf(local)
        CollectionRepository.save(false)
        server.stop(0)
        CollectionRepository.sync().join()
        assertEquals(listOf(local), CollectionRepository.collections.value)

        // A folder without its required title can't be read: the stored payload counts as empty.
        CollectionStore.collectionsPrefs!!.edit()
            .putString("collections_payload_1", """[{"id":"c1","title":"T","folders":[{"id":"f1"}]}]""").apply()
        CollectionRepository.load()
        assertEquals(emptyList<Collection2>(), CollectionRepository.collections.value)
    }
}
