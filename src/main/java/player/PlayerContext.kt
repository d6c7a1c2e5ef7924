package player

import android.content.Context

/** The application context for the player, set by MainActivity at start. */
object PlayerContext {
    var appContext: Context? = null
}
