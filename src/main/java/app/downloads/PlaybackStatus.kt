package app.downloads

import kotlinx.serialization.Serializable

/** Where a download stands. */
@Serializable
enum class PlaybackStatus { Downloading, Paused, Completed, Failed }
