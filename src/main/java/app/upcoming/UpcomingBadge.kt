/*
 * Pairs a countdown string with a date string for one badge.
 */
package app.upcoming

data class UpcomingBadge(
    val countdown: String,
    val date: String,
)
