package player

import android.content.SharedPreferences

/** Holds the player preferences that MainActivity hands over at start. */
object PlayerSettings {
    var prefs: SharedPreferences? = null
}
