package app.watchprogress

/**
 * One card of the home tab's continue-watching row: an episode or film in progress, or the next
 * episode of a series (isNextUp; nextSeason/nextEpisode name that episode for dismissal). progress is
 * 0–1; progressPercent is set only when no duration is known.
 */
data class ContinueWatchingItem(
    val parentMetaId: String,
    val parentMetaType: String,
    val videoId: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val logo: String?,
    val poster: String?,
    val background: String?,
    val season: Int?,
    val episode: Int?,
    val episodeTitle: String?,
    val episodeThumbnail: String?,
    val description: String?,
    val released: String?,
    val isNextUp: Boolean,
    val nextSeason: Int?,
    val nextEpisode: Int?,
    val position: Long,
    val progressPercent: Float?,
    val duration: Long,
    val progress: Float,
)
