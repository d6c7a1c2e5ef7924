/*
 * Settings screen state: progress source, a continue-watching cap defaulting to 60 days, and
 * library source mode.
 */
package app.trakt

import app.library.LibrarySourceMode

data class TraktSettingsUiState(
    val watchProgressSource: WatchProgressSource = DEFAULT_WATCH_PROGRESS_SOURCE,
    val continueWatchingDaysCap: Int = 60,
    val librarySourceMode: LibrarySourceMode = DEFAULT_LIBRARY_SOURCE_MODE
)
