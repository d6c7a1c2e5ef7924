package app.trakt

/** Maps a watched episode of the given season to a [WatchedEpisode], or null when it has no number. */
internal fun watchedEpisodeMapper(
    show: TraktWatchedShowDto,
    season: Int
): (TraktWatchedEpisodeDto) -> WatchedEpisode? = { episode ->
    episode.number?.let { number ->
        WatchedEpisode(
            season,
            number,
            TraktDates.parseMillis(0, episode.lastWatchedAt ?: show.lastWatchedAt)
        )
    }
}
