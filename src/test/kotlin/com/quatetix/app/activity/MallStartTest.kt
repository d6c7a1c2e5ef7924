package com.quatetix.app.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.baidu.location.LocationClient
import com.quatetix.app.DeviceInstrumentation
import com.quatetix.app.R
import com.quatetix.app.activity.MallAccountTest.Companion.rows
import com.quatetix.app.activity.MallAccountTest.Companion.settle
import com.quatetix.app.activity.MallAccountTest.Companion.tap
import com.quatetix.app.activity.MallScreens.declare
import com.quatetix.app.activity.MallScreens.logIn
import com.quatetix.app.activity.MallScreens.names
import com.quatetix.app.activity.MallScreens.newNumber
import com.quatetix.app.activity.MallScreens.pickCategory
import com.quatetix.app.activity.MallScreens.register
import com.quatetix.app.baiduloc.LocationService
import com.quatetix.app.beans.GoodsClass
import com.quatetix.app.beans.IndustrialClass
import com.quatetix.app.pickerview.MyAPP
import com.quatetix.app.tools.CustomDialog
import com.quatetix.app.utils.ARLConfig
import mallserver.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTabHost
import org.robolectric.shadows.ShadowToast

/** The mall's start: the welcome screen, the tab screen, and each tab's content from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceInstrumentation::class])
class MallStartTest {
    @Before
    fun server() {
        MallServer.start()
        DeviceInstrumentation.launched.clear()
    }

    @Test
    fun welcomeGoesOnToTheTabs() {
        goesOnToTheTabs()
        // one welcome picture, whose page is the last from the start
        MallServer.welcomePictures(MallServer.start() + "welcome/1.jpg")
        try {
            goesOnToTheTabs()
        } finally {
            MallServer.welcomePictures()
        }
        // a web page in place of the pictures' JSON (the lottery page, which asks a guest to log in)
        val pictures = ARLConfig.wellcom
        ARLConfig.wellcom = ARLConfig.lottery
        try {
            goesOnToTheTabs()
        } finally {
            ARLConfig.wellcom = pictures
        }
    }

    private fun goesOnToTheTabs() {
        DeviceInstrumentation.launched.clear()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        DeviceInstrumentation.runUntil { DeviceInstrumentation.launched.any { it is MainActivity } }
        assertTrue(DeviceInstrumentation.launched.any { it is MainActivity })
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun homeTabShowsTheServersBanners() {
        val home = tab(main(), 0) as HomeActivity
        val pager = { ((home.fragmentManager.findFragmentById(R.id.fragment_cycle_viewpager_content).view as ViewGroup).getChildAt(0) as ViewPager) }
        DeviceInstrumentation.runUntil { pager().adapter != null }
        // the two home banners, with a copy of each end for the carousel to wrap round
        assertEquals(4, pager().adapter!!.count)

        // a guest's egg smashing offers the login; coming back from it without logging in is no failed scan
        home.findViewById<View>(R.id.throwingeggs)!!.performClick()
        (ShadowDialog.getLatestDialog() as CustomDialog).findViewById<View>(R.id.dialog_positive)!!.performClick()
        shadowOf(home).receiveResult(Intent(home, LoginActivity::class.java), Activity.RESULT_CANCELED, null)
        assertFalse(ShadowToast.showedToast("扫描失败"))

        // a new process (no loading screen opened yet) whose banner answer has no rows, here those of a
        // list empty for it, shows its message
        val banners = ARLConfig.bannerList
        ARLConfig.bannerList = ARLConfig.mshopChildClass
        LoadingActivity.loadingActivity = null
        try {
            tab(main(), 0)
            DeviceInstrumentation.runUntil { ShadowToast.showedToast("暂无分类") }
            assertTrue(ShadowToast.showedToast("暂无分类"))
        } finally {
            ARLConfig.bannerList = banners
        }
    }

    @Test
    fun qualityTabListsAndSearchesTheCatalogue() {
        val quality = tab(main(), 1) as QualityActivity
        val grid = quality.findViewById<GridView>(R.id.quality_gridview)!!
        DeviceInstrumentation.runUntil { grid.adapter?.count == 6 }
        assertEquals(6, grid.adapter.count)
        quality.tap(R.id.price)
        assertEquals(listOf("有机大米 5kg", "山茶油 1L", "纯棉衬衫", "休闲长裤", "全棉四件套", "真丝连衣裙"), quality.names(R.id.quality_gridview, R.id.goods_title))
        quality.tap(R.id.classification)
        pickCategory(1)
        quality.tap(R.id.volume)
        assertEquals(listOf("有机大米 5kg", "山茶油 1L"), quality.names(R.id.quality_gridview, R.id.goods_title))

        quality.findViewById<EditText>(R.id.keyword)!!.setText("衬衫")
        quality.findViewById<View>(R.id.serach)!!.performClick()
        // a row still shown while the search's answer is on its way opens its product
        grid.performItemClick(null, 0, 0)
        assertTrue(DeviceInstrumentation.launched.any { it is QualityDetailActivity })
        DeviceInstrumentation.runUntil { grid.adapter?.count == 1 }
        assertEquals(1, grid.adapter.count)
        assertEquals("纯棉衬衫", grid.adapter.getView(0, null, grid).findViewById<TextView>(R.id.goods_title)!!.text)
    }

    @Test
    fun industryScreenLetsTheLocationGoWhenClosed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tab(main(), 0).findViewById<View>(R.id.membercenter)!!.performClick()
        val industry = DeviceInstrumentation.launched.last { it is IndustrialActivity }
        val service = (industry.application as MyAPP).locationService
        val client = LocationService::class.java.getDeclaredField("client").apply { isAccessible = true }.get(service) as LocationClient
        val listeners = LocationClient::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(client) as List<*>
        assertTrue(client.isStarted)
        // closed before a city fix came (this machine gets none)
        industry.finish()
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(industry)
        assertFalse(client.isStarted)
        assertTrue(listeners.isEmpty())
    }

    @Test
    fun industrialTabShowsTheMembersFiguresOnceChosen() {
        val number = newNumber()
        register(number, "secret1")
        logIn(number, "secret1")
        declare(newNumber())
        declare(newNumber())
        val main = main()
        val industrial = tab(main, 2)
        main.findViewById<View>(R.id.rdoBtnQuanfan)!!.performClick()
        val grade = industrial.findViewById<TextView>(R.id.customerGradeName)!!
        DeviceInstrumentation.runUntil { grade.text.isNotEmpty() }
        assertEquals("普通会员", grade.text.toString())
        assertEquals(View.VISIBLE, industrial.findViewById<View>(R.id.isLogin_lin)!!.visibility)
        // the account's opening product commission, and the two declared members (the tab keeps their count unshown)
        assertEquals("￥300.00", industrial.findViewById<TextView>(R.id.customerCommissionTotal_product)!!.text.toString())
        val figures = IndustrialdetailActivity::class.java.getDeclaredField("industrialClass").apply { isAccessible = true }
        assertEquals("2", (figures.get(industrial) as IndustrialClass).customerChildTotalCount)
        // a new tab screen (as after the app's process ended with the tab open) loads the figures again
        val back = main()
        val again = tab(back, 2)
        back.findViewById<View>(R.id.rdoBtnQuanfan)!!.performClick()
        settle()
        assertEquals("普通会员", again.findViewById<TextView>(R.id.customerGradeName)!!.text.toString())
        // when its load fails, the member button still lists the two declared members
        val detail = ARLConfig.industrialdetail
        ARLConfig.industrialdetail = ARLConfig.lottery
        try {
            val failed = main()
            val unfilled = tab(failed, 2)
            failed.findViewById<View>(R.id.rdoBtnQuanfan)!!.performClick()
            settle()
            assertEquals(2, unfilled.tap(R.id.findmymember).rows(R.id.mymember_listview).size)
        } finally {
            ARLConfig.industrialdetail = detail
        }
    }

    @Test
    fun industrialTabSaysSoWhenTheMemberHasLoggedInElsewhere() {
        val number = newNumber()
        register(number, "secret1")
        logIn(number, "secret1")
        val login = RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE)
        val session = login.getString("url", "")
        logIn(number, "secret1")
        // this device keeps the session that the second login (as on another device) ended
        login.edit().putString("url", session).commit()
        val main = main()
        val industrial = tab(main, 2)
        main.findViewById<View>(R.id.rdoBtnQuanfan)!!.performClick()
        settle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, industrial.findViewById<View>(R.id.isLogin_lin)!!.visibility)
    }

    @Test
    fun memberTabShowsTheMemberAndTheCart() {
        val number = newNumber()
        register(number, "secret1")
        logIn(number, "secret1")
        val main = main()
        main.tabHost.currentTab = 3
        val controller = Robolectric.buildActivity(MemberActivity::class.java, tabIntent(main)).setup()
        controller.pause().resume()
        val member = controller.get()
        val cart = member.findViewById<TextView>(R.id.cartnumber)!!
        DeviceInstrumentation.runUntil { cart.text.isNotEmpty() }
        assertEquals("会员编号：$number", member.findViewById<TextView>(R.id.number)!!.text.toString())
        assertEquals("0", cart.text.toString())
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun tabIntent(main: MainActivity) =
        Shadow.extract<ShadowTabHost.ShadowTabSpec>(shadowOf(main.tabHost).currentTabSpec).contentAsIntent

    /** The activity of the main screen's tab, started from its tab spec (Robolectric shows no tab content). */
    private fun tab(main: MainActivity, index: Int): Activity {
        main.tabHost.currentTab = index
        val intent = tabIntent(main)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
