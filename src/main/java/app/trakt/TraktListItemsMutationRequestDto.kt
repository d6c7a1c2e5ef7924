/*
 * Request body with optional movie and show lists, each serialized under its own key and null by
 * default.
 */
package app.trakt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TraktListItemsMutationRequestDto(
    @SerialName("movies")
    val movies: List<TraktListItemMutationDto>? = null,
    @SerialName("shows")
    val shows: List<TraktListItemMutationDto>? = null,
)
