package privavia

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object PrivaviaSettings {
    var prefs: SharedPreferences? = null
}
