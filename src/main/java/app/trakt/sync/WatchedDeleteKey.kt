package app.trakt.sync

import kotlinx.serialization.Serializable

/**
 * Key identifying a watched item to delete.
 */
@Serializable
data class WatchedDeleteKey(
    val contentId: String,
    val season: Int? = null,
    val episode: Int? = null,
)
