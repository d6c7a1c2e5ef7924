package app.meta

/**
 * A labeled play target for a series: a video id plus optional episode details and a resume
 * position in milliseconds.
 */
data class SeriesPrimaryAction(
    val label: String,
    val videoId: String,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val episodeTitle: String?,
    val episodeThumbnail: String?,
    val resumePositionMs: Long?,
)
