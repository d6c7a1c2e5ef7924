package com.quatetix.app.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.quatetix.app.DeviceInstrumentation
import com.quatetix.app.ElseOrderListActivity
import com.quatetix.app.R
import com.quatetix.app.activity.MallAccountTest.Companion.settle
import com.quatetix.app.activity.MallAccountTest.Companion.start
import com.quatetix.app.activity.MallAccountTest.Companion.tap
import com.quatetix.app.activity.MallAccountTest.Companion.text
import com.quatetix.app.activity.MallScreens.logIn
import com.quatetix.app.activity.MallScreens.names
import com.quatetix.app.activity.MallScreens.newNumber
import com.quatetix.app.activity.MallScreens.pickCategory
import com.quatetix.app.activity.MallScreens.pullDown
import com.quatetix.app.activity.MallScreens.pullUp
import com.quatetix.app.activity.MallScreens.register
import com.quatetix.app.activity.MallScreens.reopened
import com.quatetix.app.activity.MallScreens.type
import com.quatetix.app.InteruptActivity
import com.quatetix.app.MyMarkeyActivity
import com.quatetix.app.OrderDesignActivity
import com.quatetix.app.tools.CustomDialog
import com.quatetix.app.utils.ARLConfig
import com.quatetix.app.wxapi.CartActivity
import com.quatetix.app.wxapi.InteralforCartActivity
import java.net.URL
import mallserver.MallServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The mall's shopping through the app's screens against the stand-in server: cart, addresses, orders, returns,
 * the points, gift and subsidy shops, eggs and prizes, supermarkets, help, recharges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceInstrumentation::class])
class MallShopTest {
    @Before
    fun member() {
        MallServer.start()
        DeviceInstrumentation.launched.clear()
        val number = newNumber()
        register(number, "secret1")
        logIn(number, "secret1")
    }

    @Test
    fun productGoesIntoTheCartAndItsLinesChange() {
        val cart = buy("有机大米", 2)
        val lines = cart.findViewById<ListView>(R.id.cart_listview)!!
        assertEquals("有机大米 5kg", row(lines, 0, R.id.name))
        assertEquals("2", row(lines, 0, R.id.count))

        lines.adapter.getView(0, null, lines).findViewById<View>(R.id.add)!!.performClick()
        DeviceInstrumentation.runUntil { lines.adapter.count == 1 && row(lines, 0, R.id.count) == "3" }
        assertEquals("小计：207.00", row(lines, 0, R.id.total))

        val selected = lines.adapter
        lines.adapter.getView(0, null, lines).findViewById<View>(R.id.check)!!.performClick()
        DeviceInstrumentation.runUntil { lines.adapter !== selected && LoadingActivity.loadingActivity!!.isFinishing }
        cart.findViewById<View>(R.id.pay)!!.performClick()
        assertEquals("请选择购物车！", ShadowToast.getTextOfLatestToast())
        assertTrue(LoadingActivity.loadingActivity!!.isFinishing)

        lines.adapter.getView(0, null, lines).findViewById<View>(R.id.delete)!!.performClick()
        DeviceInstrumentation.runUntil { ShadowToast.getTextOfLatestToast() == "购物车空空如也" }
        assertEquals(0, lines.adapter.count)
    }

    @Test
    fun addressIsAddedListedEditedAndDeleted() {
        val list = addAddress("张三")
        assertEquals("张三  13900000000", row(list, 0, R.id.name))
        assertEquals("北京市北京市东城区长安街 1 号", row(list, 0, R.id.place))

        list.adapter.getView(0, null, list).findViewById<View>(R.id.edit)!!.performClick()
        val edit = launched<AddAddressActivity>()
        edit.findViewById<EditText>(R.id.name)!!.setText("李四")
        edit.findViewById<View>(R.id.upload)!!.performClick()
        DeviceInstrumentation.runUntil { edit.isFinishing }
        val again = addresses()
        assertEquals("李四  13900000000", row(again, 0, R.id.name))

        again.adapter.getView(0, null, again).findViewById<View>(R.id.delete)!!.performClick()
        DeviceInstrumentation.runUntil { again.adapter.count == 0 }
        assertEquals(0, addresses().adapter?.count ?: 0)
    }

    @Test
    fun checkoutPlacesAnOrderThatShipsAndIsConfirmed() {
        // a second product in the order; the next buy then waits for its own cart screen
        buy("山茶油", 2).finish()
        DeviceInstrumentation.launched.clear()
        val number = placeOrder(R.id.pay)
        val paid = orders(2)
        assertEquals("订单号:$number", row(paid, 0, R.id.myorder_number))
        assertEquals("共3件商品  合计￥", row(paid, 0, R.id.ordercount))
        assertEquals("305.00", row(paid, 0, R.id.orderprice))
        // the orders that a payment opens show the paid tab, as does its tab after more unpaid orders were asked for
        val afterPay = Robolectric.buildActivity(MyOrderActivity::class.java, Intent().putExtra("pay", "pay")).setup().get().findViewById<ListView>(R.id.mtorder_listview)!!
        DeviceInstrumentation.runUntil { LoadingActivity.loadingActivity!!.isFinishing }
        assertEquals("订单号:$number", row(afterPay, 0, R.id.myorder_number))
        val unpaid = orders(1)
        unpaid.rootView.findViewById<View>(R.id.refresh_view)!!.run {
            dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 400f, 0))
            dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 0f, 0))
        }
        DeviceInstrumentation.runUntil { LoadingActivity.loadingActivity!!.isFinishing }
        unpaid.rootView.findViewById<View>(R.id.button2)!!.performClick()
        DeviceInstrumentation.runUntil { LoadingActivity.loadingActivity!!.isFinishing }
        assertEquals("订单号:$number", row(unpaid, 0, R.id.myorder_number))
        paid.adapter.getView(0, null, paid).findViewById<View>(R.id.confirmreceipt)!!.performClick()
        assertEquals("已付款", detail().findViewById<TextView>(R.id.orderStatus)!!.text.toString())
        assertEquals("共3件商品  合计￥", detail().text(R.id.ordercount))
        assertEquals("￥305.00", detail().text(R.id.orderprice))

        URL(MallServer.start() + "ship?orderId=$number").readText()
        val login = RuntimeEnvironment.getApplication().getSharedPreferences("LoginInfo", Context.MODE_PRIVATE)
        val others = Robolectric.buildActivity(ElseOrderListActivity::class.java, Intent().putExtra("memid", login.getString("id", "")).putExtra("url", login.getString("url", "")))
            .setup().get().findViewById<ListView>(R.id.mtorder_listview_elseorder)!!
        DeviceInstrumentation.runUntil { others.adapter != null }
        assertEquals("共3件商品  合计￥", row(others, 0, R.id.ordercount))
        assertEquals("305.00", row(others, 0, R.id.orderprice))
        val tabs = Robolectric.buildActivity(OrderDesignActivity::class.java).setup()
        val tabLists = tabs.get().supportFragmentManager.fragments.map { it.view!!.findViewById<ListView>(R.id.mtorder_listview_fm)!! }
        DeviceInstrumentation.runUntil { tabLists.any { it.adapter?.count == 1 } }
        tabLists.single { it.adapter?.count == 1 }.let { it.adapter.getView(0, null, it).findViewById<View>(R.id.confirmreceipt)!!.performClick() }
        assertEquals(MallServer.start() + "kuaidi100?nu=$number", launched<WebViewActivity>().intent.getStringExtra("url"))
        // the member opens the last tab and leaves before its answer comes
        tabs.get().findViewById<View>(R.id.tv05)!!.performClick()
        tabs.destroy()
        DeviceInstrumentation.runUntil(2)
        val shipped = orders(3)
        shipped.adapter.getView(0, null, shipped).findViewById<View>(R.id.orderdetail)!!.performClick()
        val detail = detail()
        detail.findViewById<View>(R.id.confirmreceipt)!!.performClick()
        DeviceInstrumentation.runUntil { detail.findViewById<TextView>(R.id.orderStatus)!!.text == "已确认" }
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast())
        assertEquals("订单号:$number", row(orders(4), 0, R.id.myorder_number))
    }

    @Test
    fun anUnshippedOrderGoesToAnotherAddress() {
        placeOrder(R.id.pay)
        addAddress("李四")
        val paid = orders(2)
        paid.adapter.getView(0, null, paid).findViewById<View>(R.id.confirmreceipt)!!.performClick()
        val detail = detail()
        detail.findViewById<View>(R.id.setaddress)!!.performClick()
        val book = launched<AddressManagementActivity>().findViewById<ListView>(R.id.address_listview)!!
        DeviceInstrumentation.runUntil { book.adapter?.count == 2 }
        // pulls the list down to refresh it and taps a row before the answer comes
        book.rootView.findViewById<View>(R.id.refresh_view)!!.run {
            dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 0f, 0))
            dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, 400f, 0))
        }
        book.performItemClick(null, 1, 0)
        val picked = shadowOf(launched<AddressManagementActivity>())
        shadowOf(detail).receiveResult(Intent(detail, AddressManagementActivity::class.java), picked.resultCode, picked.resultIntent)
        detail.findViewById<View>(R.id.upload_btn)!!.performClick()
        DeviceInstrumentation.runUntil { ShadowToast.getTextOfLatestToast() == "修改地址成功" }
        orders(2).let { it.adapter.getView(0, null, it).findViewById<View>(R.id.confirmreceipt)!!.performClick() }
        assertEquals("收货人：李四", detail().findViewById<TextView>(R.id.name)!!.text.toString())
    }

    @Test
    fun aShippedOrderIsReturned() {
        val number = placeOrder(R.id.pay)
        URL(MallServer.start() + "ship?orderId=$number").readText()
        val shipped = orders(3)
        shipped.adapter.getView(0, null, shipped).findViewById<View>(R.id.applicationreturns)!!.performClick()
        val returns = launched<ApplicationReturnsActivity>()
        returns.findViewById<CheckBox>(R.id.ischeck)!!.isChecked = true
        returns.findViewById<View>(R.id.confirm)!!.performClick()
        returns.findViewById<EditText>(R.id.reson)!!.setText("尺码不合适")
        returns.findViewById<View>(R.id.upload)!!.performClick()
        DeviceInstrumentation.runUntil { ShadowToast.getTextOfLatestToast() == "....退货申请已提交" }

        val returned = orders(5)
        returned.adapter.getView(0, null, returned).findViewById<View>(R.id.applicationreturns)!!.performClick()
        detail().findViewById<View>(R.id.cancellationoforder)!!.performClick()
        val progress = reopened(launched<InteruptActivity>()).findViewById<ListView>(R.id.rupt_listview)!!
        DeviceInstrumentation.runUntil { progress.adapter != null }
        assertEquals("尺码不合适", row(progress, 0, android.R.id.text1))
    }

    @Test
    fun alipayLeavesTheOrderUnpaid() {
        val number = placeOrder(R.id.zfbpay)
        DeviceInstrumentation.runUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals("订单号:$number", row(orders(1), 0, R.id.myorder_number))
    }

    @Test
    fun clothesGoIntoTheCartInTheColourAndSizeLastPicked() {
        val cart = buy("衬衫", 1) {
            pick(R.id.colour, 0).pick(R.id.size, 0).pick(R.id.colour, 1).tap(R.id.buy)
            assertEquals("请选择颜色和尺码", ShadowToast.getTextOfLatestToast())
            pick(R.id.size, 1)
        }
        assertEquals("规格:蓝色 L", row(cart.findViewById(R.id.cart_listview)!!, 0, R.id.rules))
    }

    @Test
    fun checkoutWithoutAnAddressIsRefused() {
        buy("山茶油", 1).findViewById<View>(R.id.pay)!!.performClick()
        assertEquals("请设置地址！", dialog().findViewById<TextView>(R.id.dialog_message)!!.text.toString())
        assertEquals(0, orders(1).adapter.count)
    }

    @Test
    fun theCartKeepsTheAddressPickedWhenTheAddressBookIsLeftWithBack() {
        addAddress("张三")
        addAddress("李四")
        val cart = buy("有机大米", 1)
        cart.findViewById<View>(R.id.setaddress)!!.performClick()
        val book = launched<AddressManagementActivity>().findViewById<ListView>(R.id.address_listview)!!
        DeviceInstrumentation.runUntil { book.adapter?.count == 2 }
        book.performItemClick(null, 1, 0)
        handBack(cart)
        leaveTheAddressBookWithBack(cart)
        assertEquals("收货人：李四", cart.findViewById<TextView>(R.id.name)!!.text.toString())
        cart.findViewById<View>(R.id.pay)!!.performClick()
        dialog().findViewById<View>(R.id.dialog_positive)!!.performClick()
        DeviceInstrumentation.runUntil { DeviceInstrumentation.launched.any { it is OrderDesignActivity } }
        orders(2).let { it.adapter.getView(0, null, it).findViewById<View>(R.id.confirmreceipt)!!.performClick() }
        assertEquals("收货人：李四", detail().findViewById<TextView>(R.id.name)!!.text.toString())
    }

    @Test
    fun pointsRedeemAProductWhoseOrderIsPaidAndLogged() {
        val shop = start(IntegralforActivity::class.java)
        shop.tap(R.id.classification)
        pickCategory(2)
        shop.pullDown(R.id.refresh_view)
        assertEquals(listOf("蓝牙耳机"), shop.names(R.id.integralfor_gridview, android.R.id.text1))
        shop.type(R.id.keyword, "杯")
        shop.tap(R.id.serach)
        shop.pullDown(R.id.refresh_view)
        assertEquals(listOf("保温杯"), shop.names(R.id.integralfor_gridview, android.R.id.text1))
        addAddress("张三")
        redeem(IntegralforActivity::class.java, R.id.integralfor_gridview)
        val order = orderScreen()
        assertEquals("保温杯", row(order.findViewById(R.id.integralcart_listview)!!, 0, R.id.name))
        leaveTheAddressBookWithBack(order)
        assertEquals("收货人：张三", order.findViewById<TextView>(R.id.name)!!.text.toString())
        order.findViewById<View>(R.id.pay)!!.performClick()
        dialog().findViewById<View>(R.id.dialog_positive)!!.performClick()
        DeviceInstrumentation.runUntil { DeviceInstrumentation.launched.any { it is OrderDesignActivity } }

        val log = Robolectric.buildActivity(IntegralLogActivity::class.java).setup().get().findViewById<ListView>(R.id.integrallog_listview)!!
        DeviceInstrumentation.runUntil { log.adapter != null }
        assertEquals("-300", row(log, 0, android.R.id.text1))
    }

    @Test
    fun aGiftIsClaimedOnce() {
        val gifts = start(GiftCenterActivity::class.java)
        gifts.type(R.id.keyword, "礼包")
        gifts.tap(R.id.serach).tap(R.id.price)
        assertEquals(listOf("新人礼包"), gifts.names(R.id.giftcenter_gridview, R.id.goods_title))
        redeem(GiftCenterActivity::class.java, R.id.giftcenter_gridview)
        assertEquals("新人礼包", row(orderScreen().findViewById(R.id.integralcart_listview)!!, 0, R.id.name))
        redeem(GiftCenterActivity::class.java, R.id.giftcenter_gridview)
        assertEquals("您已领取过该礼品", ShadowToast.getTextOfLatestToast())
        // the detail's 购物车 opens the order screen with no order, so with no address to find shops near
        launched<IntegralforDetailActivity>().findViewById<View>(R.id.addcart)!!.performClick()
        val none = launched<InteralforCartActivity>()
        DeviceInstrumentation.runUntil { LoadingActivity.loadingActivity!!.isFinishing }
        none.type(R.id.keyword, "S1001")
        none.findViewById<View>(R.id.search)!!.performClick()
        assertTrue(DeviceInstrumentation.launched.last { it !is LoadingActivity } is ServiceShopActivity)
        none.findViewById<View>(R.id.chose_serviceshop)!!.performClick()
        assertEquals("请设置地址！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSubsidyProductGoesIntoItsCart() {
        val intent = Intent().putExtra("type", "A")
        val shop = Robolectric.buildActivity(SubsidyIntegralforActivity::class.java, intent).setup().get()
        val grid = shop.findViewById<GridView>(R.id.integralfor_gridview)!!
        DeviceInstrumentation.runUntil { grid.adapter != null }
        grid.adapter.getView(0, null, grid).performClick()
        val detail = launched<SubIntegralDetailActivity>()
        DeviceInstrumentation.runUntil { detail.findViewById<TextView>(R.id.name)!!.text.isNotEmpty() }
        detail.findViewById<View>(R.id.share)!!.performClick()
        DeviceInstrumentation.runUntil { DeviceInstrumentation.launched.any { it is CartActivity } }
        val lines = launched<CartActivity>().findViewById<ListView>(R.id.cart_listview)!!
        DeviceInstrumentation.runUntil { lines.adapter != null }
        assertEquals("A类补助大米 10kg", row(lines, 0, R.id.name))
    }

    @Test
    fun eggsBoughtWithCouponsAreSmashedForAPrizeToClaim() {
        val buy = Robolectric.buildActivity(PurchaseomesActivity::class.java).setup().get()
        DeviceInstrumentation.runUntil { buy.findViewById<TextView>(R.id.money)!!.text.isNotEmpty() }
        assertEquals("100.00", buy.findViewById<TextView>(R.id.money)!!.text.toString())
        buy.findViewById<EditText>(R.id.count)!!.setText("2")
        buy.findViewById<View>(R.id.upload)!!.performClick()
        DeviceInstrumentation.runUntil { ShadowToast.getTextOfLatestToast() == "购买成功，可砸蛋 2 次" }

        // the lottery page, as the WebView follows its "砸蛋" link twice
        val page = ARLConfig.lottery + "?mtoken=" + buy.getSharedPreferences("LoginInfo", 0).getString("url", "")
        repeat(2) { URL(ARLConfig.server + Regex("href=\"([^\"]*smashEgg[^\"]*)\"").find(URL(page).readText())!!.groupValues[1]).readText() }
        // the lottery screen opens a link back to the lottery page in a new screen and keeps its own page
        val web = start(WebViewActivity::class.java, Intent().putExtra("url", page)).findViewById<WebView>(R.id.webview)!!
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, page))
        val winners = Robolectric.buildActivity(ListOfwinnersActivity::class.java).setup().get()
        val prizes = winners.findViewById<ListView>(R.id.winners_listview)!!
        DeviceInstrumentation.runUntil { prizes.adapter != null }
        assertEquals("当前可用砸蛋积分：1050分", winners.findViewById<TextView>(R.id.eggsavailable)!!.text.toString())
        assertEquals("砸蛋大奖 电饭煲", row(prizes, 0, R.id.winnersname))
        prizes.adapter.getView(0, null, prizes).findViewById<View>(R.id.winnersstate)!!.performClick()
        assertEquals("砸蛋大奖 电饭煲", row(orderScreen().findViewById(R.id.integralcart_listview)!!, 0, R.id.name))
    }

    @Test
    fun aSupermarketOfTheChosenCitySellsIntoItsOwnCart() {
        val market = Robolectric.buildActivity(SuperMarketActivity::class.java).setup().get()
        market.findViewById<View>(R.id.city)!!.performClick()
        val cities = launched<ActivitySelectCity>().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        cities.performItemClick(null, 0, 0)
        val chosen = shadowOf(launched<ActivitySelectCity>())
        shadowOf(market).receiveResult(Intent(market, ActivitySelectCity::class.java), chosen.resultCode, chosen.resultIntent)
        val shelves = market.findViewById<ListView>(R.id.left)!!
        DeviceInstrumentation.runUntil { shelves.adapter != null }
        assertEquals("朝阳生活超市", market.findViewById<TextView>(R.id.supermarketchoice)!!.text.toString())

        shelves.performItemClick(null, 1, 0)
        val products = launched<MyMarkeyActivity>().findViewById<GridView>(R.id.market_gridview)!!
        DeviceInstrumentation.runUntil { products.adapter != null }
        products.performItemClick(null, 0, 0)
        val detail = launched<QualityDetailActivity>()
        DeviceInstrumentation.runUntil { detail.findViewById<TextView>(R.id.name)!!.text.isNotEmpty() }
        detail.findViewById<View>(R.id.buy)!!.performClick()
        DeviceInstrumentation.runUntil { DeviceInstrumentation.launched.any { it is CartActivity } }
        val cart = launched<CartActivity>()
        DeviceInstrumentation.runUntil { cart.findViewById<TextView>(R.id.name_super)!!.text.isNotEmpty() && cart.findViewById<ListView>(R.id.cart_listview)!!.adapter != null }
        assertEquals("超市名：朝阳生活超市", cart.findViewById<TextView>(R.id.name_super)!!.text.toString())
        assertEquals("有机大米 5kg", row(cart.findViewById(R.id.cart_listview)!!, 0, R.id.name))
    }

    @Test
    fun helpAndCustomerServiceShowTheServersText() {
        val help = Robolectric.buildActivity(HelpListActivity::class.java).setup().get()
        val topics = help.findViewById<ListView>(R.id.help_listview)!!
        DeviceInstrumentation.runUntil { topics.adapter != null }
        help.pullUp(R.id.refresh_view)
        assertEquals(3, topics.adapter.count)
        topics.performItemClick(null, 1, 0)
        val article = launched<HelpDetailActivity>().findViewById<TextView>(R.id.title)!!
        DeviceInstrumentation.runUntil { article.text.isNotEmpty() }
        assertEquals("如何申请退货", article.text.toString())

        val service = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get().findViewById<TextView>(R.id.workTime)!!
        DeviceInstrumentation.runUntil { service.text.isNotEmpty() }
        assertEquals("客服在线时间：9:00-18:00", service.text.toString())
    }

    @Test
    fun serviceShopsFoundByNumberAreListedOnce() {
        val shops = start(ServiceShopActivity::class.java, Intent().putExtra("key", "S100"))
        shops.pullUp(R.id.refresh_view)
        assertEquals(2, shops.findViewById<ListView>(R.id.serviceshop_listview)!!.adapter.count)
    }

    @Test
    fun aRechargeStaysUnpaidAndCanBeDeleted() {
        rechargeUnpaid()

        val records = Robolectric.buildActivity(RechargeManagementActivity::class.java).setup().get().findViewById<ListView>(R.id.recharge_listview)!!
        DeviceInstrumentation.runUntil { records.adapter != null }
        assertEquals("￥50.00", row(records, 0, R.id.price))
        assertEquals("未支付", row(records, 0, R.id.state))
        records.adapter.getView(0, null, records).findViewById<View>(R.id.delete)!!.performClick()
        DeviceInstrumentation.runUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }
        val again = Robolectric.buildActivity(RechargeManagementActivity::class.java).setup().get().findViewById<ListView>(R.id.recharge_listview)!!
        DeviceInstrumentation.runUntil { LoadingActivity.loadingActivity!!.isFinishing }
        assertEquals(0, again.adapter?.count ?: 0)
    }

    @Test
    fun rechargesAndThePrizePoolOpenAgainInANewProcess() {
        rechargeUnpaid()
        val records = reopened(start(RechargeManagementActivity::class.java))
        assertEquals("￥50.00", row(records.findViewById(R.id.recharge_listview)!!, 0, R.id.price))

        val pool = reopened(start(ListOfwinnersActivity::class.java).tap(R.id.progressiveproducts))
        assertEquals("砸蛋大奖 电饭煲", row(pool.findViewById(R.id.progressiveproducts_listview)!!, 0, android.R.id.text1))
    }

    /** Opens the first product of a points or gift shop and redeems it. */
    private fun redeem(shop: Class<out Activity>, gridId: Int) {
        val grid = Robolectric.buildActivity(shop).setup().get().findViewById<GridView>(gridId)!!
        DeviceInstrumentation.runUntil { grid.adapter != null }
        grid.adapter.getView(0, null, grid).performClick()
        val detail = launched<IntegralforDetailActivity>()
        DeviceInstrumentation.runUntil { detail.findViewById<TextView>(R.id.name)!!.text.isNotEmpty() }
        detail.findViewById<View>(R.id.buy)!!.performClick()
        dialog().findViewById<View>(R.id.dialog_positive)!!.performClick()
        DeviceInstrumentation.runUntil { LoadingActivity.loadingActivity!!.isFinishing }
    }

    private fun orderScreen(): InteralforCartActivity {
        val order = launched<InteralforCartActivity>()
        DeviceInstrumentation.runUntil { order.findViewById<ListView>(R.id.integralcart_listview)!!.adapter != null }
        return order
    }

    /** Buys a product to an address and checks out paying by [pay]; gives the order's number. */
    private fun placeOrder(pay: Int): String {
        addAddress("张三")
        val cart = buy("有机大米", 1)
        DeviceInstrumentation.runUntil { cart.findViewById<TextView>(R.id.name)!!.text.isNotEmpty() }
        assertEquals("收货人：张三", cart.findViewById<TextView>(R.id.name)!!.text.toString())
        cart.findViewById<View>(pay)!!.performClick()
        dialog().findViewById<View>(R.id.dialog_positive)!!.performClick()
        DeviceInstrumentation.runUntil { DeviceInstrumentation.launched.any { it is OrderDesignActivity } || ShadowToast.getTextOfLatestToast() == "支付失败" }
        val unpaidOrPaid = orders(if (pay == R.id.pay) 2 else 1)
        return row(unpaidOrPaid, 0, R.id.myorder_number).removePrefix("订单号:")
    }

    /** The member's orders in one status tab of MyOrderActivity. */
    private fun orders(status: Int): ListView {
        val screen = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val list = screen.findViewById<ListView>(R.id.mtorder_listview)!!
        if (status > 1) {
            DeviceInstrumentation.runUntil { LoadingActivity.loadingActivity!!.isFinishing }
            screen.findViewById<View>(listOf(R.id.button2, R.id.button3, R.id.button4, R.id.button5)[status - 2])!!.performClick()
        }
        DeviceInstrumentation.runUntil { LoadingActivity.loadingActivity!!.isFinishing }
        return list
    }

    private fun detail(): OrderDetailActivity {
        val detail = launched<OrderDetailActivity>()
        DeviceInstrumentation.runUntil { detail.findViewById<TextView>(R.id.orderStatus)!!.text.isNotEmpty() }
        return detail
    }

    /** Adds an address through the address screens, picking the first region, and lists the addresses again. */
    private fun addAddress(name: String): ListView {
        addresses().rootView.findViewById<View>(R.id.addaddress)!!.performClick()
        val add = launched<AddAddressActivity>()
        add.findViewById<EditText>(R.id.name)!!.setText(name)
        add.findViewById<EditText>(R.id.mobile)!!.setText("13900000000")
        add.findViewById<EditText>(R.id.placedetail)!!.setText("长安街 1 号")
        add.findViewById<EditText>(R.id.code)!!.setText("100000")
        val place = add.findViewById<TextView>(R.id.place)!!
        place.performClick()
        DeviceInstrumentation.runUntil { place.isClickable }
        place.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        DeviceInstrumentation.runUntil { place.text.isNotEmpty() }
        add.findViewById<View>(R.id.upload)!!.performClick()
        DeviceInstrumentation.runUntil { add.isFinishing }
        return addresses()
    }

    private fun addresses(): ListView {
        val screen = Robolectric.buildActivity(AddressManagementActivity::class.java).setup().get()
        val list = screen.findViewById<ListView>(R.id.address_listview)!!
        DeviceInstrumentation.runUntil { list.adapter != null || LoadingActivity.loadingActivity!!.isFinishing }
        return list
    }

    /** Finds the product from the quality tab, opens it, [chooses] on it, buys [count] and lands in the cart. */
    private fun buy(keyword: String, count: Int, chooses: QualityDetailActivity.() -> Unit = {}): CartActivity {
        val quality = Robolectric.buildActivity(QualityActivity::class.java).setup().get()
        val grid = quality.findViewById<GridView>(R.id.quality_gridview)!!
        DeviceInstrumentation.runUntil { grid.adapter != null }
        quality.findViewById<EditText>(R.id.keyword)!!.setText(keyword)
        quality.findViewById<View>(R.id.serach)!!.performClick()
        DeviceInstrumentation.runUntil { grid.adapter?.count == 1 }
        grid.performItemClick(grid.adapter.getView(0, null, grid), 0, 0)
        val detail = launched<QualityDetailActivity>()
        DeviceInstrumentation.runUntil { detail.findViewById<TextView>(R.id.name)!!.text.isNotEmpty() }
        repeat(count - 1) { detail.findViewById<View>(R.id.add)!!.performClick() }
        detail.chooses()
        detail.findViewById<View>(R.id.buy)!!.performClick()
        DeviceInstrumentation.runUntil { DeviceInstrumentation.launched.any { it is CartActivity } }
        val cart = launched<CartActivity>()
        DeviceInstrumentation.runUntil { cart.findViewById<ListView>(R.id.cart_listview)!!.adapter != null }
        return cart
    }

    /** Asks to recharge 50 from the recharge screen; the payment stays undone. */
    private fun rechargeUnpaid() {
        val recharge = Robolectric.buildActivity(IWantToreChargeActivity::class.java).setup().get()
        recharge.findViewById<EditText>(R.id.money)!!.setText("50")
        recharge.findViewById<View>(R.id.upload)!!.performClick()
        DeviceInstrumentation.runUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
    }

    /** Hands [screen] what the address book that it opened last gave back. */
    private fun leaveTheAddressBookWithBack(screen: Activity) {
        screen.findViewById<View>(R.id.setaddress)!!.performClick()
        launched<AddressManagementActivity>().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        handBack(screen)
    }

    private fun handBack(screen: Activity) {
        val book = shadowOf(launched<AddressManagementActivity>())
        shadowOf(screen).receiveResult(Intent(screen, AddressManagementActivity::class.java), book.resultCode, book.resultIntent)
    }

    private fun dialog(): CustomDialog {
        DeviceInstrumentation.runUntil { ShadowDialog.getLatestDialog().let { it is CustomDialog && it.isShowing } }
        return ShadowDialog.getLatestDialog() as CustomDialog
    }

    private fun Activity.pick(gridId: Int, position: Int) = also { findViewById<GridView>(gridId)!!.performItemClick(null, position, 0) }

    private inline fun <reified T : Activity> launched(): T = DeviceInstrumentation.launched.last { it is T } as T

    private fun row(list: ListView, position: Int, id: Int) =
        list.adapter.getView(position, null, list).findViewById<TextView>(id)!!.text.toString()
}
