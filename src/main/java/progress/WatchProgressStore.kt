package progress

import android.content.SharedPreferences

/**
 * Holds the watch-progress preferences that MainActivity hands over at start, until
 * app.watchprogress.WatchProgressStore (parked with the data services it needs) joins it.
 */
object WatchProgressStore {
    var prefs: SharedPreferences? = null
}
