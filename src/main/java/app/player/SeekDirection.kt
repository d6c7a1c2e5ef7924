package app.player

/** The direction of a seek gesture: the accumulated seek, the seek feedback and its icon tell the two apart. */
enum class SeekDirection { Forward, Backward }
