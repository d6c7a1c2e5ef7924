package app.core2

import android.content.SharedPreferences

/** The watched-items preferences ("aurora_watched") that MainActivity hands to p6.f_2. */
val prefs: SharedPreferences? get() = p6.f_2.f
