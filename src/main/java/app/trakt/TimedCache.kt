/*
 * Holds comment pages keyed by Int, their totals, and a millisecond update time.
 */
package app.trakt

data class TimedCache(
    val pages: Map<Int, TraktCommentsPage>,
    val pageCount: Int,
    val itemCount: Int,
    val updatedAtMs: Long
)
