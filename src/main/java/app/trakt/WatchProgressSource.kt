package app.trakt

import app.library.LibrarySourceMode

/** Where watched state and progress are synced: Trakt, or the app's own cloud sync. */
enum class WatchProgressSource { TRAKT, LOCAL }

val DEFAULT_WATCH_PROGRESS_SOURCE: WatchProgressSource = WatchProgressSource.TRAKT
val DEFAULT_LIBRARY_SOURCE_MODE: LibrarySourceMode = LibrarySourceMode.TRAKT
