/*
 * Wraps an optional ids object; an absent key decodes to null.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class TraktCommentsSearchItemDto(
    val ids: TraktCommentsIdsDto? = null,
)
