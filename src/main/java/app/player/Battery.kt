package app.player

/** The player holder's type that playback effects check for before they touch the player (AuroraPlayerController). */
interface Battery
