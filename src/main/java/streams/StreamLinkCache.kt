package streams

import android.content.SharedPreferences

/** Holds the stream-link cache preferences that MainActivity hands over at start. */
object StreamLinkCache {
    var prefs: SharedPreferences? = null
}
