package com.quatetix.app.activity

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.aurrora.app.pulltorefresh.PullToRefreshLayout
import com.quatetix.app.DeviceInstrumentation
import com.quatetix.app.R
import com.quatetix.app.activity.MallAccountTest.Companion.settle
import com.quatetix.app.activity.MallAccountTest.Companion.start
import com.quatetix.app.activity.MallAccountTest.Companion.tap
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContextImpl

/** Drives the mall's own screens for the tests: register a member, log in, declare a member, reopen a screen. */
object MallScreens {
    fun register(number: String, password: String, repeated: String = password): RegisterActivity {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.type(R.id.userphone, number)
        register.type(R.id.password, password)
        register.type(R.id.secondpassword, repeated)
        register.type(R.id.weixinnumber, "wx$number")
        register.findViewById<android.view.View>(R.id.upload)!!.performClick()
        DeviceInstrumentation.runUntil { register.isFinishing || LoadingActivity.loadingActivity!!.isFinishing }
        return register
    }

    fun logIn(number: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.membername, number)
        login.type(R.id.memberpassword, password)
        login.findViewById<android.view.View>(R.id.login)!!.performClick()
        if (DeviceInstrumentation.launched.any { it is LoadingActivity }) {
            DeviceInstrumentation.runUntil { login.isFinishing || LoadingActivity.loadingActivity!!.isFinishing }
        }
        return login
    }

    /** The signed-in member declares [number] as a member under him, through the declaration form. */
    fun declare(number: String, level: Int = 0) {
        val form = start(AddDeclarationActivity::class.java)
        form.type(R.id.membernumber, number)
        form.type(R.id.number, "10001")
        form.type(R.id.mobile, "13800000000")
        form.type(R.id.name, "李四")
        form.type(R.id.remark, "新会员")
        form.findViewById<Spinner>(R.id.type)!!.setSelection(level)
        DeviceInstrumentation.runUntil(1)
        form.tap(R.id.upload)
    }

    /**
     * The screen as the system starts it again when the member comes back after it ended the app's process: the new
     * process has none of the preferences that the old one had open, only what they stored, and opens them anew.
     */
    fun <T : Activity> reopened(screen: T): T {
        ShadowContextImpl.reset()
        return start(screen.javaClass, Intent(screen.intent))
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** Scrolls a pull-to-refresh page to its end and pulls it up, as a finger does to load the next page. */
    fun Activity.pullUp(id: Int) {
        val layout = findViewById<PullToRefreshLayout>(id)!!
        layout.getChildAt(0).scrollTo(0, Int.MAX_VALUE / 2)
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 400f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 0f, 0))
        settle()
    }

    /** Pulls a pull-to-refresh page down from its top, as a finger does to refresh it. */
    fun Activity.pullDown(id: Int) {
        val layout = findViewById<PullToRefreshLayout>(id)!!
        layout.getChildAt(0).scrollTo(0, 0)
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 0f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 400f, 0))
        settle()
    }

    /** Picks the category at [position] in the category list that a shop's classification button opened. */
    fun pickCategory(position: Int) {
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, position, 0)
        settle()
    }

    /** The text of one view in each cell of a product grid. */
    fun Activity.names(gridId: Int, textId: Int) = findViewById<GridView>(gridId)!!.let { grid ->
        (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid).findViewById<TextView>(textId)!!.text.toString() }
    }

    /** A member number no other test uses. */
    fun newNumber() = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
}
