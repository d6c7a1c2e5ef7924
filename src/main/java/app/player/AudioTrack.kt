package app.player

/** An audio track of the currently loaded media. */
data class AudioTrack(
    val index: Int,
    val id: String,
    val label: String,
    val language: String?,
    val isSelected: Boolean,
) {
    // The track-language sync reads the flag under this name.
    val selected: Boolean get() = isSelected
}
