/*
 * Represents one search hit, with its type, score and an optional movie or show item.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktCommentsSearchResultDto(
    val type: String? = null,
    val score: Double? = null,
    val movie: TraktCommentsSearchItemDto? = null,
    val show: TraktCommentsSearchItemDto? = null
)
