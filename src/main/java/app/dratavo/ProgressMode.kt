package app.dratavo

/** How the next-episode threshold is measured: a share of the duration, or the time left. */
enum class ProgressMode { PERCENTAGE, TIME_REMAINING }
