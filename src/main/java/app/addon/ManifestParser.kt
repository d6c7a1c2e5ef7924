package app.addon

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

/** Reads an addon's manifest.json into an [AddonManifest]; a manifest without id or name throws. */
object ManifestParser {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    fun parse(url: String, text: String): AddonManifest {
        val root = json.parseToJsonElement(text).jsonObject
        val id = root.string("id")?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("Manifest has no id")
        val name = root.string("name")?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("Manifest has no name")
        val types = root.strings("types")
        val idPrefixes = root.strings("idPrefixes")
        val resources = (root["resources"] as? JsonArray).orEmpty().map { resource ->
            if (resource is JsonObject) {
                AddonResource(
                    resource.string("name") ?: "",
                    ArrayList(resource.strings("types").ifEmpty { types }),
                    ArrayList(resource.strings("idPrefixes").ifEmpty { idPrefixes }),
                )
            } else {
                (resource as? JsonPrimitive)?.content
            }
        }
        val catalogs = (root["catalogs"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().map { catalog ->
            val extra = (catalog["extra"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>().map { property ->
                AddonExtraProperty(
                    property.string("name") ?: "",
                    (property["isRequired"] as? JsonPrimitive)?.booleanOrNull ?: false,
                    property.strings("options"),
                    (property["optionsLimit"] as? JsonPrimitive)?.intOrNull,
                )
            }
            AddonCatalog(catalog.string("type") ?: "", catalog.string("id") ?: "", catalog.string("name") ?: "", ArrayList(extra))
        }
        val hints = root["behaviorHints"] as? JsonObject
        fun hint(key: String) = (hints?.get(key) as? JsonPrimitive)?.booleanOrNull ?: false
        return AddonManifest(
            id = id,
            name = name,
            description = root.string("description") ?: "",
            version = root.string("version") ?: "",
            logoUrl = root.string("logo"),
            resources = resources,
            types = types,
            idPrefixes = idPrefixes,
            catalogs = catalogs,
            behaviorHints = AddonBehaviorHints(hint("configurable"), hint("configurationRequired"), hint("adult"), hint("p2p")),
            transportUrl = url,
        )
    }

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun JsonObject.strings(key: String): List<String> =
        (this[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
}
