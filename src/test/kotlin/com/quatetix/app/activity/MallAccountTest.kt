package com.quatetix.app.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.quatetix.app.AppliRedPagerActivity
import com.quatetix.app.DeviceInstrumentation
import com.quatetix.app.R
import com.quatetix.app.activity.MallScreens.logIn
import com.quatetix.app.activity.MallScreens.newNumber
import com.quatetix.app.activity.MallScreens.pullDown
import com.quatetix.app.activity.MallScreens.register
import com.quatetix.app.activity.MallScreens.reopened
import com.quatetix.app.activity.MallScreens.type
import mallserver.MallServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The member's account: its payouts, withdrawals, income lists and voucher transfers, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceInstrumentation::class])
class MallAccountTest {
    @Before
    fun server() {
        MallServer.start()
        DeviceInstrumentation.launched.clear()
    }

    @Test
    fun payoutApplicationShowsInItsRecordsItsLogAndTheAccount() {
        signedIn()
        val account = start(AccountInformationActivity::class.java)
        assertEquals("￥500.00", account.text(R.id.theavailableincomeofsmashingeggs))
        val apply = account.tap(R.id.applicationforpayment)
        apply.type(R.id.money, "120")
        apply.type(R.id.name, "张三")
        apply.type(R.id.mobile, "13900000000")
        apply.tap(R.id.upload)
        assertEquals("申请成功，等待审核", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("￥120.00"), account.tap(R.id.releaserecord).rows(R.id.releaserecode_listview))
        assertEquals(listOf("￥-120.00", "￥500.00"), account.tap(R.id.revenuelog).rows(R.id.revenuelog_listview))
        val applications = start(DSIDDActivity::class.java)
        assertEquals(listOf("￥120.00"), applications.rows(R.id.commissionapply_listview))
        applications.pullDown(R.id.refresh_view_com)
        assertEquals(listOf("￥120.00"), applications.rows(R.id.commissionapply_listview))
        assertEquals("￥380.00", start(AccountInformationActivity::class.java).text(R.id.theavailableincomeofsmashingeggs))
    }

    @Test
    fun redPacketApplicationShowsInTheRedPacketLog() {
        signedIn()
        val apply = start(AppliRedPagerActivity::class.java)
        apply.type(R.id.red_money, "200")
        apply.type(R.id.red_realName, "张三")
        apply.type(R.id.red_phone, "13900000000")
        // an amount that is no whole number is not sent, as one that is no multiple of 100 is not
        apply.type(R.id.red_money, "150.5")
        apply.tap(R.id.red_upload)
        apply.type(R.id.red_money, "200")
        apply.tap(R.id.red_upload)
        assertEquals("申请成功，等待审核", ShadowToast.getTextOfLatestToast())
        val log = start(RevenueLogActivity::class.java, Intent().putExtra("red", "red"))
        assertEquals(listOf("￥200.00"), log.rows(R.id.revenuelog_listview))
    }

    @Test
    fun commissionWithdrawalShowsInTheIncomeLists() {
        signedIn()
        val withdraw = start(ApplyWithdrawalActivity::class.java)
        withdraw.type(R.id.name, "张三")
        withdraw.type(R.id.money, "50")
        withdraw.tap(R.id.upload)
        assertEquals("申请成功，等待审核", ShadowToast.getTextOfLatestToast())
        val products = start(ProductIncomActivity::class.java)
        assertEquals(listOf("￥50.00"), products.rows(R.id.dsproduct_listview))
        products.pullDown(R.id.refresh_view_ds)
        assertEquals(listOf("￥50.00"), products.rows(R.id.dsproduct_listview))
        assertEquals(listOf("￥50.00"), start(IDDActivity::class.java).rows(R.id.commissionapply_listview).take(1))
        assertEquals(2, start(DSProductIncomActivity::class.java).rows(R.id.commission_listview).size)
        // no service shop has earned a promotion commission: the list is empty and says so
        val promotion = start(PRBActivity::class.java, Intent().putExtra("type", "0").putExtra("name", "服务店推广收入明细"))
        assertEquals(emptyList<String>(), promotion.rows(R.id.commission_listview))
        assertEquals("暂无收入明细", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vouchersTransferToAnotherMemberAndShowInTheRecords() {
        val friend = signedIn()
        signedIn()
        val transfer = start(TransFervouchersActivity::class.java, Intent().putExtra("type", 0))
        assertEquals("代金券余额：1000.00", transfer.text(R.id.amountofvouchers))
        transfer.type(R.id.couponmember, friend)
        transfer.type(R.id.money, "300")
        transfer.tap(R.id.upload)
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("￥300.00"), start(VouchersTransferRecordsActivity::class.java).rows(R.id.vouchersrecode_listview))
        assertEquals("代金券余额：700.00", start(TransFervouchersActivity::class.java).text(R.id.amountofvouchers))
        logIn(friend, "secret1")
        assertEquals("￥1300.00", start(AccountInformationActivity::class.java).text(R.id.mallaccounttheamountofbeautifulcustom))
    }

    @Test
    fun payoutAndCommissionRecordsOpenAgainInANewProcess() {
        signedIn()
        val account = start(AccountInformationActivity::class.java)
        val apply = account.tap(R.id.applicationforpayment)
        apply.type(R.id.money, "120")
        apply.type(R.id.name, "张三")
        apply.type(R.id.mobile, "13900000000")
        apply.tap(R.id.upload)
        val withdraw = start(ApplyWithdrawalActivity::class.java)
        withdraw.type(R.id.name, "张三")
        withdraw.type(R.id.money, "50")
        withdraw.tap(R.id.upload)
        assertEquals(listOf("￥120.00"), reopened(account.tap(R.id.releaserecord)).rows(R.id.releaserecode_listview))
        assertEquals(listOf("￥50.00"), reopened(start(ProductIncomActivity::class.java)).rows(R.id.dsproduct_listview))
    }

    companion object {
        /** A new member, registered and signed in; returns the member number. */
        fun signedIn(): String = newNumber().also { register(it, "secret1"); logIn(it, "secret1") }

        /** Runs until every screen started so far has its answer (its loading overlay is gone). */
        fun settle() {
            DeviceInstrumentation.runUntil { DeviceInstrumentation.launched.filterIsInstance<LoadingActivity>().all { it.isFinishing } }
            DeviceInstrumentation.runUntil(1)
        }

        fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
            Robolectric.buildActivity(type, intent.setClassName("com.quatetix.app", type.name)).setup().get().also { settle() }

        /** Clicks a view and returns the screen that the click started (else this one) once it has its answer. */
        fun Activity.tap(id: Int): Activity = click(findViewById(id)!!)

        /** Clicks a view in the first row of a list, as tap does. */
        fun Activity.tapRow(listId: Int, id: Int): Activity = click(row(listId, 0).findViewById(id)!!)

        fun Activity.click(view: View): Activity {
            val before = DeviceInstrumentation.launched.size
            view.performClick()
            settle()
            return DeviceInstrumentation.launched.drop(before).lastOrNull { it !is LoadingActivity } ?: this
        }

        fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

        /** A row of a list, as its adapter shows it. */
        fun Activity.row(id: Int, position: Int): View {
            val list = findViewById<ListView>(id)!!
            return list.adapter.getView(position, null, list)
        }

        /** The text of one view (the first line by default) in each row of a list. */
        fun Activity.rows(id: Int, textId: Int = android.R.id.text1): List<String> =
            (0 until (findViewById<ListView>(id)!!.adapter?.count ?: 0)).map { row(id, it).findViewById<TextView>(textId)!!.text.toString() }
    }
}
