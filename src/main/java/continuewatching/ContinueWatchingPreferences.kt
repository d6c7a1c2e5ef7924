package continuewatching

/** MainActivity hands the continue-watching preferences to the holder the home tab reads. */
typealias ContinueWatchingPreferences = app.watchprogress.ContinueWatchingPreferences
