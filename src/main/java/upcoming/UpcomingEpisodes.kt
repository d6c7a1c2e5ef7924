package upcoming

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object UpcomingEpisodes {
    var prefs: SharedPreferences? = null
}
