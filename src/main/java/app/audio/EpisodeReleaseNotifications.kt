/*
 * Posts episode release notifications and manages their channel, the runtime permission and the
 * scheduled work behind them. Most entry points read the shared appContext and do nothing, or
 * return false, until it is set; the permission prompt also needs activity. showNotification makes
 * sure the channel exists, then buildNotification assembles a notification whose tap opens
 * MainActivity on the request's deep link. If a backdrop URL is given, it is downloaded through
 * fetchPosterBitmap with a shared, lazily created HttpClient. Scheduled work is cancelled by
 * reading stored ids from shared preferences and cancelling the unique work name built from each.
 */
package app.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import app.streams.runSuspendCatching
import androidx.core.content.ContextCompat.checkSelfPermission as getPermissionStatus
import com.quatetix.app.MainActivity
import com.quatetix.app.R
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import java.util.Arrays
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

public object EpisodeReleaseNotifications {
    /**
     * Shared context every platform call goes through; while it is null, the methods that read it
     * return early.
     */
    public var appContext: Context? = null
    /**
     * Only needed to show the permission dialog; while it is null, requestNotificationPermission
     * returns false on API 33+ when the permission is not yet granted.
     */
    public var activity: MainActivity? = null
    /**
     * Holds the pending permission request's continuation so that whatever handles the permission
     * result can resume it.
     */
    public var permissionContinuation: CancellableContinuation<Boolean>? = null
    /**
     * Created on the first poster download and reused for every later one.
     */
    private val httpClient: HttpClient by lazy { HttpClient() }

    public fun cancelReleaseNotifications(workManager: WorkManager) {
        val appContext = this.appContext
        if (appContext == null) {
            return
        }
        // An empty stored set means the loop below cancels nothing.
        val sharedPreferences = appContext.getSharedPreferences("aurora_episode_release_notifications_platform", 0)
        val stringSet = sharedPreferences.getStringSet("scheduled_episode_release_ids", emptySet()) ?: emptySet()
        for (id in stringSet) {
            // Each unique work name is the fixed prefix plus a stored id. get() blocks the calling
            // thread until that cancellation is recorded, and !! throws if the set holds a null
            // element.
            workManager.cancelUniqueWork("episode_release_notifications:" + id!!).result.get()
        }
    }

    public suspend fun initialize() {
        val appContext = this.appContext
        if (appContext != null) {
            // Channel registration runs on the IO dispatcher so the caller's thread is not used
            // for it.
            withContext(Dispatchers.IO) {
                createNotificationChannel()
            }
        }
    }

    public fun createNotificationChannel() {
        val appContext = this.appContext
        // Notification channels only exist from API 26, so older versions skip this step.
        if (appContext != null && Build.VERSION.SDK_INT >= 26) {
            val systemService = appContext.getSystemService("notification")
            var notificationManager: NotificationManager? = null
            if (systemService is NotificationManager) {
                notificationManager = systemService
            }
            if (notificationManager != null) {
                // An existing channel is left unchanged, so calling this before every post is
                // cheap and keeps settings the user has changed.
                if (notificationManager.getNotificationChannel("episode_release_notifications") != null) {
                    return
                }
                val channel = NotificationChannel(
                    "episode_release_notifications",
                    runBlocking { "Episode releases" },
                    3
                )
                channel.setDescription(runBlocking { "New episodes of shows you follow" })
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    public fun areNotificationsEnabled(): Boolean {
        val appContext = this.appContext
        if (appContext == null) {
            return false
        }
        // On API 33+ the runtime permission must be granted, which checkSelfPermission reports as
        // 0, before the app-level setting is consulted.
        if (Build.VERSION.SDK_INT >= 33 && getPermissionStatus(appContext, "android.permission.POST_NOTIFICATIONS") != 0) {
            return false
        }
        return NotificationManagerCompat.from(appContext).areNotificationsEnabled()
    }

    public suspend fun requestNotificationPermission(): Boolean {
        val appContext = this.appContext
        if (appContext == null) {
            return false
        }
        // Below API 33 there is no runtime prompt. The result is just the app-level notification
        // setting.
        if (Build.VERSION.SDK_INT < 33) {
            this.createNotificationChannel()
            return NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        }
        // If the permission is already granted, this returns true at once without checking the
        // app-level setting.
        if (getPermissionStatus(appContext, "android.permission.POST_NOTIFICATIONS") == 0) {
            this.createNotificationChannel()
            return true
        }
        val activity = this.activity
        if (activity == null) {
            return false
        }
        // Suspends until the stored continuation is resumed or the caller is cancelled; this block
        // only stores it and starts the system dialog.
        return suspendCancellableCoroutine { continuation ->
            this.permissionContinuation = continuation
            val stringArray = arrayOf("android.permission.POST_NOTIFICATIONS")
            val skippedIndices = HashSet<Int>()
            if (TextUtils.isEmpty(stringArray[0])) {
                throw IllegalArgumentException(
                    "Permission request for permissions " + Arrays.toString(stringArray) +
                        " must not contain null or empty values"
                )
            }
            // Below API 33 the notification permission is not requested at runtime
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(stringArray[0], "android.permission.POST_NOTIFICATIONS")) {
                skippedIndices.add(0)
            }
            val skippedCount = skippedIndices.size
            if (skippedCount > 0) {
                val remaining = arrayOfNulls<String>(stringArray.size - skippedCount)
                var next = 0
                for (i in stringArray.indices) {
                    if (!skippedIndices.contains(i)) {
                        remaining[next] = stringArray[i]
                        next++
                    }
                }
                if (remaining.isNotEmpty()) {
                    // 4607 is the request code, and the activity's permission result callback
                    // receives this same code.
                    activity.requestPermissions(stringArray, 4607)
                }
            } else {
                activity.requestPermissions(stringArray, 4607)
            }
        }
    }

    public suspend fun buildNotification(context: Context, request: EpisodeReleaseNotificationRequest): Notification {
        val intent = Intent(context, MainActivity::class.java)
        intent.setAction("android.intent.action.VIEW")
        // The deep link becomes the intent data, so MainActivity receives it through the VIEW
        // intent.
        intent.setData(Uri.parse(request.deepLinkUrl))
        intent.setFlags(872415232)
        val pendingIntent = PendingIntent.getActivity(
            context,
            Math.abs(request.requestId.hashCode()),
            intent,
            201326592
        )
        // Returns null when there is no URL or the download fails. That null selects the text-only
        // style below.
        val posterBitmap = this.fetchPosterBitmap(request.backdropUrl)
        val launcherIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)
        val builder = NotificationCompat.Builder(context, "episode_release_notifications")
        builder.setSmallIcon(R.drawable.ic_notification_small)
        val notificationTitle = request.notificationTitle
        val notificationBody = request.notificationBody
        builder.setContentTitle(notificationTitle)
        builder.setContentText(notificationBody)
        val style: NotificationCompat.Style
        // For example, a backdropUrl of "   " trims to empty, so no image is fetched and the body
        // is shown as expanded big text.
        if (posterBitmap != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(posterBitmap)
            // The launcher icon replaces the large icon while the picture is expanded.
            bigPictureStyle.bigLargeIcon(launcherIcon)
            bigPictureStyle.setSummaryText(notificationBody)
            style = bigPictureStyle
        } else {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(notificationBody)
            style = bigTextStyle
        }

        builder.setStyle(style)
        builder.setLargeIcon(launcherIcon)
        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setContentIntent(pendingIntent)
        return builder.build()
    }

    public suspend fun fetchPosterBitmap(rawUrl: String?): Bitmap? {
        val trimmed = rawUrl?.trim()
        // Null or whitespace-only URLs return null without any network call.
        if (trimmed == null || trimmed.length == 0) {
            return null
        }

        // Any failure in the request, body read or decode yields null. Cancellation propagates.
        return runSuspendCatching {
            val client = this.httpClient
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(trimmed)
            requestBuilder.method = HttpMethod.Get
            val response = HttpStatement(requestBuilder, client).execute()
            // The whole response body is read into memory as bytes before decoding.
            val bytes = response.call.bodyNullable(typeInfo<ByteArray>()) as ByteArray
            // decodeByteArray returns null for bytes it cannot decode, which also leads to the
            // text-only style.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }.getOrNull()
    }

    public suspend fun showNotification(request: EpisodeReleaseNotificationRequest) {
        val appContext = this.appContext
        if (appContext == null) {
            return
        }
        // On API 26+ a notification posted to a channel that does not exist is not shown, so the
        // channel is ensured first.
        this.createNotificationChannel()
        val notification = this.buildNotification(appContext, request)
        // The id comes from the requestId hash, so posting the same requestId again replaces the
        // earlier notification rather than adding another.
        NotificationManagerCompat.from(appContext).notify(Math.abs(request.requestId.hashCode()), notification)
    }
}
