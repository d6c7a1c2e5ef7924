package android.support.v4.media.session

import android.content.SharedPreferences

/** Holds the resume-prompt preferences ("aurora_resume_prompt") that MainActivity hands over at start. */
object b_2 {
    @JvmField var h: SharedPreferences? = null
}
