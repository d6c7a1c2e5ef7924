/*
 * Holds playback progress for one video of some content: optional season and episode numbers, last
 * position, completion flag and update time.
 */
package app.features.watching

data class WatchingProgressRecord(
    val content: WatchingContentRef,
    val videoId: String,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val lastUpdatedEpochMs: Long,
    val lastPositionMs: Long,
    val isCompleted: Boolean,
    val episodeTitle: String?,
    val episodeThumbnail: String?,
)
