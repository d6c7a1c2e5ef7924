package library

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object LibraryPreferences {
    var prefs: SharedPreferences? = null
}
