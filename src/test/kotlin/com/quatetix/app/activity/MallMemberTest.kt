package com.quatetix.app.activity

import android.content.Context
import com.quatetix.app.DeviceInstrumentation
import com.quatetix.app.activity.MallScreens.logIn
import com.quatetix.app.activity.MallScreens.newNumber
import com.quatetix.app.activity.MallScreens.register
import mallserver.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Registering and logging in through the mall's screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceInstrumentation::class])
class MallMemberTest {
    private val loginInfo get() = RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE)

    @Before
    fun server() {
        MallServer.start()
        DeviceInstrumentation.launched.clear()
    }

    @Test
    fun newMemberRegistersThenLogsIn() {
        val number = newNumber()
        assertTrue(register(number, "secret1").isFinishing)
        assertEquals("注册成功，请立即去登录", ShadowToast.getTextOfLatestToast())

        val login = logIn(number, "secret1")
        assertTrue(login.isFinishing)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(number, loginInfo.getString("number", ""))
        assertTrue(loginInfo.getString("id", "")!!.isNotEmpty())
        assertTrue(loginInfo.getString("url", "")!!.isNotEmpty())
        // The password goes in the requests' bodies, not in the addresses that the server logs.
        val log = MallServer.accessLog()
        assertTrue(log.any { "/register" in it } && log.any { "/login" in it })
        assertEquals(emptyList<String>(), log.filter { "secret1" in it })
    }

    @Test
    fun wrongPasswordIsRefused() {
        val number = newNumber()
        register(number, "secret1")
        val login = logIn(number, "secret2")
        assertFalse(login.isFinishing)
        assertEquals("登录失败,账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("", loginInfo.getString("id", ""))
    }

    @Test
    fun loginWithAnEmptyFieldSendsNothing() {
        val login = logIn("", "secret1")
        assertEquals("请输入会员编号！", ShadowToast.getTextOfLatestToast())
        assertTrue(DeviceInstrumentation.launched.none { it is LoadingActivity })
        assertFalse(login.isFinishing)
    }

    @Test
    fun registrationIsRefusedForATakenNumberOrUnequalPasswords() {
        val number = newNumber()
        register(number, "secret1")
        assertFalse(register(number, "secret9").isFinishing)
        assertEquals("注册失败，请重新提交", ShadowToast.getTextOfLatestToast())
        assertFalse(register(newNumber(), "secret1", "secret2").isFinishing)
        assertEquals("注册失败，请重新提交", ShadowToast.getTextOfLatestToast())
        // the first password still holds for the number
        assertTrue(logIn(number, "secret1").isFinishing)
    }
}
