/*
 * Default Trakt settings, plus the clamp for the continue-watching day window.
 */
package app.trakt

import app.library.LibrarySourceMode

object TraktDefaults {
    val dayOptions: List<Int> = listOf(14, 30, 60, 90, 180, 365, 0)
    val defaultSource: WatchProgressSource = WatchProgressSource.TRAKT
    val defaultSortBy: LibrarySourceMode = LibrarySourceMode.TRAKT

    /**
     * Zero passes through unchanged; any other count is clamped to 7..365, so 3 becomes 7 and 400
     * becomes 365.
     */
    fun normalizeDays(days: Int): Int {
        return if (days == 0) {
            0
        } else {
            days.coerceIn(7, 365)
        }
    }

    fun isTraktSource(enabled: Boolean, source: WatchProgressSource): Boolean =
        enabled && source == WatchProgressSource.TRAKT
}
