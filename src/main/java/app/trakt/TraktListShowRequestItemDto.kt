/*
 * Holds a show entry for a list request, with title, year and ids.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
internal data class TraktListShowRequestItemDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktIdsDto? = null
)
