/*
 * Holds the summary fields of a public list as read from serialized data. Every field is optional
 * and defaults to null, so a missing key leaves that field null.
 */
package app.trakt

import kotlinx.serialization.Serializable

/**
 * The plain constructor and the decoding constructor build equal objects, because the seen mask is
 * not stored.
 */
@Serializable
data class PublicTraktListSummaryDto(
    val name: String? = null,
    val description: String? = null,
    val sortBy: String? = null,
    val sortHow: String? = null,
    val itemCount: Int? = null,
    val likes: Int? = null,
    val ids: PublicTraktListIdsDto? = null,
    val user: PublicTraktUserDto? = null,
    val images: PublicTraktListImagesDto? = null,
) {
    /** The decoding constructor [PublicTraktListSummaryDtoSerializer] calls, with the mask of the keys read. */
    constructor(
        seen: Int, name: String?, description: String?, sortBy: String?, sortHow: String?, itemCount: Int?, likes: Int?,
        ids: PublicTraktListIdsDto?, user: PublicTraktUserDto?, images: PublicTraktListImagesDto?,
    ) : this(name, description, sortBy, sortHow, itemCount, likes, ids, user, images)
}
