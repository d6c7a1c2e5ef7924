package legal

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object LegalAcceptance {
    var prefs: SharedPreferences? = null
}
