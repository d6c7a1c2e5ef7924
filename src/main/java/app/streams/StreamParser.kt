package app.streams

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/** Reads an addon's stream answer ({"streams": [...]}) into [StreamItem]s of that addon. */
object StreamParser {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    fun parseStreams(jsonObject: String, addonName: String, addonId: String, sourceName: String?): List<StreamItem> =
        (json.parseToJsonElement(jsonObject).jsonObject["streams"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().map { stream ->
            val hints = stream["behaviorHints"] as? JsonObject
            val proxy = hints?.get("proxyHeaders") as? JsonObject
            val resolve = stream["clientResolve"] as? JsonObject
            StreamItem(
                name = stream.string("name"),
                title = stream.string("title"),
                description = stream.string("description"),
                url = stream.string("url"),
                infoHash = stream.string("infoHash"),
                fileIdx = stream.int("fileIdx"),
                externalUrl = stream.string("externalUrl"),
                sources = stream.strings("sources"),
                sourceName = sourceName,
                addonName = addonName,
                addonId = addonId,
                behaviorHints = StreamBehaviorHints(
                    bingeGroup = hints?.string("bingeGroup"),
                    notWebReady = (hints?.get("notWebReady") as? JsonPrimitive)?.booleanOrNull ?: false,
                    videoHash = hints?.string("videoHash"),
                    videoSize = (hints?.get("videoSize") as? JsonPrimitive)?.longOrNull,
                    filename = hints?.string("filename"),
                    proxyHeaders = proxy?.let { StreamProxyHeaders((it["request"] as? JsonObject)?.texts(), (it["response"] as? JsonObject)?.texts()) },
                ),
                clientResolve = resolve?.let {
                    StreamClientResolve(
                        type = it.string("type"), service = it.string("service"),
                        isCached = (it["isCached"] as? JsonPrimitive)?.booleanOrNull, infoHash = it.string("infoHash"),
                        magnetUri = it.string("magnetUri"), trackers = it.strings("sources"), fileIdx = it.int("fileIdx"),
                        filename = it.string("filename"), torrentName = it.string("torrentName"), url = it.string("url"),
                        externalId = it.string("id"), season = it.int("season"), episode = it.int("episode"),
                    )
                },
            )
        }

    private fun JsonObject.string(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    private fun JsonObject.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull
    private fun JsonObject.strings(key: String) = (this[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.content }
    private fun JsonObject.texts() = mapValues { (it.value as? JsonPrimitive)?.content.orEmpty() }
}
