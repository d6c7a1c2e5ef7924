package progress

/**
 * MainActivity hands the watch-progress preferences to the store the home tab reads. The first
 * commit's full store (app/watchprogress/WatchProgressStore.kt, which also saves progress and syncs
 * it with Trakt) stays parked with TraktProgressRepository and the player classes it needs.
 */
typealias WatchProgressStore = app.watchprogress.WatchProgressRepository
