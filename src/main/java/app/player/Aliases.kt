package app.player

typealias AudioTrackInfo = AudioTrack
typealias SubtitleStyleState = r8.SubtitleStyleState
typealias TrackLabelProvider = TrackNameFormatter
