/*
 * Handles pause and resume taps from download notifications. It reads the intent action and a
 * download id, prepares the shared download singletons from the application context, then hands
 * the id to DownloadController.
 */
package com.quatetix.app.features.downloads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.downloads.DownloadController
import app.downloads.DownloadEnvironment
import app.downloads.DownloadUtils

class DownloadsNotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action ?: return
        val downloadId = intent.getStringExtra("download_id")?.trim().orEmpty()
        // A missing or whitespace-only id trims to empty, so the broadcast is dropped before any
        // setup runs.
        if (downloadId.isEmpty()) return

        // Set up download state before handling the notification action.
        val appContext = context.applicationContext
        DownloadUtils.preferences = appContext.getSharedPreferences("aurora_downloads", Context.MODE_PRIVATE)
        DownloadUtils.appContext = appContext.applicationContext
        DownloadEnvironment.initialize(appContext)
        DownloadController.initialize()

        // Any other action matches no branch, so nothing happens beyond the setup above.
        when (action) {
            "com.quatetix.app.downloads.action.PAUSE" -> DownloadController.pause(downloadId)
            "com.quatetix.app.downloads.action.RESUME" -> DownloadController.resume(downloadId)
        }
    }
}
