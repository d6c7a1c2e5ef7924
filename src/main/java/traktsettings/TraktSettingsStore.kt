package traktsettings

import android.content.SharedPreferences

/** Holds the Trakt settings preferences that MainActivity hands over at start. */
object TraktSettingsStore {
    var prefs: SharedPreferences? = null
}
