/*
 * Holds one item's playback position, duration and last-watched time, keyed by content, type and
 * video, with optional season and episode.
 */
package app.trakt.sync

data class ProgressSyncRecord(
    val contentId: String,
    val contentType: String,
    val videoId: String,
    val season: Int?,
    val episode: Int?,
    val position: Long,
    val duration: Long,
    val lastWatched: Long,
)
