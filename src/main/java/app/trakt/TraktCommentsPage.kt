/*
 * Holds one page of comments with its current page and total counts.
 */
package app.trakt

data class TraktCommentsPage(
    val items: List<TraktCommentDto>,
    val currentPage: Int,
    val pageCount: Int,
    val itemCount: Int
)
