package app.trakt.sync

import kotlinx.serialization.Serializable

/** Representation of a watched item for sync. */
@Serializable
internal data class WatchedSyncItem(
    val contentId: String,
    val contentType: String,
    val title: String = "",
    val season: Int? = null,
    val episode: Int? = null,
    val watchedAt: Long = 0L
)
