/*
 * Posts one delayed task per ProfileListItem and lets a caller cancel it before it fires. A
 * lock-guarded map pairs each token with its posted Runnable, so cancel removes that exact
 * callback.
 */
package app.expiry

import android.os.Handler
import androidx.media3.common.m_2
import app.core2.HandlerProvider
import app.work.ProfileListItem
import java.util.concurrent.TimeUnit

class ExpiryScheduler(
    val runnableScheduler: a0.a0_2,
    val handlerProvider: HandlerProvider,
) {
    /**
     * 90 minutes is 5,400,000 ms.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val pendingRunnables = mutableMapOf<ProfileListItem, Runnable>()
    val lock = Any()

    fun schedule(token: ProfileListItem) {
        val runnable = m_2(this, token, 16)
        synchronized(lock) {
            pendingRunnables[token] = runnable
        }
        val handler = runnableScheduler.g as Handler
        handler.postDelayed(runnable, timeoutMillis)
    }

    fun cancel(token: ProfileListItem) {
        // For an unknown or already removed token, this returns null and the handler is not
        // touched.
        val runnable = synchronized(lock) {
            pendingRunnables.remove(token)
        }
        runnable?.let {
            (runnableScheduler.g as Handler).removeCallbacks(it)
        }
    }
}
