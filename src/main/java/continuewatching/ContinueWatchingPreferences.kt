package continuewatching

import android.content.SharedPreferences

/** Holds the continue-watching preferences that MainActivity hands over at start. */
object ContinueWatchingPreferences {
    var prefs: SharedPreferences? = null
}
