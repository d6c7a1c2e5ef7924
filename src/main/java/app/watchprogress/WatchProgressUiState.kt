/*
 * Wraps progress entries; the by-video-id map is rebuilt on every read.
 */
package app.watchprogress

data class WatchProgressUiState(
    val entries: List<WatchProgressEntry> = emptyList(),
) {
    val entriesByVideoId: Map<String, WatchProgressEntry>
        get() = entries.associateBy { it.videoId }
}
