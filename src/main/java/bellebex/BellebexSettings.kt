package bellebex

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object BellebexSettings {
    var prefs: SharedPreferences? = null
}
