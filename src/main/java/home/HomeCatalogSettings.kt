package home

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object HomeCatalogSettings {
    var prefs: SharedPreferences? = null
}
