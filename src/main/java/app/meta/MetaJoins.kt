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

// ProductionComponents names the production companies and a series' seasons this way: a season is
// one of the episodes' season numbers, with the season poster that its episodes carry.
val MediaDetails.productionCompanies: List<MetaCompany> get() = companies

class MetaSeason(val number: Int, val poster: String?, val backdrop: String?)

val MediaDetails.seasons: List<MetaSeason>
    get() = videos.mapNotNull { it.season }.distinct().map { season -> MetaSeason(season, videos.firstOrNull { it.season == season }?.seasonPoster, null) }

// MetaScreenSettings names the stored payload, its fields and the episode card style this way (the
// same five fields in the same order as the UI state it publishes).
typealias MetaScreenSettingsPayload = StoredMetaScreenSettingsPayload
typealias GestureAction = EpisodeCardStyle

fun MetaScreenSettingsPayload(
    sections: List<StoredMetaScreenSectionPreference>,
    autoPlayTrailer: Boolean,
    compactLayout: Boolean,
    layoutStyle: String?,
    showTitles: Boolean,
): StoredMetaScreenSettingsPayload = StoredMetaScreenSettingsPayload(sections, autoPlayTrailer, compactLayout, layoutStyle ?: "horizontal", showTitles)

val StoredMetaScreenSettingsPayload.sections: List<StoredMetaScreenSectionPreference> get() = items
val StoredMetaScreenSettingsPayload.autoPlayTrailer: Boolean get() = cinematicBackground
val StoredMetaScreenSettingsPayload.compactLayout: Boolean get() = tvStyleLayout
val StoredMetaScreenSettingsPayload.layoutStyle: String? get() = episodeCardStyle
val StoredMetaScreenSettingsPayload.showTitles: Boolean get() = blurUnwatchedEpisodes

// The detail sections name a title of a row (similar titles, a collection's parts) this way.
typealias MetaItem = app.home.MetaPreview

/** A runtime as the sections show it: "104m" or "104" as "1h 44m", "45" as "45m"; other text as it is; blank as null. */
fun formatRuntime(runtime: String?): String? {
    val text = runtime?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val minutes = text.removeSuffix("m").removeSuffix("min").trim().toIntOrNull() ?: return text
    return if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"
}
