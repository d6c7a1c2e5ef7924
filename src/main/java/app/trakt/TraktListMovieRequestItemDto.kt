/*
 * Serializable list movie item; title, year and ids all default to null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktListMovieRequestItemDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktIdsDto? = null
)
