package app.home

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Reads addon catalog and meta responses; unknown keys and lenient values are accepted. */
val metaJson = Json { ignoreUnknownKeys = true; isLenient = true }

/** The value under [key] as text when it is a JSON primitive (not null), else null. */
fun JsonObject.getStringOrNull(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

/** Items of one type and id are the same catalog item. */
fun formatKey(item: MetaPreview): String = item.type + ":" + item.id
