package cards

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object PosterCardStyle {
    var prefs: SharedPreferences? = null
}
