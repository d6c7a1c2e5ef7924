package app.scrobble

import app.meta.MetaResolver
import app.profiles.SyncRegistry
import app.watchprogress.WatchProgressEntry
import app.watchprogress.WatchProgressStore
import kotlinx.coroutines.CoroutineScope

/**
 * Work run after a watch-progress entry is saved. Two independent jobs, picked by [job]:
 *  - **Job 0 — series-completion scrobble**: resolve the entry's media details and let
 *    [ScrobbleSync] decide whether the whole series is now watched.
 *  - **Job 1 — remote push**: send the entry to the store's remote watch-progress source.
 *
 * Failures of either job are caught and do not propagate.
 */
class WatchProgressPusher(
    private val entry: WatchProgressEntry,
    private val job: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only 0 selects the scrobble job; every other value, negative included, runs the remote
        // push.
        when (job) {
            0 -> pushSeriesScrobble(scope)
            else -> pushRemoteProgress(scope)
        }
    }

    suspend fun pushSeriesScrobble(scope: CoroutineScope) {
        // A thrown resolution error and a null result are treated alike, so series-completion sync
        // is simply skipped.
        val meta = runCatching { MetaResolver.resolve(entry.type, entry.id) }.getOrNull()
        if (meta != null) {
            ScrobbleSync.syncEpisodes(meta)
        }
    }

    suspend fun pushRemoteProgress(scope: CoroutineScope) {
        runCatching {
            // Sends just this entry, as a one-element list, under the current profile id; failures
            // are logged and swallowed.
            WatchProgressStore.remoteSource.push(SyncRegistry.profileId, listOf(entry))
        }.onFailure { error ->
            WatchProgressStore.logger.e("Failed to push watch progress scrobble", error)
        }
    }
}
