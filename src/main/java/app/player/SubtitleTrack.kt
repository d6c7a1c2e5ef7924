package app.player

/**
 * Subtitle track option.
 */
internal data class SubtitleTrack(
    val index: Int,
    val id: String,
    val label: String,
    val language: String?,
    val isSelected: Boolean,
    val isForced: Boolean,
)
