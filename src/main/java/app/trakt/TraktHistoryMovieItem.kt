package app.trakt

import kotlinx.serialization.Serializable

/**
 * DTO for a single movie item of Trakt history.
 */
@Serializable
internal data class TraktHistoryMovieItem(
    val watchedAt: String? = null,
    val movie: TraktMedia? = null,
)
