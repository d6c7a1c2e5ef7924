package app.meta

import app.addon.AddonManifest
import app.addon.AddonResource
import app.addon.AppState
import app.addon.HttpHelper
import app.addon.ManagedAddon
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import java.net.URLEncoder

/**
 * Loads a title's details from the installed addons: the first addon, in the user's order, whose
 * manifest offers the meta resource for the type and id prefix and answers with a meta object.
 */
object MetaResolver {
    private val logger = Logger.withTag("MetaResolver")
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    suspend fun resolve(type: String, id: String): MediaDetails? = resolveFrom(AppState.state.value.addons, type, id)

    /** The same lookup at one addon only, given by its manifest (FetchMetaDetails). */
    suspend fun resolveMetaDetails(manifest: AddonManifest, type: String, id: String): MediaDetails? =
        resolveFrom(listOf(ManagedAddon(manifest.transportUrl, manifest)), type, id)

    private suspend fun resolveFrom(addons: List<ManagedAddon>, type: String, id: String): MediaDetails? {
        for (addon in addons) {
            if (!servesMeta(addon, type, id)) continue
            val base = addon.manifestUrl.substringBefore("?").removeSuffix("/manifest.json").removeSuffix("/")
            val url = "$base/meta/$type/${URLEncoder.encode(id, "UTF-8").replace("+", "%20")}.json"
            try {
                val body = HttpHelper.getJson(url)
                val meta = json.parseToJsonElement(body).jsonObject["meta"] as? JsonObject ?: continue
                return parse(meta, type, id)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                logger.w { "Meta request failed for $type/$id at ${addon.manifestUrl}: ${e.message}" }
            }
        }
        return null
    }

    /** The addon name for the same lookup. */
    suspend fun fetchMeta(type: String, id: String): MediaDetails? = resolve(type, id)

    /** The streams screen's name for the same lookup. */
    suspend fun fetch(type: String, id: String): MediaDetails? = resolve(type, id)

    /** The names that `ReadContinuation` and `ItemsStepContinuation` resume for the same lookup. */
    suspend fun readMeta(type: String, id: String): MediaDetails? = resolve(type, id)

    suspend fun resolveItems(type: String, id: String): MediaDetails? = resolve(type, id)

    private fun servesMeta(addon: ManagedAddon, type: String, id: String): Boolean {
        val manifest = addon.manifest ?: return false
        return manifest.resources.any { resource ->
            val types: List<*>
            val prefixes: List<*>
            when (resource) {
                is AddonResource -> {
                    if (resource.name != "meta") return@any false
                    types = resource.types
                    prefixes = resource.idPrefixes
                }
                "meta" -> {
                    types = manifest.types
                    prefixes = manifest.idPrefixes
                }
                else -> return@any false
            }
            type in types && (prefixes.isEmpty() || prefixes.any { id.startsWith(it as String) })
        }
    }

    private fun parse(meta: JsonObject, type: String, id: String): MediaDetails = MediaDetails(
        id = meta.string("id") ?: id,
        type = meta.string("type") ?: type,
        name = meta.string("name") ?: id,
        poster = meta.string("poster"),
        background = meta.string("background"),
        logo = meta.string("logo"),
        description = meta.string("description"),
        releaseInfo = meta.string("releaseInfo"),
        released = meta.string("released"),
        status = meta.string("status"),
        imdbRating = meta.string("imdbRating"),
        runtime = meta.string("runtime"),
        genres = meta.strings("genres"),
        country = meta.string("country"),
        videos = (meta["videos"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().map { video ->
            MetaVideo(
                id = video.string("id") ?: "",
                title = video.string("title") ?: video.string("name") ?: "",
                released = video.string("released") ?: video.string("firstAired"),
                thumbnail = video.string("thumbnail"),
                seasonPoster = null,
                season = video.int("season"),
                episode = video.int("episode") ?: video.int("number"),
                overview = video.string("overview") ?: video.string("description"),
                runtime = video.int("runtime"),
                streams = emptyList(),
            )
        },
    )

    private fun JsonObject.string(key: String): String? =
        (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

    private fun JsonObject.strings(key: String): List<String> =
        (this[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
}
