package app.home

import app.features.watching.WatchingCompletedEpisode

// Names under which ContinueWatching.kt reads a series' latest completed episode.
internal val WatchingCompletedEpisode.season: Int get() = seasonNumber
internal val WatchingCompletedEpisode.episode: Int get() = episodeNumber
internal val WatchingCompletedEpisode.watchedAt: Long get() = markedAtEpochMs
