package app.player

typealias AudioTrackInfo = AudioTrack
typealias MediaPlayerController = AuroraPlayerController
typealias SubtitleStyleState = r8.SubtitleStyleState
typealias TrackLabelProvider = TrackNameFormatter
