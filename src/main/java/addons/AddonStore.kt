package addons

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object AddonStore {
    var prefs: SharedPreferences? = null
}
