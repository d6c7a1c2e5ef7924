/*
 * Serializable list entry whose fields all default to null, so any subset of keys decodes;
 * listed_at maps to listedAt.
 */
package app.trakt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PublicTraktListItemDto(
    val rank: Int? = null,
    val id: Long? = null,
    @SerialName("listed_at") val listedAt: String? = null,
    val type: String? = null,
    val movie: PublicTraktMovieDto? = null,
    val show: PublicTraktShowDto? = null,
)
