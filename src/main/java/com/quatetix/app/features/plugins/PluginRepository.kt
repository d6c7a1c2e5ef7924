package com.quatetix.app.features.plugins

import android.content.Context
import app.addon.HttpHelper
import app.profiles.SyncRegistry
import app.streams.CaseInsensitiveComparator
import app.streams.PluginProviderGroup
import java.net.URI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The plugin repositories and their providers, kept per profile as a [StoredPluginsState] in the preferences
 * "aurora_plugins" ("plugins_payload_<profile>", through [PluginStorage]'s context), and runs installed providers.
 */
object PluginRepository {
    val json get() = PluginRuntime.json

    val state = MutableStateFlow(StoredPluginsState())

    private fun prefs() = PluginStorage.appContext?.getSharedPreferences("aurora_plugins", Context.MODE_PRIVATE)

    private fun key() = "plugins_payload_${SyncRegistry.profileId}"

    /** Reads the active profile's state from the preferences. */
    fun load(): StoredPluginsState {
        val saved = prefs()?.getString(key(), null)
        state.value = saved?.let { runCatching { json.decodeFromString(StoredPluginsState.serializer(), it) }.getOrNull() }
            ?: StoredPluginsState()
        return state.value
    }

    private fun save(update: (StoredPluginsState) -> StoredPluginsState) {
        state.value = update(load())
        prefs()?.edit()?.putString(key(), json.encodeToString(StoredPluginsState.serializer(), state.value))?.apply()
    }

    /**
     * Fetches the listing at [url] and each provider's script beside it, and keeps the repository (in place of
     * the same URL's) with its providers off; a listing or script that fails to load gives its error.
     */
    suspend fun addRepository(url: String): AddPluginRepositoryResult = try {
        val manifestUrl = url.trim()
        val manifest = json.decodeFromString(PluginManifest.serializer(), fetch(manifestUrl))
        val scrapers = manifest.scrapers.map {
            StoredPluginScraper(it.id, it.name, manifestUrl, fetch(URI(manifestUrl).resolve(it.filename).toString()), it.description)
        }
        save { s ->
            s.copy(
                repositories = s.repositories.filter { it.url != manifestUrl } + StoredPluginRepository(manifestUrl, manifest.name),
                scrapers = s.scrapers.filter { it.repositoryUrl != manifestUrl } + scrapers,
            )
        }
        AddPluginRepositoryResult.Success(PluginRepositoryItem(manifestUrl, manifest.name, scrapers))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        AddPluginRepositoryResult.Error(e.message ?: e.toString())
    }

    private suspend fun fetch(url: String) = withContext(Dispatchers.IO) { HttpHelper.executeRequest("GET", emptyMap(), url, "") }

    fun removeRepository(url: String) = save { s ->
        s.copy(repositories = s.repositories.filter { it.url != url }, scrapers = s.scrapers.filter { it.repositoryUrl != url })
    }

    fun setScraperEnabled(scraper: StoredPluginScraper, enabled: Boolean) = save { s ->
        s.copy(scrapers = s.scrapers.map { if (it == scraper) it.copy(enabled = enabled) else it })
    }

    /** The repositories, each with its providers. */
    fun repositoryItems(s: StoredPluginsState): List<PluginRepositoryItem> =
        s.repositories.map { r -> PluginRepositoryItem(r.url, r.name, s.scrapers.filter { it.repositoryUrl == r.url }) }

    /** The enabled providers that the streams screen asks, each a group under its name ("plugin:<id>"). */
    internal fun providerGroups(): List<PluginProviderGroup> {
        val s = load()
        if (!s.pluginsEnabled) return emptyList()
        return s.scrapers.filter { it.enabled }
            .map { PluginProviderGroup("plugin:" + it.id, it.name, listOf(PluginScraper(it.id, it.name, it.code))) }
            .sortedWith(CaseInsensitiveComparator(0))
    }

    /** Runs [scraper] for one title; a script that fails or times out gives a failure. */
    suspend fun executeScraper(
        scraper: PluginScraper,
        contentId: String,
        contentType: String,
        season: Int?,
        episode: Int?,
    ): Result<List<PluginRuntimeResult>> = try {
        Result.success(executePluginWithTimeout(scraper.code, contentId, contentType, season, episode, scraper.id, emptyMap()))
    } catch (e: CancellationException) {
        if (e is kotlinx.coroutines.TimeoutCancellationException) Result.failure(e) else throw e
    } catch (e: Exception) {
        PluginRuntime.log.w(e) { "Plugin scraper ${scraper.name} failed" }
        Result.failure(e)
    }
}
