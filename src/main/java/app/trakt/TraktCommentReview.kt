/*
 * Holds one comment's text, author, like count, spoiler marks and an optional rating.
 */
package app.trakt

/**
 * A Trakt comment or review.
 */
data class TraktCommentReview(
    val id: Long,
    val authorDisplayName: String,
    val authorUsername: String?,
    val comment: String,
    val spoiler: Boolean,
    val containsInlineSpoilers: Boolean,
    val review: Boolean,
    val likes: Int,
    val rating: Int?,
    val createdAt: String?,
    val updatedAt: String?,
) {
    /**
     * True when either spoiler flag is set.
     */
    val hasSpoilers: Boolean get() = spoiler || containsInlineSpoilers
}
