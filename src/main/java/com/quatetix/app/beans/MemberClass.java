package com.quatetix.app.beans;

/**
 * Every field starts as an empty string, so nothing is null right after construction. The
 * allowViewMenu_ fields carry menu visibility as text.
 */
public class MemberClass {
	/** 会员ID */
	public String id = "";
	
	/** 物流查询链接 */
	public String expressUrl = "";
	
	/** 分享链接（用于分享二维码） */
	public String shareUrl = "";
	
	/** 微信服务号二维码路径  */
	public String weixinPicture = "";
	
	/** APP分享二维码图片路径 */
	public String appPicture = "";
	
	/** 会员编号 */
	public String number = "";
	
	/** 微管类别：创业成长会、白金商学会.../无资格 */
	public String weiGuanType = "";
	
	/** 头像路径 */
	public String url = "";
	
	/** 级别 */
	public String gradeName = "";
	
	/** 账户名 */
	public String bankAccountName = "";
	
	/** 银行名称 */
	public String bankName = "";
	
	/** 账户号码 */
	public String bankAccount = "";
	
	/** 银行地址省 */
	public String bankAddressProvince = "";
	
	/** 银行地址市 */
	public String bankAddressCity = "";
	
	/** 银行地址镇 */
	public String bankAddressHometown = "";
	
	/** 银行地址村 */
	public String bankAddress = "";
	
	/** 产业共享 */
	public String allowViewMenu_IndustryCluster = "";
	
	/** 普惠赠送券*/
	public String allowViewMenu_mldzCashCoupon = "";
	
	/** 项目赠送券*/
	public String allowViewMenu_mldzCashCouponAdvance = "";
	
	/** 普惠兑换权  */
	public String allowViewMenu_auditMgpIntegral = "";
	
}
