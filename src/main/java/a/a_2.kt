package a

import android.content.SharedPreferences

/** Holds the continue-watching enrichment cache preferences ("aurora_cw_enrichment") that MainActivity hands over at start. */
object a_2 {
    @JvmField var h: SharedPreferences? = null
}
