package com.quatetix.app.beans;

/**
 * Profile fields are all strings. isPush and isPushApp hold the push switches as text rather than
 * booleans.
 */
public class MemberInfo {

	/** 真实姓名 */
	public String realName;
	
	/** 微信 */
	public String weixin;
	
	/** QQ */
	public String qq;
	
	/** 开户行类型 */
	public String bankTye;
	
	/** 开户行 */
	public String bankName;
	
	/** 账户号码  */
	public String bankAccount;
		
	/** 账户名 */
	public String bankAccountNmae;
	
	/** 银行地址省 */
	public String bankAddressProvince;
	
	/** 银行地址市*/
	public String bankAddressCity;
	
	/** 银行地址镇 */
	public String bankAddressHometown;
	
	/** 银行地址村 */
	public String bankAddress;
	
	/** 是否开启推送 */
	public String isPush;
	
	/** 是否开启推送:app */
	public String isPushApp;
	
	public String id;
	
	public String loginId;
	
	public String number;
	
	/** 微信昵称 */
	public String weixinName;
	
}
