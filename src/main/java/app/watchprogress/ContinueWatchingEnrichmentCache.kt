package app.watchprogress

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The continue-watching row as last shown for a profile, kept in the enrichment preferences
 * ("cw_enrichment_cache_<profile>") so the home tab can draw it before anything is fetched.
 */
@Serializable
data class ContinueWatchingEnrichmentCache(
    val nextUp: List<CachedNextUpItem> = emptyList(),
    val inProgress: List<CachedInProgressItem> = emptyList(),
)

/** progressPercent is 0–100. */
@Serializable
data class CachedInProgressItem(
    val parentMetaId: String,
    val parentMetaType: String,
    val videoId: String,
    val title: String,
    val episodeTitle: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val episodeThumbnail: String? = null,
    val background: String? = null,
    val poster: String? = null,
    val logo: String? = null,
    val description: String? = null,
    val progressPercent: Double? = null,
    val position: Long = 0L,
    val duration: Long = 0L,
)

/** A series' next episode to watch; nextSeason/nextEpisode name it for dismissal, lastWatched dates the episode before it. */
@Serializable
data class CachedNextUpItem(
    val parentMetaId: String,
    val parentMetaType: String,
    val videoId: String,
    val title: String,
    val episodeTitle: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val episodeThumbnail: String? = null,
    val background: String? = null,
    val poster: String? = null,
    val logo: String? = null,
    val description: String? = null,
    val released: String? = null,
    val nextSeason: Int? = null,
    val nextEpisode: Int? = null,
    val hasAired: Boolean = true,
    val lastWatched: Long = 0L,
)

object ContinueWatchingCacheJson {
    val json = Json { ignoreUnknownKeys = true }
}
