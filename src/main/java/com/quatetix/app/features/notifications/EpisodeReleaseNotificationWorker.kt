/*
 * Posts an episode release notification as WorkManager work. It reads the request fields from the
 * input data, builds the notification through EpisodeReleaseNotifications and shows it with
 * NotificationManagerCompat.
 */
package com.quatetix.app.features.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.audio.EpisodeReleaseNotificationRequest
import app.audio.EpisodeReleaseNotifications

class EpisodeReleaseNotificationWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(appContext, workerParameters) {
    override suspend fun doWork(): Result {
        // WorkManager may run this in a process where MainActivity never handed its context over.
        EpisodeReleaseNotifications.appContext = applicationContext
        // When notifications are turned off, the work still reports success, so WorkManager treats
        // it as done and does not retry it.
        if (!EpisodeReleaseNotifications.areNotificationsEnabled()) {
            return Result.success()
        }
        val input = inputData
        // Each of these four keys is required and a missing one fails the work, while backdrop_url
        // may be absent and passes through as null.
        val requestId = input.getString("request_id") ?: return Result.failure()
        val title = input.getString("title") ?: return Result.failure()
        val body = input.getString("body") ?: return Result.failure()
        val deepLink = input.getString("deep_link") ?: return Result.failure()
        val backdropUrl = input.getString("backdrop_url")

        val request = EpisodeReleaseNotificationRequest(
            requestId,
            title,
            body,
            "",
            deepLink,
            backdropUrl,
        )
        val notification = EpisodeReleaseNotifications.buildNotification(applicationContext, request)
        val manager = NotificationManagerCompat.from(applicationContext)
        // The id is derived from the request id's hash, so posting the same request again replaces
        // its earlier notification instead of adding a second one.
        val notificationId = kotlin.math.abs(requestId.hashCode())
        manager.notify(notificationId, notification)
        return Result.success()
    }
}
