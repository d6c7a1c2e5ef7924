package app.watchprogress

/** The key a dismissed next-up card is kept under: "<contentId>|<season>|<episode>". */
fun dismissKey(contentId: String, season: Int?, episode: Int?): String =
    contentId.trim() + "|" + (season ?: "") + "|" + (episode ?: "")

/** "S1E2 · Title", "S1E2" or "Title"; empty when neither is known. */
fun formatEpisodeSubtitle(episodeTitle: String?, season: Int?, episode: Int?): String {
    val label = if (season != null && episode != null) "S${season}E$episode" else null
    return listOfNotNull(label, episodeTitle?.takeIf { it.isNotBlank() }).joinToString(" · ")
}

/** Started and not completed: a position, or a Trakt playback percentage, above zero. */
fun isInProgress(entry: WatchProgressEntry): Boolean =
    !entry.isCompleted && (entry.positionMs > 0L || (entry.progressPercent ?: 0f) > 0f)

/** The card of an entry in progress, its progress read as cachedInProgressToItem reads a cached one. */
fun WatchProgressEntry.toContinueWatchingItem(): ContinueWatchingItem {
    val percent = progressPercent
    val progress = when {
        percent != null -> (percent / 100f).coerceIn(0f, 1f)
        durationMs > 0L -> (positionMs.toFloat() / durationMs).coerceIn(0f, 1f)
        else -> 0f
    }
    val percentOnly = percent != null && durationMs <= 0L && percent > 0f
    return ContinueWatchingItem(
        contentId,
        metaType,
        videoId,
        name,
        formatEpisodeSubtitle(episodeTitle, seasonNumber, episodeNumber),
        episodeThumbnail ?: backdrop ?: poster,
        logo,
        poster,
        backdrop,
        seasonNumber,
        episodeNumber,
        episodeTitle,
        episodeThumbnail,
        description,
        null,
        false,
        null,
        null,
        if (percentOnly) 0L else positionMs,
        if (percentOnly) progress else null,
        durationMs,
        progress,
    )
}
