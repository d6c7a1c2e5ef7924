package app.downloads

import kotlinx.serialization.Serializable

/** One download: what was requested, where it is saved, and how far it got. */
@Serializable
data class MediaRequestItem(
    val id: String,
    val contentType: String,
    val parentMetaId: String,
    val parentMetaType: String,
    val videoId: String,
    val title: String,
    val sourceName: String? = null,
    val quality: String? = null,
    val posterUrl: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val episodeName: String? = null,
    val providerName: String? = null,
    val displayName: String? = null,
    val description: String? = null,
    val addonName: String? = null,
    val addonId: String? = null,
    val streamUrl: String,
    val requestHeaders: Map<String, String> = emptyMap(),
    val responseHeaders: Map<String, String> = emptyMap(),
    val localPath: String? = null,
    val filePath: String,
    val status: PlaybackStatus,
    val downloadedBytes: Long = 0L,
    val totalBytes: Long? = null,
    val error: String? = null,
    val createdAt: Long,
    val updatedAt: Long,
) {
    val downloadId: String get() = id
    val isEpisode: Boolean get() = season != null && episode != null
    val fileName: String get() = filePath
    val isFinished: Boolean get() = status == PlaybackStatus.Completed
}
