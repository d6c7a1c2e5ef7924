package collection

import android.content.SharedPreferences

/** Holds the collection preferences that MainActivity hands over at start. */
object CollectionStore {
    var mobileSettingsPrefs: SharedPreferences? = null
    var collectionsPrefs: SharedPreferences? = null
}
