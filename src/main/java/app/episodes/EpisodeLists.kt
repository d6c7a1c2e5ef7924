package app.episodes

import app.meta.MediaDetails
import app.meta.MetaVideo
import app.meta.normalizeSeason
import app.storage.buildCacheKey

/** An episode's key within its series: the key its watched mark is kept under. */
fun episodeKey(meta: MediaDetails, episode: MetaVideo): String = buildCacheKey(episode.season, episode.episode, meta.type, meta.id)

/**
 * The episodes of the series [seriesId] as [meta] lists them, in watching order: the regular seasons
 * in turn, then the specials (season 0); none when [meta] is another title.
 */
fun episodesFor(meta: MediaDetails, seriesId: String): List<MetaVideo> =
    if (meta.id != seriesId) emptyList()
    else meta.videos.filter { it.episode != null }
        .sortedWith(compareBy({ normalizeSeason(it.season) == 0 }, { normalizeSeason(it.season) }, { it.episode }))
