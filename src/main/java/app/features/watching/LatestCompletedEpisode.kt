package app.features.watching

/**
 * The latest completed episode of [content] (a [WatchingCompletedEpisode], the first commit's class), from completed progress records and watched marks
 * (those with season and episode numbers, as [WatchingRecordPredicate] picks them). With
 * [preferHistory] a watched mark wins over progress whenever the series has one; otherwise the
 * most recent of both wins, progress on a tie.
 */
fun latestCompletedEpisode(
    content: WatchingContentRef,
    progress: List<WatchingProgressRecord>,
    watched: List<WatchingWatchedRecord>,
    preferHistory: Boolean,
): WatchingCompletedEpisode? {
    val fromProgress = progress.filter { WatchingRecordPredicate(content, 0)(it) == true }
        .maxByOrNull { it.lastUpdatedEpochMs }
        ?.let { WatchingCompletedEpisode(it.seasonNumber!!, it.episodeNumber!!, it.lastUpdatedEpochMs) }
    val fromWatched = watched.filter { WatchingRecordPredicate(content, 1)(it) == true }
        .maxByOrNull { it.markedAtEpochMs }
        ?.let { WatchingCompletedEpisode(it.seasonNumber!!, it.episodeNumber!!, it.markedAtEpochMs) }
    if (preferHistory && fromWatched != null) return fromWatched
    if (fromProgress == null) return fromWatched
    if (fromWatched == null) return fromProgress
    return if (fromWatched.markedAtEpochMs > fromProgress.markedAtEpochMs) fromWatched else fromProgress
}

/** Whether an episode released on [releaseDate] (ISO date, or date-time) is out by [today] (yyyy-MM-dd). */
fun isReleasedBy(today: String, releaseDate: String): Boolean =
    releaseDate.trim().substringBefore('T').take(10) <= today
