package com.quatetix.app.utils;

/**
 * The mall server's addresses and the app's key pair. The server's base address is a setting: the
 * "mall.server" system property, read once when this class loads, else the server on this machine
 * at port 8080. Each address is the base followed by the endpoint's name; the three web pages
 * (daySign, lottery, redPapert) carry the page names that WebViewActivity recognises.
 */
public class ARLConfig {
	public static String server = System.getProperty("mall.server", "http://127.0.0.1:8080/");
	/** Sent as appKey with every request. */
	public static String appKey = "quatetix-mall-app";
	/** Prefix of the md5 input that makes a member's appSecret. */
	public static String key = "quatetix-mall-key";
	public static String accountInfo = server + "accountInfo";
	public static String addressAdd = server + "addressAdd";
	public static String addressDelete = server + "addressDelete";
	public static String addressManager = server + "addressManager";
	public static String addressUpdate = server + "addressUpdate";
	public static String bannerList = server + "bannerList";
	public static String buyLottery = server + "buyLottery";
	public static String cartAdd = server + "cartAdd";
	public static String cartBuy = server + "cartBuy";
	public static String cartBuyPay = server + "cartBuyPay";
	public static String cartCount = server + "cartCount";
	public static String cartDelete = server + "cartDelete";
	public static String cartList = server + "cartList";
	public static String cartMgpList = server + "cartMgpList";
	public static String cartSelect = server + "cartSelect";
	public static String cartUpdate = server + "cartUpdate";
	public static String commissionApplyList = server + "commissionApplyList";
	public static String commissionList = server + "commissionList";
	public static String commit = server + "commit";
	public static String confirmOrder = server + "confirmOrder";
	public static String couponAdd = server + "couponAdd";
	public static String couponAddAdmin = server + "couponAddAdmin";
	public static String couponBalan = server + "couponBalan";
	public static String couponBalance = server + "couponBalance";
	public static String couponList = server + "couponList";
	public static String customerAdd = server + "customerAdd";
	public static String customerChilds = server + "customerChilds";
	public static String customerList = server + "customerList";
	public static String customerSearch = server + "customerSearch";
	public static String customerService = server + "customerService";
	public static String daySign = server + "member!daySign.xhtml";
	public static String eggAgentApplyList = server + "eggAgentApplyList";
	public static String eggIntegralList = server + "eggIntegralList";
	public static String eliteList = server + "eliteList";
	public static String elitedetail = server + "elitedetail";
	public static String freeActivity = server + "freeActivity";
	public static String freeActivityApply = server + "freeActivityApply";
	public static String help = server + "help";
	public static String helpView = server + "helpView";
	public static String indexImage = server + "indexImage";
	public static String industrialdetail = server + "industrialdetail";
	public static String integralApply = server + "integralApply";
	public static String interupt = server + "interupt";
	public static String kuaidi100 = server + "kuaidi100";
	public static String login = server + "login";
	public static String lottery = server + "s!lottery.xhtml";
	public static String lotteryResult = server + "lotteryResult";
	public static String lotteryResultView = server + "lotteryResultView";
	public static String lotteryResultViewBuy = server + "lotteryResultViewBuy";
	public static String market = server + "market";
	public static String memberLotteryAccountApply = server + "memberLotteryAccountApply";
	public static String memberLotteryAccountApplyList = server + "memberLotteryAccountApplyList";
	public static String memberLotteryAccountList = server + "memberLotteryAccountList";
	public static String memberPassword = server + "memberPassword";
	public static String memberSearch = server + "memberSearch";
	public static String memberUpdatPre = server + "memberUpdatPre";
	public static String memberUpdate = server + "memberUpdate";
	public static String mgpChildList = server + "mgpChildList";
	public static String mgpIntegralApply = server + "mgpIntegralApply";
	public static String mgpIntegralApplyAudit = server + "mgpIntegralApplyAudit";
	public static String mgpIntegralApplyList = server + "mgpIntegralApplyList";
	public static String mgpIntegralApplyPre = server + "mgpIntegralApplyPre";
	public static String mgpList = server + "mgpList";
	public static String mgpNeedsDetailList = server + "mgpNeedsDetailList";
	public static String mgpOrderNeeds = server + "mgpOrderNeeds";
	public static String mgpProductApplyList = server + "mgpProductApplyList";
	public static String mshop = server + "mshop";
	public static String mshopChildClass = server + "mshopChildClass";
	public static String mshopp = server + "mshopp";
	public static String order = server + "order";
	public static String orderView = server + "orderView";
	public static String paymoney = server + "paymoney";
	public static String paysecond = server + "paysecond";
	public static String productCommissionApply = server + "productCommissionApply";
	public static String productCommissionApplyList = server + "productCommissionApplyList";
	public static String productIntegralApply = server + "productIntegralApply";
	public static String productIntegralSearch = server + "productIntegralSearch";
	public static String productIntegralView = server + "productIntegralView";
	public static String productIntegralViewss = server + "productIntegralViewss";
	public static String productPool = server + "productPool";
	public static String pzMallProductDetaiList = server + "pzMallProductDetaiList";
	public static String rechargeDelete = server + "rechargeDelete";
	public static String rechargeManager = server + "rechargeManager";
	public static String redPaperApply = server + "redPaperApply";
	public static String redPaperApplyList = server + "redPaperApplyList";
	public static String redPapert = server + "member!redPapert.xhtml";
	public static String register = server + "register";
	public static String returnlist = server + "returnlist";
	public static String serveshoplist = server + "serveshoplist";
	public static String subsidyIntegralList = server + "subsidyIntegralList";
	public static String subsidyIntegralView = server + "subsidyIntegralView";
	public static String superMarketIndex = server + "superMarketIndex";
	public static String superMarketList = server + "superMarketList";
	public static String superMarketProductView = server + "superMarketProductView";
	public static String updateOrderAddress = server + "updateOrderAddress";
	public static String updateOrderProductInfo = server + "updateOrderProductInfo";
	public static String wellcom = server + "wellcom";
}
