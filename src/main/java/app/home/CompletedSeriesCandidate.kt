/*
 * Pairs a content reference with the season, episode and time it was marked.
 */
package app.home

import app.features.watching.WatchingContentRef

data class CompletedSeriesCandidate(
    val content: WatchingContentRef,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val markedAtEpochMs: Long,
)
