package app.player

/**
 * Subtitle track option.
 */
data class SubtitleTrack(
    val index: Int,
    val id: String,
    val label: String,
    val language: String?,
    val isSelected: Boolean,
    val isForced: Boolean,
) {
    // The track-language sync reads the flag under this name.
    val isSelectedTrack: Boolean get() = isSelected
}
