package com.quatetix.app.beans;

/**
 * Money is a string. Parse it before summing entries.
 */
public class RevenueLog {

	public String id;
	
	/** 时间*/
	public String createTime;
	
	/** 金额 */
	public String money;
	
	/** 订单 */
	public String orderId;
	
}
