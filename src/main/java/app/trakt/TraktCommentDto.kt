/*
 * Holds a decoded Trakt comment. The snake_case keys are mapped to camelCase properties, and
 * nested user stats and user objects are included.
 */
package app.trakt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id decodes as 0L and every other missing key as null, so a comment can decode from a
 * sparse object.
 */
@Serializable
data class TraktCommentDto(
    val id: Long = 0L,
    val comment: String? = null,
    val spoiler: Boolean? = null,
    val review: Boolean? = null,
    val likes: Int? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("user_stats") val userStats: TraktCommentUserStats? = null,
    val user: TraktUser? = null
) {
    /** The decoding constructor [TraktCommentDtoSerializer] calls, with the mask of the keys read. */
    constructor(
        seen: Int, id: Long, comment: String?, spoiler: Boolean?, review: Boolean?, likes: Int?, createdAt: String?,
        updatedAt: String?, userStats: TraktCommentUserStats?, user: TraktUser?,
    ) : this(id, comment, spoiler, review, likes, createdAt, updatedAt, userStats, user)
}
