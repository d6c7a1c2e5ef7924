/*
 * Describes one released episode by video id, with optional numbering, title, thumbnail and date
 * string.
 */
package app.features.watching

data class WatchingReleasedEpisode(
    val videoId: String,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val title: String?,
    val thumbnail: String?,
    val releasedDate: String?,
)
