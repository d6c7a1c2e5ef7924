package dialog

import android.content.Context

/** The application context for dialogs, set by MainActivity at start. */
object DialogContext {
    var appContext: Context? = null
}
