/*
 * Defines the WorkManager log tag, built with the library's prefix helper, for foreground-runnable
 * messages.
 */
package app.work

import androidx.work.Logger

public val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
