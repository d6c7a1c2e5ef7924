package app.trakt.sync

import kotlinx.serialization.Serializable

/** A show in a history add or remove request; ids is the only required element. */
@Serializable(with = TraktHistoryShowRequestDtoSerializer::class)
data class TraktHistoryShowRequestDto(
    val title: String? = null,
    val year: Int? = null,
    val ids: TraktIds,
    val seasons: List<TraktHistorySeasonRequestDto>? = null,
)
