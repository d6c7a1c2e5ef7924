package com.quatetix.app

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import com.loopj.android.http.AsyncHttpClient
import java.io.InterruptedIOException
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric only records the intents of startActivity; this starts each activity of the app at
 * once, as a device would, so that screens that start a screen and then talk to it (the mall's
 * loading overlay) run. [launched] lists them in the order they started.
 */
@Implements(Instrumentation::class)
class DeviceInstrumentation : ShadowInstrumentation() {
    @Implementation
    override fun execStartActivity(
        who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?,
        intent: Intent, requestCode: Int, options: Bundle?,
    ): Instrumentation.ActivityResult? {
        val result = super.execStartActivity(who, contextThread, token, target, intent, requestCode, options)
        val name = intent.component?.className
        if (name != null && name.startsWith(RuntimeEnvironment.getApplication().packageName)) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<out Activity>
            launched += Robolectric.buildActivity(type, Intent(intent)).setup().get()
        }
        return result
    }

    companion object {
        val launched = mutableListOf<Activity>()

        init {
            // The HTTP client's request director now and then finds its pooled connection released
            // under it after the answer came ("Connection has been shut down"); such a request is
            // sent again, as one that failed before it was sent is, rather than failing the screen.
            AsyncHttpClient.allowRetryExceptionClass(InterruptedIOException::class.java)
        }

        /** Runs the main looper, letting answers from other threads (the network) in, until done or 10 s. */
        fun runUntil(seconds: Long = 60, done: () -> Boolean = { false }) {
            repeat((seconds * 20).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return
                Thread.sleep(50)
            }
        }
    }
}
