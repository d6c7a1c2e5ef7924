/*
 * Holds one search hit with an optional type and list summary.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable
data class PublicTraktSearchResultDto(
    val type: String? = null,
    val list: PublicTraktListSummaryDto? = null,
)
