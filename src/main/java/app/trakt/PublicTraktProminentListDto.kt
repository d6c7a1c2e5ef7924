package app.trakt

import kotlinx.serialization.Serializable

/** One entry of Trakt's popular or trending lists: how many liked the list, and the list. */
@Serializable(with = PublicTraktProminentListDtoSerializer::class)
data class PublicTraktProminentListDto(
    val likeCount: Int? = null,
    val list: PublicTraktListSummaryDto? = null,
)
