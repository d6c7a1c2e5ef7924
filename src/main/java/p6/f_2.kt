package p6

import android.content.SharedPreferences

/** Holds the watched-items preferences ("aurora_watched") that MainActivity hands over at start. */
object f_2 {
    @JvmField var f: SharedPreferences? = null
}
