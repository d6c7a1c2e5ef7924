package com.quatetix.app.beans;

/**
 * Money and rate are strings. Parse them before any arithmetic.
 */
public class QulitIncome {

	/** id 无需填写 */
	public String id;
	
	/** 会员编号 */
	public String memberNumber;
	
	/** 会员名字 */
	public String memberName;
	
	/** 收益 */
	public String money;
	
	/** 提现 */
	public String rate;
	
	/** 日期 */
	public String createTime;
	
	/** 类型 */
	public String commissionType;
	
	/** 订单id */
	public String orderId;
}
