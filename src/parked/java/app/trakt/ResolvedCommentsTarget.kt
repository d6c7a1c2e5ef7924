/*
 * Holds the target type and path id for which comments are resolved.
 */
package app.trakt

data class ResolvedCommentsTarget(
    val type: CommentsTargetType,
    val pathId: String
)
