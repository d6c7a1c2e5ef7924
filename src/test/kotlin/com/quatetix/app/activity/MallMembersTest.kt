package com.quatetix.app.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.quatetix.app.DeviceInstrumentation
import com.quatetix.app.ElseMemberListActivity
import com.quatetix.app.R
import com.quatetix.app.activity.MallAccountTest.Companion.row
import com.quatetix.app.activity.MallAccountTest.Companion.rows
import com.quatetix.app.activity.MallAccountTest.Companion.signedIn
import com.quatetix.app.activity.MallAccountTest.Companion.start
import com.quatetix.app.activity.MallAccountTest.Companion.tap
import com.quatetix.app.activity.MallAccountTest.Companion.tapRow
import com.quatetix.app.activity.MallAccountTest.Companion.text
import com.quatetix.app.activity.MallScreens.declare
import com.quatetix.app.activity.MallScreens.logIn
import com.quatetix.app.activity.MallScreens.newNumber
import com.quatetix.app.activity.MallScreens.pullDown
import com.quatetix.app.activity.MallScreens.pullUp
import com.quatetix.app.activity.MallScreens.reopened
import com.quatetix.app.activity.MallScreens.type
import mallserver.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Declarations, the members and service shops they make, and service-shop points, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceInstrumentation::class])
class MallMembersTest {
    @Before
    fun server() {
        MallServer.start()
        DeviceInstrumentation.launched.clear()
    }

    @Test
    fun declaredMemberIsFoundInTheDeclarationsAndTheMemberLists() {
        signedIn()
        val customer = newNumber()
        declare(customer)
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("李四  $customer"), start(FindDeclarationActivity::class.java).rows(R.id.finddeclaration_listview))
        val members = start(MyMenberActivity::class.java)
        assertEquals(listOf(customer), members.rows(R.id.mymember_listview))
        members.type(R.id.keyword, "nobody")
        members.tap(R.id.search)
        assertEquals("暂无会员", ShadowToast.getTextOfLatestToast())
        val id = RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).getString("id", "")
        val children = start(FindMyMenberActivity::class.java, Intent().putExtra("customerId", id).putExtra("cosType", "0"))
        assertEquals(listOf(customer), children.rows(R.id.mymember_listview))
        assertEquals(listOf("二级服务店"), children.rows(R.id.mymember_listview, android.R.id.text2))
        val found = start(FindMyMenberActivity::class.java, Intent().putExtra("customerId", id).putExtra("cosType", "1"))
        found.type(R.id.keyword, customer)
        found.tap(R.id.search)
        assertEquals(listOf(customer), found.rows(R.id.mymember_listview))
        found.type(R.id.keyword, "nobody")
        found.tap(R.id.search)
        assertEquals(emptyList<String>(), found.rows(R.id.mymember_listview))
    }

    @Test
    fun eliteMembersAreListed() {
        signedIn()
        assertEquals(listOf("陈静", "王磊"), start(ManagementelitememberActivity::class.java).rows(R.id.managemember_listview))
    }

    @Test
    fun serviceShopAppliesForStockOnceAndShowsItAsItsNeed() {
        signedIn()
        val shop = newNumber()
        declare(shop)
        val shops = start(ServiceStoreInfrmationActivity::class.java)
        assertEquals(listOf("李四"), shops.rows(R.id.shop_listview, R.id.name))
        val apply = shops.tapRow(R.id.shop_listview, R.id.find_shop)
        assertEquals(6, apply.rows(R.id.listview_mylist, R.id.shoplist_name).size)
        apply.pullUp(R.id.refresh_view)
        assertEquals("暂无可铺货的商品", ShadowToast.getTextOfLatestToast())
        val list = apply.findViewById<ListView>(R.id.listview_mylist)!!
        val recycled = list.adapter.getView(0, null, list).apply { findViewById<View>(R.id.shoplist_add)!!.performClick() }
        assertEquals("2", list.adapter.getView(1, recycled, list).findViewById<TextView>(R.id.shoplist_count)!!.text.toString())
        recycled.findViewById<View>(R.id.shoplist_add)!!.performClick()
        apply.tap(R.id.commit)
        DeviceInstrumentation.runUntil(1)
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())
        val subsidy = shops.tapRow(R.id.shop_listview, R.id.find_serviceshopsubsidy)
        val detail = subsidy.tapRow(R.id.subsidymangent, R.id.message)
        assertEquals(List(4) { "数量：2" } + List(2) { "数量：3" }, detail.rows(R.id.listview_mylist, R.id.shoplist_coun).sorted())
        assertEquals(listOf("李四  $shop"), start(TowLevelServiceActivity::class.java).rows(R.id.erserviceshop_listview))
    }

    @Test
    fun pointsApplicationIsAuditedByAnotherMember() {
        val applicant = signedIn()
        val apply = start(ShopApplicationIntegrationActivity::class.java)
        assertEquals("100", apply.text(R.id.money))
        apply.tap(R.id.upload)
        assertEquals("申请成功，等待审核", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("100"), start(IntegralApplicationRecordActivity::class.java).rows(R.id.shoprecode_listview))
        val auditor = signedIn()
        val audit = start(IntegralAuditActivity::class.java)
        audit.tapRow(R.id.integral_listview, R.id.audit)
        DeviceInstrumentation.runUntil(1)
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast())
        logIn(applicant, "secret1")
        val records = start(IntegralApplicationRecordActivity::class.java)
        assertTrue(records.rows(R.id.shoprecode_listview, android.R.id.text2).single().endsWith("1"))
        // a row that showed a pending application and then shows the audited one audits nothing when tapped
        signedIn().also { start(ShopApplicationIntegrationActivity::class.java).tap(R.id.upload) }
        logIn(auditor, "secret1")
        val list = start(IntegralAuditActivity::class.java).findViewById<ListView>(R.id.integral_listview)!!
        list.adapter.getView(1, list.adapter.getView(0, null, list), list).findViewById<View>(R.id.audit)!!.performClick()
        DeviceInstrumentation.runUntil(1)
        assertEquals(listOf("点击审核", "已审核"), start(IntegralAuditActivity::class.java).rows(R.id.integral_listview, R.id.audit).take(2))
    }

    @Test
    fun eliteMembersOpenAgainInANewProcess() {
        signedIn()
        val elite = reopened(start(ManagementelitememberActivity::class.java))
        assertEquals(listOf("陈静", "王磊"), elite.rows(R.id.managemember_listview))
    }

    @Test
    fun memberListSearchesAfterLoadingMoreShowWhatTheyFindFromTheFirstPage() {
        signedIn()
        val customers = List(11) { newNumber().also { declare(it) } }.reversed()
        val login = RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE)
        val another = Intent().putExtra("memid", login.getString("id", "")).putExtra("url", login.getString("url", ""))
        for (members in listOf(start(MyMenberActivity::class.java), start(ElseMemberListActivity::class.java, another))) {
            assertEquals(customers.take(10), members.rows(R.id.mymember_listview))
            members.pullDown(R.id.refresh_view)
            assertEquals(customers.take(10), members.rows(R.id.mymember_listview))
            members.pullUp(R.id.refresh_view)
            assertEquals(customers, members.rows(R.id.mymember_listview))
            members.type(R.id.starttime, "2000-01-01")
            members.type(R.id.endtime, "2099-12-31")
            members.tap(R.id.search_time)
            assertEquals(customers.take(10), members.rows(R.id.mymember_listview))
            members.pullUp(R.id.refresh_view)
            members.type(R.id.keyword, customers[0])
            members.tap(R.id.search)
            assertEquals(customers.take(1), members.rows(R.id.mymember_listview))
            members.type(R.id.keyword, "nobody")
            members.tap(R.id.search)
            assertEquals(emptyList<String>(), members.rows(R.id.mymember_listview))
        }
    }
}
