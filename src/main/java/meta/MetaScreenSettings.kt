package meta

import android.content.SharedPreferences

/**
 * Holds the meta-screen preferences that MainActivity hands over at start, until
 * app.meta.MetaScreenSettings (parked with the data services it needs) joins it.
 */
object MetaScreenSettings {
    var prefs: SharedPreferences? = null
    var seasonViewModePrefs: SharedPreferences? = null
}
