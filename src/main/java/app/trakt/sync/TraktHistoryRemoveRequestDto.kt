/*
 * Request body listing movies and shows to remove; either list may be null and is then left out
 * unless defaults are encoded.
 */
package app.trakt.sync

import kotlinx.serialization.Serializable

@Serializable(with = TraktHistoryRemoveRequestDtoSerializer::class)
data class TraktHistoryRemoveRequestDto(
    val movies: List<TraktHistoryMovieRequestDto>? = null,
    val shows: List<TraktHistoryShowRequestDto>? = null,
)
