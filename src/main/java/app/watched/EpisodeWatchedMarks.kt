package app.watched

import app.meta.MediaDetails
import app.meta.MetaVideo

/** Marks [episode] of the series [meta] watched, or takes its mark away, in the watched store (which syncs it). */
fun setEpisodeWatched(meta: MediaDetails, episode: MetaVideo, watched: Boolean) = setEpisodesWatched(meta, listOf(episode), watched)

/** Marks each of [episodes] of the series [meta] watched, or takes their marks away, in one change. */
fun setEpisodesWatched(meta: MediaDetails, episodes: List<MetaVideo>, watched: Boolean) {
    val items = episodes.map { WatchedItem(meta.id, meta.type, meta.name, meta.poster, meta.releaseInfo, it.season, it.episode, System.currentTimeMillis()) }
    if (watched) WatchedRepository.addItems(items) else WatchedRepository.removeItems(items)
}
