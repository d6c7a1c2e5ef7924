package com.quatetix.app.beans;

/**
 * payStatus and payType are text codes, and money is a string.
 */
public class ReCharge {
	/** 创建时间 */
	public String createTime;
	
	/** 余额 */
	public String money;
	
	/** 支付类型 */
	public String payType;
	
	/** 订单流水号 */
	public String orderId;
	
	public String payStatus;
	
	public String id;

}
