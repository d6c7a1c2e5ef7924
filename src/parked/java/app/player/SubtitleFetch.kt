/*
 * Collects subtitles for one video from every installed addon whose manifest offers a subtitles
 * resource matching the type and id. Results go into the shared FlingOwner state: loading is
 * raised, errors and the old list are cleared, each matching addon's response is parsed and
 * appended, and the combined list is published at the end.
 */
package app.player

import app.addon.AppState
import addon.buildConfigureUrl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.jetbrains.compose.resources.getString
import strings.LazyStringRegistry
import app.trakt.TraktAuthCallbackLambda

/**
 * Must run in a coroutine; cancellation is rethrown after loading is lowered.
 */
internal suspend fun fetchSubtitles(type: String, videoId: String) {
    // "tv" is requested as "series"; any other type is lowercased.
    val addonType = if (type.equals("tv", ignoreCase = true)) "series" else type.lowercase()
    FlingOwner.loading.value = true
    FlingOwner.errorMessage.value = null
    FlingOwner.subtitles.value = emptyList()

    val stremioAddons = AppState.addonsState.value.addons
    val subAddons = mutableListOf<Addon>()

    for (addon in stremioAddons) {
        val manifest = addon.manifest ?: continue
        val subResource = manifest.resources.firstOrNull {
            it.name.equals("subtitles", true) || it.name.equals("subtitle", true)
        } ?: continue
        // An empty types or idPrefixes list accepts any type or id.
        if (subResource.types.isNotEmpty() && subResource.types.none { it.equals(addonType, true) }) continue
        if (subResource.idPrefixes.isNotEmpty() && subResource.idPrefixes.none { videoId.startsWith(it) }) continue

        val url = buildConfigureUrl(manifest.transportUrl, "subtitles", addonType, videoId, null)
        try {
            // The response text comes from running TraktAuthCallbackLambda on Dispatchers.IO.
            val text = withContext(Dispatchers.IO, TraktAuthCallbackLambda(3, url, null))
            val resolver = FlingOwner.json.parseToJsonElement(text)
            val rootEl = resolver.jsonObject
            // A response without a "subtitles" key adds nothing for this addon.
            val subsEl = rootEl["subtitles"]
            if (subsEl != null) {
                for (entry in subsEl.jsonArray) {
                    val obj = entry.jsonObject
                    val id = SyncController.fieldOf(obj, "id")
                        ?: "${manifest.id}_${subAddons.size}"
                    // Entries with no url are skipped.
                    val subUrl = SyncController.fieldOf(obj, "url") ?: continue
                    val lang = SyncController.fieldOf(obj, "lang")
                        ?: SyncController.fieldOf(obj, "language")
                        ?: SyncController.fieldOf(obj, "languageCode")
                        ?: SyncController.fieldOf(obj, "locale")
                        ?: SyncController.fieldOf(obj, "label") ?: "unknown"
                    val displayLang = LanguageUtils.toDisplayName(lang) ?: lang
                    val langName = LanguageUtils.resolveName(lang)
                    subAddons.add(
                        Addon(
                            id = id,
                            url = subUrl,
                            lang = displayLang,
                            label = "$langName (${addon.displayName()})",
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) {
                FlingOwner.loading.value = false
                throw e
            }
        }
    }
    FlingOwner.subtitles.value = subAddons
    if (subAddons.isEmpty()) {
        // This check skips the type and prefix filters, so any subtitle-capable addon counts.
        val hasSubAddon = stremioAddons.any { addon ->
            val m = addon.manifest ?: return@any false
            // This match is case-insensitive and accepts either form, like the resource filter above.
            m.resources.any { it.name.equals("subtitles", true) || it.name.equals("subtitle", true) }
        }
        if (hasSubAddon) {
            // The message is shown only when a subtitle addon exists yet nothing was found; with
            // no such addon the error stays null.
            FlingOwner.errorMessage.value = getString(LazyStringRegistry.noSubtitlesFound.value)
        }
    }
    FlingOwner.loading.value = false
}
