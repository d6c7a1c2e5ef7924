package app.comparators

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.audio.EpisodeReleaseNotificationRequest
import app.audio.EpisodeReleaseNotifications
import com.quatetix.app.features.notifications.EpisodeReleaseNotificationWorker
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * SideEffectTask's variant 4: schedules one release notification per request (input is the
 * Context, state the list of EpisodeReleaseNotificationRequest) in place of the ones scheduled before.
 */
@Suppress("UNCHECKED_CAST")
fun scheduleReleaseNotificationWork(input: Any?, state: Any?) {
    val context = input as Context
    val manager = WorkManager.getInstance(context)
    // All earlier release work is cancelled first, so only requests scheduled in this
    // pass remain.
    EpisodeReleaseNotifications.cancelReleaseNotifications(manager)
    val nowMs = System.currentTimeMillis()
    val scheduledIds = mutableListOf<String>()
    val notificationRequests = state as ArrayList<EpisodeReleaseNotificationRequest>
    notificationRequests.forEach { notification ->
        val releaseDate = notification.releaseDateIso
        val requestId = notification.requestId
        // The notification fires at 09:00 local time on the release date.
        val airAtMs = runCatching {
            LocalDate.parse(releaseDate).atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant()
                .toEpochMilli()
        }.getOrNull() ?: return@forEach
        val delayMs = airAtMs - nowMs
        // A 09:00 time that has already passed gives a delay of zero or less, so that
        // request is skipped.
        if (delayMs <= 0L) return@forEach
        val inputData = workDataOf(
            "request_id" to requestId,
            "title" to notification.notificationTitle,
            "body" to notification.notificationBody,
            "deep_link" to notification.deepLinkUrl,
            "backdrop_url" to notification.backdropUrl,
        )
        val work = OneTimeWorkRequestBuilder<EpisodeReleaseNotificationWorker>()
            .setInputData(inputData)
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            .addTag("episode_release_notifications")
            .build()
        // Work is unique per requestId with REPLACE, so for duplicate ids only the
        // last one stays scheduled. get() blocks until the enqueue completes.
        manager.enqueueUniqueWork(
            "episode_release_notifications:$requestId",
            ExistingWorkPolicy.REPLACE,
            work,
        ).result.get()
        scheduledIds += requestId
    }
    // The stored set is overwritten with just the ids scheduled in this pass.
    context.getSharedPreferences("aurora_episode_release_notifications_platform", Context.MODE_PRIVATE)
        .edit()
        .putStringSet("scheduled_episode_release_ids", scheduledIds.toSet())
        .apply()
}
