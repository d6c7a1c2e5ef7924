/*
 * Pairs a label with the episode a series action points to, with its numbering, title, thumbnail
 * and an optional resume position.
 */
package app.features.watching

data class WatchingSeriesPrimaryAction(
    val label: String,
    val videoId: String,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val episodeTitle: String?,
    val episodeThumbnail: String?,
    val resumePositionMs: Long?,
)
