/*
 * Request entry for one movie with required ids and optional title, year and watch time, read and
 * written only through TraktHistoryMovieRequestDtoSerializer.
 */
package app.trakt.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TraktHistoryMovieRequestDtoSerializer::class)
data class TraktHistoryMovieRequestDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktIds,
    @SerialName("watched_at")
    val watchedAt: String? = null,
)
