/*
 * Records when some content, optionally one season and episode, was marked watched.
 */
package app.features.watching

data class WatchingWatchedRecord(
    val content: WatchingContentRef,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val markedAtEpochMs: Long,
)
