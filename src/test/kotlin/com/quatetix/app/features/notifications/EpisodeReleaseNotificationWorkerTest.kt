package com.quatetix.app.features.notifications

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.audio.EpisodeReleaseNotificationRequest
import app.audio.EpisodeReleaseNotifications
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EpisodeReleaseNotificationWorkerTest {
    @Test
    fun workManagerRunsTheWorkerWhichPostsTheReleaseWithItsDeepLink() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        EpisodeReleaseNotifications.appContext = context
        EpisodeReleaseNotifications.createNotificationChannel()
        // A process where MainActivity never ran: the channel is kept from an earlier run, no context was handed over.
        EpisodeReleaseNotifications.appContext = null
        WorkManager.initialize(context, Configuration.Builder().build())
        val workManager = WorkManager.getInstance(context)

        val request = OneTimeWorkRequestBuilder<EpisodeReleaseNotificationWorker>()
            .setInputData(workDataOf(
                "request_id" to "tt0903747:5:14",
                "title" to "Breaking Bad",
                "body" to "S05E14 Ozymandias is out",
                "deep_link" to "aurora://meta?type=series&id=tt0903747",
            ))
            .build()
        // A request without its body is refused and posts nothing.
        val broken = OneTimeWorkRequestBuilder<EpisodeReleaseNotificationWorker>()
            .setInputData(workDataOf("request_id" to "x", "title" to "t", "deep_link" to "aurora://downloads"))
            .build()
        workManager.enqueue(listOf(request, broken))
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end &&
            listOf(request, broken).any { !workManager.getWorkInfoById(it.id).get()!!.state.isFinished }
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()!!.state)
        assertEquals(WorkInfo.State.FAILED, workManager.getWorkInfoById(broken.id).get()!!.state)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        val notification = posted.single()
        assertEquals("Breaking Bad", shadowOf(notification).contentTitle)
        assertEquals("S05E14 Ozymandias is out", shadowOf(notification).contentText)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("aurora://meta?type=series&id=tt0903747", tap.dataString)
        assertEquals("com.quatetix.app.MainActivity", tap.component!!.className)
    }

    @Test
    fun workStoppedWhileThePosterLoadsBuildsNoNotification() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val asked = CountDownLatch(1)
        // The poster server answers nothing while the work is stopped.
        server.createContext("/poster.jpg") { ex -> asked.countDown(); Thread.sleep(3_000); ex.close() }
        server.start()
        var built = false
        val work = launch(Dispatchers.IO) {
            EpisodeReleaseNotifications.buildNotification(context, EpisodeReleaseNotificationRequest(
                "tt0903747:5:15", "Breaking Bad", "S05E15 is out", null, "aurora://downloads",
                "http://127.0.0.1:${server.address.port}/poster.jpg",
            ))
            built = true
        }
        asked.await()
        work.cancelAndJoin()
        server.stop(0)
        assertFalse(built)
    }
}
