package traktlibrary

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object TraktLibraryStore {
    var prefs: SharedPreferences? = null
}
