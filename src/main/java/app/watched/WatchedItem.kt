/*
 * Serializable record of one watched entry: id, type, name and markedAtEpochMs are required, while
 * poster, releaseInfo, season and episode default to null when absent from the input.
 */
package app.watched

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quatetix.app.features.watched.WatchedItem")
data class WatchedItem(
    val id: String,
    val type: String,
    val name: String,
    val poster: String? = null,
    val releaseInfo: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val markedAtEpochMs: Long,
)
