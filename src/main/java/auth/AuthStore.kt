package auth

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object AuthStore {
    var prefs: SharedPreferences? = null
}
