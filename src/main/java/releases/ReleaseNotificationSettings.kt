package releases

import android.content.SharedPreferences

/** Holds the preferences that MainActivity hands over at start. */
object ReleaseNotificationSettings {
    var prefs: SharedPreferences? = null
}
