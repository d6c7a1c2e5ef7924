/*
 * Fetches the user's watched shows from Trakt using the given headers, turns each show into a
 * progress entry, and returns the entries ordered by sortKey.
 */
package app.trakt

import app.addon.HttpHelper
import app.watchprogress.ContinueWatchingStore
import app.watchprogress.WatchProgressEntry
import kotlinx.serialization.builtins.ListSerializer

/**
 * Loads Trakt watched shows and resolves each to a [WatchProgressEntry].
 */
internal class WatchedShowsLoader(
    private val source: Map<String, String>
) {
    suspend operator fun invoke(): List<WatchProgressEntry> {
        // The store is loaded first, so the up-next setting read on the next line reflects the
        // stored state.
        ContinueWatchingStore.ensureLoaded()
        val upNextFromFurthestEpisode = ContinueWatchingStore.mutableState.value.upNextFromFurthestEpisode
        val raw = HttpHelper.getJsonWithHeaders("https://api.trakt.tv/sync/watched/shows", source)
        val shows = TraktProgressRepository.json.decodeFromString(ListSerializer(TraktWatchedShowDto.serializer()), raw)
        val entries = shows
            .mapNotNull { dto -> TraktProgressRepository.instance.buildShowProgress(dto, upNextFromFurthestEpisode) }
        return entries.sortedBy { it.sortKey }
    }
}
