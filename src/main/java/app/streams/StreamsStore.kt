package app.streams

import app.addon.AddonResource
import app.addon.AppState
import app.addon.ManagedAddon
import app.player.PlayerSettings
import co.touchlab.kermit.Logger
import com.quatetix.app.features.plugins.PluginRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import r8.ItemEntryAlt

// The names under which the stream loader (StreamLoader.kt) reads the store and its results.
typealias SetSubtitleUriCoroutine = StreamsStore
typealias CoroutineOutcome = StreamGroupItem

/** The autoplay choice's pattern: the player settings' source filter, which the loader hands on. */
typealias AniSkipResultCompanion = String

/**
 * The streams screen's state: one title's or episode's streams from the installed addons that serve
 * streams for its type and id, one group per addon in the addons' order, loaded by [StreamLoader].
 */
object StreamsStore {
    val logger = Logger.withTag("StreamsRepository")
    val _state = MutableStateFlow(StreamsUiState())
    val uiState: StateFlow<StreamsUiState> = _state.asStateFlow()

    /**
     * Loads the streams of [videoId] (a movie's id, or an episode's "<series>:<season>:<episode>") afresh; the
     * store keeps no cache, so [bypassCache] changes nothing.
     */
    suspend fun load(type: String, videoId: String, season: Int?, episode: Int?, bypassCache: Boolean) {
        val addons = AppState.state.value.addons
        val targets = addons.filter { servesStreams(it, type, videoId) }
            .map { InstalledStreamAddonTarget(it.displayName(), it.manifest!!.id, it.manifest) }
        // The enabled plugin providers (the plugins page's store), each a group under its name.
        val pluginGroups = PluginRepository.providerGroups()
        val groups = targets.map { AddonStreamGroup(it.addonName, it.addonId, emptyList(), true, null) } +
            pluginGroups.map { AddonStreamGroup(it.addonName, it.addonId, emptyList(), true, null) }
        _state.value = StreamsUiState(
            requestToken = videoId,
            groups = groups,
            activeAddonIds = groups.map { it.addonId }.toSet(),
            isAnyLoading = groups.isNotEmpty(),
            emptyStateReason = when {
                addons.isEmpty() -> EmptyStateReason.NoAddonsInstalled
                groups.isEmpty() -> EmptyStateReason.NoStreamAddons
                else -> null
            },
        )
        if (groups.isEmpty()) return
        ItemEntryAlt.init()
        val config: PlayerSettings = ItemEntryAlt.settingsFlow.value
        coroutineScope {
            // The loader names the type "mediaId" and the id "mediaType", as it hands them on in that order.
            StreamLoader(
                pluginGroups, ArrayList(targets), emptyList(), addons, config.autoPlayMode != SyncParams.MANUAL,
                config, config.sourceFilterPattern, type == "series", type, videoId, season, episode,
            ).load(this)
        }
    }

    /** Shows only [addonId]'s streams; null shows all. */
    fun selectAddon(addonId: String?) = _state.update { it.copy(selectedFilter = addonId) }

    /** True when the addon's manifest offers the stream resource for [type] and an id prefix of [id]. */
    private fun servesStreams(addon: ManagedAddon, type: String, id: String): Boolean {
        val manifest = addon.manifest ?: return false
        return manifest.resources.any { resource ->
            val (types, prefixes) = when {
                resource is AddonResource && resource.name == "stream" -> resource.types to resource.idPrefixes
                resource == "stream" -> manifest.types to manifest.idPrefixes
                else -> return@any false
            }
            type in types && (prefixes.isEmpty() || prefixes.any { id.startsWith(it as String) })
        }
    }
}

/** The loader's empty state: the screen's own rule ([resolveEmptyReason]). */
fun computeEmptyStateReason(groups: List<AddonStreamGroup>, isLoading: Boolean): EmptyStateReason? =
    resolveEmptyReason(ArrayList(groups), isLoading)

// The screen reads the filter and the groups it shows under these names.
val StreamsUiState.selectedAddonId: String? get() = selectedFilter
val StreamsUiState.visibleGroups: List<AddonStreamGroup> get() = getFilteredGroups()
