package com.quatetix.app.beans;

/**
 * Push payload. The type code arrives as a string, not as an integer.
 */
public class JPushBean {

	
	public String aps;
	
	/** 0网址 1产品 2订单 3上行代理 4下行会员 5系统通知 6会员商品*/
	public String type;
	
	/** 传递type=0 传递地址 */
	public String url;
}
