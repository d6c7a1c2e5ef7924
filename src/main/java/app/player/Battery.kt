package app.player

/** The player holder's type that playback effects check for before they touch the player (AuroraPlayerController). */
interface Battery

/** The name the player's Kotlin effects give the same holder type. */
typealias PlayerController = Battery

/** The name the track and action code gives the controller itself. */
typealias PlayerHolder = AuroraPlayerController
