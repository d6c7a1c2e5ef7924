/*
 * Starts one async job per tracker, addon and configured server, all before any await, so the
 * fetches overlap. Results are then awaited in list order: persisted, then addon, then server. A
 * slow early job therefore delays merging later ones that already finished. Each result replaces
 * the group with the same addonId in stateFlow, and the loading flag and empty-state reason are
 * recomputed every time.
 */
package app.player

import app.bellebex.DirectBellebexStreamTarget
import app.streams.EmptyStateReason
import app.streams.StreamsUiState
import com.quatetix.app.features.plugins.PluginScraper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches the three buckets (persisted, addon, bellebex) concurrently and merges each group into
 * [stateFlow] as it completes. The first group with a pinned-source stream launches a sync once.
 */
private suspend fun CoroutineScope.streamFetchCoroutine(
    snapshot: ArrayList<ProgressTracker>,
    allAddons: List<PluginScraper>,
    configuredServers: List<DirectBellebexStreamTarget>,
    selectedBridgeSourceId: String?,
    selectedBridgeServerId: String?,
    season: Int?,
    episode: Int?,
    stateFlow: MutableStateFlow<StreamsUiState>,
    resolvedPlaybackParams: PlaybackSession,
    bridgeStreamWatch: Set<String>,
) {
    val persisted = snapshot.map { tracker ->
        async {
            tracker.fetchStreams(selectedBridgeSourceId, selectedBridgeServerId)
        }
    }
    val addons = allAddons.map { addon ->
        async {
            addon.fetch(selectedBridgeServerId, season, episode, selectedBridgeSourceId)
        }
    }
    val serversDeferred = configuredServers.map { server ->
        async {
            server.fetchStreams(selectedBridgeSourceId, selectedBridgeServerId)
        }
    }
    // The order of this concatenation sets the order in which results are awaited and merged.
    val streamGroup = persisted + addons + serversDeferred
    var autoPlayRequested = false
    streamGroup.forEach { group ->
        val result = group.await()
        stateFlow.update { current ->
            val merged = current.groups.map {
                // map only replaces entries. A result whose addonId matches no existing group is
                // dropped, and duplicate ids would all be replaced.
                if (it.addonId == result.addonId) result else it
            }
            val stillLoading = merged.any { it.isLoading }
            // Fetch failed only when every group reported an error.
            val terminal = when {
                stillLoading -> null
                merged.any { it.streams.isNotEmpty() } -> null
                // This case is reached only when the current state holds no groups at all.
                merged.isEmpty() -> EmptyStateReason.StreamFetchFailed
                merged.any { it.error.isNullOrBlank() } -> EmptyStateReason.NoStreamsFound
                else -> EmptyStateReason.StreamFetchFailed
            }
            current.copy(groups = merged, isAnyLoading = stillLoading, emptyStateReason = terminal)
        }
        val chosenStreamList = result.streams
        // The local flag allows at most one sync per call. launch makes the sync a child of the
        // receiver scope, so it runs alongside the remaining awaits.
        val freshResult = !autoPlayRequested && chosenStreamList.any { it.isPinnedSource() }
        if (freshResult) {
            autoPlayRequested = true
            launch {
                syncStreams(stateFlow, season, episode, resolvedPlaybackParams, bridgeStreamWatch)
            }
        }
    }
}
