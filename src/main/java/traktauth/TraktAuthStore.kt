package traktauth

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object TraktAuthStore {
    var prefs: SharedPreferences? = null
}
