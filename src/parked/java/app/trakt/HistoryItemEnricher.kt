/*
 * Fills gaps in watch progress entries from media details. Details are fetched once for each
 * distinct parent, at most five at a time, and then artwork, text and episode details are copied
 * into entries whose own values are missing. When the stored season and episode match no known
 * video, the repository is asked for corrected numbers and the match is retried. Entries whose
 * parent has no fetched details come back unchanged.
 */
package app.trakt

import app.meta.MediaDetails
import app.watchprogress.WatchProgressEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

private const val MAX_CONCURRENT_META_FETCHES = 5

/**
 * Enriches a list of [WatchProgressEntry] values with meta artwork,
 * episode details, and corrected season/episode info.
 */
internal class HistoryItemEnricher(
    private val items: List<WatchProgressEntry>
) {
    suspend operator fun invoke(scope: CoroutineScope): List<WatchProgressEntry> {
        if (items.isEmpty()) return items

        val semaphore = Semaphore(MAX_CONCURRENT_META_FETCHES)

        // Meta is fetched for at most 30 distinct parents.
        val uniqueMetaKeys = items
            .map { it.parentMetaType to it.parentMetaId }
            .distinct()
            .take(30)
        // Each fetch runs as a child of the given scope, and awaitAll waits for every one of them,
        // so a single failed fetch fails the whole call.
        val fetchedMeta = uniqueMetaKeys.map { (metaType, metaId) ->
            scope.async { semaphore.withPermit { fetchMeta(metaType, metaId) } }
        }.awaitAll().toMap()

        // Parents beyond the first 30 distinct keys, or whose fetch returned null, take the elvis
        // return. For example, with 35 distinct shows, the items of the last 5 stay exactly as
        // given.
        return items.map { item ->
            val meta = fetchedMeta[item.parentMetaType to item.parentMetaId] ?: return@map item

            var resolvedSeason = item.seasonNumber
            var resolvedEpisode = item.episodeNumber
            var matchedVideo = resolvedSeason?.let { season ->
                resolvedEpisode?.let { episode -> meta.videos.find { it.season == season && it.episode == episode } }
            }

            // No video matches the stored season/episode; try to resolve them.
            if (matchedVideo == null && resolvedSeason != null && resolvedEpisode != null) {
                val resolved = TraktProgressRepository.instance.resolveEpisodeProgress(
                    item.parentMetaId, resolvedSeason, resolvedEpisode, item.episodeTitle
                )
                // The resolved numbers replace the stored ones even when the retried lookup still
                // finds no matching video.
                if (resolved != null) {
                    resolvedSeason = resolved.season
                    resolvedEpisode = resolved.episode
                    matchedVideo = meta.videos.find { it.season == resolvedSeason && it.episode == resolvedEpisode }
                }
            }

            // The item's existing values win. A blank title falls back to meta.name, and
            // pauseDescription prefers the item's own value, then the video overview, then the
            // media description.
            item.copy(
                title = item.title.takeIf { it.isNotBlank() } ?: meta.name,
                logo = item.logo ?: meta.logo,
                poster = item.poster ?: meta.poster,
                background = item.background ?: meta.background,
                seasonNumber = resolvedSeason,
                episodeNumber = resolvedEpisode,
                episodeTitle = item.episodeTitle ?: matchedVideo?.title,
                episodeThumbnail = item.episodeThumbnail ?: matchedVideo?.thumbnail,
                pauseDescription = item.pauseDescription ?: matchedVideo?.overview ?: meta.description
            )
        }
    }

    private suspend fun fetchMeta(metaType: String, metaId: String): Pair<Pair<String, String>, MediaDetails?> {
        val meta = TraktProgressRepository.instance.getMetaFromAllAddons(
            type = metaType,
            id = metaId
        )
        return (metaType to metaId) to meta
    }
}
