/*
 * Watched movie record with optional play count, last-watched time and nested TraktSyncMediaDto,
 * encoded by TraktWatchedMovieDtoSerializer.
 */
package app.trakt.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TraktWatchedMovieDtoSerializer::class)
internal data class TraktWatchedMovieDto(
    val plays: Int? = null,
    @SerialName("last_watched_at") val lastWatchedAt: String? = null,
    val movie: TraktSyncMediaDto? = null
)
