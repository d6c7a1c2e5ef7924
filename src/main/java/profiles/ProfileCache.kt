package profiles

import android.content.SharedPreferences

/** Holds the profile, avatar and PIN caches that MainActivity hands over at start. */
object ProfileCache {
    var profilePrefs: SharedPreferences? = null
    var avatarPrefs: SharedPreferences? = null
    var pinPrefs: SharedPreferences? = null
}
