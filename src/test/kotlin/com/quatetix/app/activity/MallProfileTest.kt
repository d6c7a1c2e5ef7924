package com.quatetix.app.activity

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.quatetix.app.DeviceInstrumentation
import com.quatetix.app.R
import com.quatetix.app.activity.MallAccountTest.Companion.signedIn
import com.quatetix.app.activity.MallAccountTest.Companion.start
import com.quatetix.app.activity.MallAccountTest.Companion.tap
import com.quatetix.app.activity.MallAccountTest.Companion.text
import com.quatetix.app.activity.MallScreens.logIn
import com.quatetix.app.activity.MallScreens.reopened
import com.quatetix.app.activity.MallScreens.type
import mallserver.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The member's own information and password, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceInstrumentation::class])
class MallProfileTest {
    @Before
    fun server() {
        MallServer.start()
        DeviceInstrumentation.launched.clear()
    }

    @Test
    fun personalInformationIsSavedAndReadBack() {
        val number = signedIn()
        val edit = start(ModifyInformationActivity::class.java)
        assertEquals(number, edit.text(R.id.username))
        mapOf(R.id.realname to "张三", R.id.qq to "10001", R.id.weixinnumber to "zs01", R.id.weixinname to "小张",
            R.id.bankrealname to "张三", R.id.banknumber to "6222000011112222", R.id.openbank to "工商银行", R.id.detailbank to "南山支行",
        ).forEach { (id, value) -> edit.type(id, value) }
        // what the region picker writes when a province, city and district are chosen
        edit.findViewById<TextView>(R.id.areatext)!!.text = "广东省 深圳市 南山区"
        edit.findViewById<Spinner>(R.id.cardtype)!!.setSelection(1)
        // app and WeChat push turned off: the second option of each, sent as 1
        edit.findViewById<View>(R.id.button4)!!.performClick()
        edit.findViewById<View>(R.id.button6)!!.performClick()
        DeviceInstrumentation.runUntil(1)
        edit.tap(R.id.upload)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val update = MallServer.accessLog().last { "/memberUpdate?" in it }
        assertTrue(Regex("[?&]isPushApp=1(&|$)") in update && Regex("[?&]isPush=1(&|$)") in update)
        val again = start(ModifyInformationActivity::class.java)
        assertEquals("张三", again.text(R.id.realname))
        assertEquals("6222000011112222", again.text(R.id.banknumber))
    }

    @Test
    fun changedPasswordReplacesTheOldOne() {
        val number = signedIn()
        val change = reopened(start(PasswordModificationActivity::class.java))
        change.type(R.id.originalpassword, "wrong1")
        change.type(R.id.newpassword, "secret2")
        change.type(R.id.confirmpassword, "secret2")
        change.tap(R.id.upload)
        assertEquals("原始密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(change.isFinishing)
        change.findViewById<EditText>(R.id.originalpassword)!!.setText("secret1")
        change.tap(R.id.upload)
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(change.isFinishing)
        val log = MallServer.accessLog()
        assertTrue(log.any { "/memberPassword" in it })
        assertEquals(emptyList<String>(), log.filter { "secret1" in it || "secret2" in it || "wrong1" in it })
        assertFalse(logIn(number, "secret1").isFinishing)
        assertTrue(logIn(number, "secret2").isFinishing)
    }
}
