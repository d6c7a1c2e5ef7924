package app.watchprogress

import kotlinx.serialization.Serializable

/**
 * One video's watch progress, kept per profile in the watch-progress preferences. Trakt playback
 * entries carry a percentage (0–100) in [progressPercent] and their [source]; entries made from a
 * completed episode for its next-up item are [isSynthetic].
 */
@Serializable
data class WatchProgressEntry(
    val contentType: String,
    val contentId: String,
    val metaType: String = contentType,
    val videoId: String,
    val name: String = "",
    val description: String? = null,
    val poster: String? = null,
    val backdrop: String? = null,
    val logo: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val episodeTitle: String? = null,
    val episodeThumbnail: String? = null,
    val releaseInfo: String? = null,
    val imdbRating: String? = null,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val lastWatchedAt: Long = 0L,
    val providerAddonId: String? = null,
    val providerAddonName: String? = null,
    val providerName: String? = null,
    val resolvedStreamUrl: String? = null,
    val resolvedFileName: String? = null,
    val resolvedVideoHash: String? = null,
    val isCompleted: Boolean = false,
    val isSynthetic: Boolean = false,
    val progressPercent: Float? = null,
    val source: String? = null,
) {
    // The home tab reads these fields under shorter names.
    val background: String? get() = backdrop
    val season: Int? get() = seasonNumber
    val episode: Int? get() = episodeNumber
    val position: Long get() = positionMs
    val duration: Long get() = durationMs
    val lastWatched: Long get() = lastWatchedAt

    /** The stream this video last played from, as the streams screen reads it. */
    val lastStreamKey: String? get() = resolvedStreamUrl

    /** The same entry with its ids and types trimmed; a blank meta type falls back to the content type. */
    fun normalized(): WatchProgressEntry = copy(
        contentType = contentType.trim(),
        contentId = contentId.trim(),
        metaType = metaType.trim().ifBlank { contentType.trim() },
        videoId = videoId.trim(),
    )
}

/** The stored form of a profile's entries. */
@Serializable
data class WatchProgressPayload(val entries: List<WatchProgressEntry> = emptyList())

object WatchProgressCodec {
    val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
}
