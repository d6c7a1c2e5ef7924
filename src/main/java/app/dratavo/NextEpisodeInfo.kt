/*
 * Plain holder for episode identity, display text and an aired flag; four of its strings may be
 * null.
 */
package app.dratavo

data class NextEpisodeInfo(
    val videoId: String,
    val season: Int,
    val episode: Int,
    val title: String,
    val thumbnail: String?,
    val overview: String?,
    val released: String?,
    val hasAired: Boolean,
    val unairedMessage: String?,
)
