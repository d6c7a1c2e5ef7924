package app.trakt

import kotlinx.serialization.Serializable

/** An item of a Trakt list: when it was listed, and its movie or show. */
@Serializable(with = TraktListItemDtoSerializer::class)
data class TraktListItemDto(
    val listedAt: String? = null,
    val movie: TraktMediaDto? = null,
    val show: TraktMediaDto? = null,
) {
    /** Built by [TraktListItemDtoSerializer]; bit n of [seen] marks element n as read, and every field defaults to null. */
    constructor(seen: Int, listedAt: String?, movie: TraktMediaDto?, show: TraktMediaDto?) : this(listedAt, movie, show)
}
