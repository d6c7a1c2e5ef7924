package com.quatetix.app

import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.quatetix.app.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push receiver, as the manifest registers it: an opened notification opens the mall's main screen. */
@RunWith(RobolectricTestRunner::class)
class JpushReciverTest {
    @Test
    fun openedNotificationOpensTheMainScreenWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(
            Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.packageName)
                .putExtra(JPushInterface.EXTRA_TITLE, "新品上架").putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":\"7\"}")
        )
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("新品上架", started.getStringExtra(JPushInterface.EXTRA_TITLE))
    }
}
