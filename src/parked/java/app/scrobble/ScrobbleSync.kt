package app.scrobble

import app.core.HistoryMovieItem
import app.features.watching.WatchingReleasedEpisode
import app.features.watching.releasedEpisodes
import app.meta.MediaDetails
import app.meta.MetaResolver
import app.meta.MetaVideo
import app.meta.videos
import app.flow3.CommonUtils
import app.util.orZero
import app.watched.WatchedItem
import app.watched.WatchedRepository
import app.watchprogress.WatchProgressStore
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Auto-syncs series-level watched status from individual episode watch status.
 * Call [syncEpisodes] whenever an episode is toggled.
 */
object ScrobbleSync {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched on this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * After an episode is toggled, check if all released episodes (season > 0) in the series
     * are watched. If so, mark the series itself as watched. If not, unmark the series.
     */
    fun syncEpisodes(videoItem: MediaDetails) {
        val parentId = videoItem.id
        val parentType = videoItem.type
        // ISO yyyy-MM-dd form of today, used as the cutoff for which episodes count as released.
        val todayStr = LocalDate.now().toString()

        WatchedRepository.ensureLoaded()

        val episodes = videoItem.videos().map { video ->
            WatchingReleasedEpisode(
                video.id,
                video.season,
                video.episode,
                video.title,
                video.released,
                video.thumbnail,
            )
        }
        // A null season counts as 0 through orZero, so those episodes are excluded along with
        // season 0.
        val upcoming = releasedEpisodes(todayStr, episodes)
            .filter { it.seasonNumber.orZero() > 0 }

        // No qualifying episodes means false, so an already-watched series with none gets unmarked
        // below.
        val allWatched = upcoming.isNotEmpty() && upcoming.all { domainEpisode ->
            val v = videoItem.videos().firstOrNull { it.id == domainEpisode.videoId } ?: return@all false
            if (WatchedRepository.isWatched(v.season, v.episode, parentId, parentType)) return@all true
            // Episodes not marked watched still count when their saved progress entry is completed.
            val entry = WatchProgressStore.findEntry(CommonUtils.buildCacheKey(videoItem, v))
            entry?.isCompleted == true
        }

        val seriesItem = CommonUtils.toDefaultVideoItem(videoItem)
        if (allWatched) {
            // Checking first avoids adding the series twice or removing an entry that is not
            // there.
            if (!WatchedRepository.isWatched(null, null, parentId, parentType)) {
                WatchedRepository.addItems(listOf(seriesItem))
            }
        } else {
            if (WatchedRepository.isWatched(null, null, parentId, parentType)) {
                WatchedRepository.removeItems(listOf(seriesItem))
            }
        }
    }

    /**
     * Mark or unmark a batch of episodes as watched, then run [syncEpisodes] once.
     */
    fun scrobbleAll(videoItem: MediaDetails, videos: Collection<MetaVideo>, watched: Boolean) {
        // Returns before touching the repository, so syncEpisodes does not run either.
        if (videos.isEmpty()) return

        val items = videos.map { CommonUtils.toVideoItem(videoItem, it) }
        if (watched) {
            WatchedRepository.removeItems(items)
        } else {
            WatchedRepository.addItems(items)
            // Bulk-mark-watched supersedes any partial progress on these episodes.
            WatchProgressStore.removeVideos(videos.map { CommonUtils.buildCacheKey(videoItem, it) })
        }

        // Runs once after the whole batch rather than once per episode.
        syncEpisodes(videoItem)
    }

    /**
     * Toggle with series cascade -- if the item is a series, also toggle all aired episodes
     * to match the destination state.
     */
    suspend fun scrobbleOne(item: HistoryMovieItem) {
        val toggleTarget = WatchedItem(
            id = item.id,
            type = item.type,
            name = item.name,
            poster = item.poster,
            releaseInfo = item.releaseInfo,
            watchedAt = 0L,
        )
        if (item.type != "series") {
            WatchedRepository.toggleItem(toggleTarget)
            return
        }

        // Read before any change so the cascade targets the opposite of the current series state.
        val wasWatched =
            WatchedRepository.isWatched(null, null, item.id, item.type)

        val meta = MetaResolver.resolve(item.type, item.id)
        // Without metadata there are no episodes to cascade to, so only the series entry flips.
        if (meta == null) {
            WatchedRepository.toggleItem(toggleTarget)
            return
        }

        val todayStr = LocalDate.now().toString()
        // Series entry plus every aired episode, so both end in the same state.
        val episodeItems = buildList {
            add(CommonUtils.toDefaultVideoItem(meta))
            addAll(CommonUtils.airedVideos(meta, todayStr).map { CommonUtils.toVideoItem(meta, it) })
        }
        if (wasWatched) {
            WatchedRepository.removeItems(episodeItems)
        } else {
            WatchedRepository.addItems(episodeItems)
            // Same todayStr as above, so these keys match exactly the episodes just added.
            val cacheKeys = CommonUtils.airedVideos(meta, todayStr)
                .map { CommonUtils.buildCacheKey(meta, it) }
            WatchProgressStore.removeVideos(cacheKeys)
        }
    }
}
