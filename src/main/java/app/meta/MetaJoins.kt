package app.meta

import app.streams.StreamItem

// The TMDB code names the meta screen's trailer and video classes and fields this way.
typealias Trailer = MetaTrailer

val MetaTrailer.season: Int? get() = seasonNumber

val MetaVideo.description: String? get() = overview

fun Video(
    id: String,
    title: String,
    released: String?,
    overview: String?,
    thumbnail: String?,
    season: Int?,
    episode: Int?,
    description: String?,
    runtime: Int?,
    streams: List<StreamItem>,
): MetaVideo = MetaVideo(
    id = id,
    title = title,
    released = released,
    thumbnail = thumbnail,
    seasonPoster = null,
    season = season,
    episode = episode,
    overview = overview ?: description,
    runtime = runtime,
    streams = streams,
)

// MetaScreenSettingsUiState names the published section rows (MetaScreenSettings.publish) this way.
typealias MetaScreenSectionPreference = MetaScreenSectionItem
