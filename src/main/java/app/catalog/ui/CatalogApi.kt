/*
 * Fetches catalog pages by URL and turns their JSON into deduplicated MetaPreview lists. fetchPage
 * builds the URL with buildCatalogUrl, whose text values pass through encodeUrlComponent. It then
 * reads the body through fetchCached, which shares one fetch per URL through a mutex-guarded map.
 * Entries are deduplicated by formatKey, the same key distinctItems and mergeItems use when
 * callers combine pages.
 */
package app.catalog.ui

import app.addon.AddonCatalog
import app.addon.AddonExtraProperty
import app.addon.buildConfigureUrl
import app.home.MetaPreview
import app.home.PosterType
import app.home.formatKey
import app.home.getStringOrNull
import app.home.metaJson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object CatalogApi {
    /**
     * Held only while cache is read or changed, never during a network call.
     */
    private val mutex = Mutex()
    /**
     * Fetches run here and not in the caller, so cancelling one waiting caller does not stop a
     * fetch that others share; SupervisorJob keeps one failure from cancelling the rest.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only failed fetches are removed, so each URL is fetched successfully at most once for the
     * life of the process.
     */
    private val cache = LinkedHashMap<String, CompletableDeferred<Any?>>()

    // Requests for the same URL share one fetch; the lock only guards the cache map, not the wait.
    suspend fun fetchCached(url: String): Any? {
        val deferred = mutex.withLock {
            // Only the first caller for a URL creates the deferred and starts its fetch; later
            // callers await that same deferred.
            cache.getOrPut(url) {
                CompletableDeferred<Any?>().also { fresh ->
                    scope.launch {
                        // A failure reaches every waiter as the exception, and a later call asks again.
                        val result = runCatching { app.addon.HttpHelper.getJson(url) }
                        // Removal comes before completion, so once waiters see the failure, a new
                        // call already starts a fresh fetch.
                        if (result.isFailure) mutex.withLock { cache.remove(url) }
                        fresh.completeWith(result)
                    }
                }
            }
        }
        return deferred.await()
    }

    /**
     * Search, genre and skip are joined in that order into the extra segment. Blank text and a
     * null or non-positive skip are left out, and if none is left the extra is null. For example,
     * genre "Sci Fi" with skip 40 gives "genre=Sci%20Fi&skip=40".
     */
    fun buildCatalogUrl(
        manifestUrl: String,
        type: String,
        catalogId: String,
        genre: String?,
        search: String?,
        skip: Int?
    ): String {
        val extras = buildList {
            if (!search.isNullOrBlank()) add("search=${encodeUrlComponent(search)}")
            if (!genre.isNullOrBlank()) add("genre=${encodeUrlComponent(genre)}")
            if (skip != null && skip > 0) add("skip=$skip")
        }.joinToString("&")

        val extra = if (extras.isBlank()) null else extras
        return buildConfigureUrl(manifestUrl, "catalog", type, catalogId, extra)
    }

    fun hasSkipExtra(catalog: AddonCatalog): Boolean = catalog.extra.any { (it as AddonExtraProperty).name == "skip" }

    /**
     * limit caps the kept previews, but every raw entry is still counted in rawItemCount and
     * nextSkip, including invalid, duplicate or past-limit ones.
     */
    suspend fun fetchPage(
        manifestUrl: String,
        type: String,
        catalogId: String,
        genre: String? = null,
        search: String? = null,
        skip: Int? = null,
        limit: Int? = null,
    ): app.catalog.ui.CatalogPage {
        val url = buildCatalogUrl(manifestUrl, type, catalogId, genre, search, skip)
        val raw = fetchCached(url) as String
        val root = metaJson.parseToJsonElement(raw).jsonObject
        // A missing or non-array metas field counts as an empty page.
        val metas = root["metas"] as? JsonArray ?: JsonArray(emptyList())
        val items = ArrayList<MetaPreview>()
        val seen = mutableSetOf<String>()

        metas.forEach { element ->
            if (limit != null && items.size >= limit) return@forEach
            val obj = element as? JsonObject ?: return@forEach
            val id = obj.getStringOrNull("id")
            val mediaType = obj.getStringOrNull("type")
            val name = obj.getStringOrNull("name")
            // Entries lacking a non-blank id, type or name are dropped silently.
            if (id.isNullOrBlank() || mediaType.isNullOrBlank() || name.isNullOrBlank()) return@forEach

            // Reads true from a JSON boolean or from the string "true" in any case; anything else
            // ends up as false.
            val adult = obj["adult"]?.jsonPrimitive?.booleanOrNull
                ?: obj.getStringOrNull("adult")?.equals("true", ignoreCase = true)
            // banner falls back to background, and an unknown posterShape means Poster. cert tries
            // certification, then rating, then age_rating.
            val preview = MetaPreview(
                id = id,
                type = mediaType,
                name = name,
                poster = obj.getStringOrNull("poster"),
                banner = obj.getStringOrNull("banner") ?: obj.getStringOrNull("background"),
                logo = obj.getStringOrNull("logo"),
                posterShape = when (obj.getStringOrNull("posterShape")?.lowercase()) {
                    "square" -> PosterType.Square
                    "landscape" -> PosterType.Landscape
                    else -> PosterType.Poster
                },
                description = obj.getStringOrNull("description"),
                releaseInfo = obj.getStringOrNull("releaseInfo"),
                rawReleaseDate = obj.getStringOrNull("released"),
                imdbRating = obj.getStringOrNull("imdbRating"),
                genres = (obj["genres"] as? JsonArray)?.mapNotNull {
                    val str = it.jsonPrimitive.contentOrNull
                    str?.ifBlank { null }
                } ?: emptyList(),
                adult = adult == true,
                cert = obj.getStringOrNull("certification")
                    ?: obj.getStringOrNull("rating")
                    ?: obj.getStringOrNull("age_rating"),
            )
            // Only the first preview for each formatKey is kept.
            val key = formatKey(preview)
            if (seen.add(key)) {
                items.add(preview)
            }
        }

        val parsed = items.toList()
        // For example, skip 40 with 20 metas gives 60; an empty response gives null, which ends
        // paging.
        val nextSkip = if (metas.size > 0) (skip ?: 0) + metas.size else null
        return app.catalog.ui.CatalogPage(parsed, metas.size, nextSkip)
    }

    /**
     * Keeps the first item for each formatKey, in order; lists of fewer than two items are
     * returned as given.
     */
    fun distinctItems(items: List<MetaPreview>): List<MetaPreview> {
        if (items.size < 2) return items
        val seen = mutableSetOf<String>()
        val result = ArrayList<MetaPreview>(items.size)
        items.forEach { item ->
            if (seen.add(formatKey(item))) result.add(item)
        }
        return result.toList()
    }

    /**
     * existing stays whole and first; an incoming item is added only if its key is new to both
     * lists so far.
     */
    fun mergeItems(existing: List<MetaPreview>, incoming: List<MetaPreview>): List<MetaPreview> {
        if (incoming.isEmpty()) return existing
        val seen = mutableSetOf<String>().apply { existing.forEach { add(formatKey(it)) } }
        val merged = ArrayList<MetaPreview>(existing.size + incoming.size)
        merged.addAll(existing)
        incoming.forEach { item ->
            if (seen.add(formatKey(item))) merged.add(item)
        }
        return merged.toList()
    }

    /**
     * Percent-encodes the UTF-8 bytes of value, keeping only ASCII letters, digits and - _ . ~.
     * For example, é (bytes C3 A9) becomes %C3%A9 and a space becomes %20.
     */
    fun encodeUrlComponent(value: String): String {
        val hex = "0123456789ABCDEF"
        return buildString {
            value.encodeToByteArray().forEach { byte ->
                val u = byte.toInt() and 0xFF
                // The 0xFF mask turns negative bytes such as -61 into 195, so they fall outside
                // the kept ranges and get encoded.
                val ch = u.toChar()
                val keep =
                    ch in 'a'..'z' ||
                            ch in 'A'..'Z' ||
                            ch in '0'..'9' ||
                            ch == '-' ||
                            ch == '_' ||
                            ch == '.' ||
                            ch == '~'
                if (keep) {
                    append(ch)
                } else {
                    append('%')
                    append(hex[u shr 4])
                    append(hex[u and 0x0F])
                }
            }
        }
    }
}
