package app.player

/** How the video fills the player: fitted, filled or zoomed. */
enum class ResizeMode { Fit, Fill, Zoom }
