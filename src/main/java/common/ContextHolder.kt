package common

import android.content.Context

/** The application context, set by MainActivity at start. */
object ContextHolder {
    var appContext: Context? = null
}
