package app.streams

/**
 * Stream navigation payload.
 */
data class StreamLaunch(
    val type: String,
    val videoId: String,
    val parentMetaId: String?,
    val parentMetaType: String?,
    val title: String,
    val logo: String?,
    val poster: String?,
    val background: String?,
    val seasonNumber: Int?,
    val episodeNumber: Int?,
    val episodeTitle: String?,
    val episodeThumbnail: String?,
    val pauseDescription: String?,
    val resumePositionMs: Long?,
    val resumeProgressFraction: Float?,
    val manualSelection: Boolean,
    val startFromBeginning: Boolean
)
