package app.meta

import app.features.watching.WatchingContentRef
import app.features.watching.WatchingProgressRecord
import app.features.watching.WatchingWatchedRecord
import app.features.watching.latestCompletedEpisode
import app.home.nextEpisode
import app.util.formatEpisodeCode
import app.watched.WatchedItem
import app.watchprogress.WatchProgressEntry
import app.watchprogress.WatchProgressUiState

// The seasons and episodes files (SeasonListContent, EpisodeListContent) name an episode, the
// episode whose details a dialog shows, the app's watch progress and the episode to watch next
// this way: the addon meta's videos, the watch-progress store's state and SeriesPrimaryAction.
typealias Episode = MetaVideo
typealias EpisodeDetails = MetaVideo
typealias WatchProgress = WatchProgressUiState
typealias EpisodeRange = SeriesPrimaryAction

val MetaVideo.number: Int? get() = episode

/** The episode's title as shown (TMDB's, in the TMDB language, where the enrichment replaced it); null when blank. */
val MetaVideo.localizedTitle: String? get() = title.ifBlank { null }

val SeriesPrimaryAction.season: Int? get() = seasonNumber
val SeriesPrimaryAction.episode: Int? get() = episodeNumber

/** A season number as the episodes are grouped by it: no season counts as season 0, the specials. */
fun normalizeSeason(season: Int?): Int = season ?: 0

/** Each video's share watched (0 to 1) by its video id, newest first, from the entries with a duration. */
fun WatchProgressUiState.progressMap(): LinkedHashMap<String, Float> =
    entries.filter { it.durationMs > 0 }
        .associateTo(LinkedHashMap()) { it.videoId to (it.positionMs.toFloat() / it.durationMs).coerceIn(0f, 1f) }

/** How the season chooser shows the seasons when episodes have pictures: ordinal 0 is stored as "posters", 1 as "text". */
enum class SeasonSelectorMode { Posters, Text }

/**
 * The episode of [meta] to play next, as the home tab's next-up row picks it: the episode in progress
 * (resumed where it stopped), else the one after the series' latest completed episode (from completed
 * progress and watched marks), else the first regular episode. Null for a title without episodes.
 */
fun nextEpisodeToWatch(meta: MediaDetails, progress: List<WatchProgressEntry>, watched: List<WatchedItem>): SeriesPrimaryAction? {
    val episodes = meta.videos.filter { it.season != null && it.episode != null }
        .sortedWith(compareBy({ normalizeSeason(it.season) == 0 }, { it.season }, { it.episode }))
    val ref = WatchingContentRef(meta.type, meta.id)
    val entries = progress.map { it.normalized() }.filter { it.contentId == meta.id }
    val inProgress = entries.filter { !it.isCompleted && it.positionMs > 0 }.maxByOrNull { it.lastWatchedAt }
        ?.let { entry -> episodes.firstOrNull { it.id == entry.videoId }?.let { it to entry.positionMs } }
    val completed = latestCompletedEpisode(
        ref,
        entries.filter { it.isCompleted }.map {
            WatchingProgressRecord(ref, it.videoId, it.seasonNumber, it.episodeNumber, it.lastWatchedAt, it.positionMs, true, it.episodeTitle, it.episodeThumbnail)
        },
        watched.map { WatchingWatchedRecord(WatchingContentRef(it.type, it.id), it.season, it.episode, it.markedAtEpochMs) },
        false,
    )
    val (video, resumeMs) = inProgress
        ?: completed?.let { nextEpisode(episodes, it.seasonNumber, it.episodeNumber) }?.let { it to null }
        ?: episodes.firstOrNull()?.let { it to null }
        ?: return null
    return SeriesPrimaryAction(formatEpisodeCode(video.season, video.episode) ?: video.title, video.id, video.season, video.episode, video.title, video.thumbnail, resumeMs)
}
