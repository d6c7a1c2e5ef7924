package com.quatetix.app.beans;

/**
 * Money and grade fields are strings. Parse them before sorting or totalling.
 */
public class CommissionList {

	public String id ;
	
	/** 时间 */
	public String createTime;
	
	/** 会员姓名 */
	public String realName ;
	
	/** 电话号 */
	public String mobile;
	
	/** 级别 */
	public String customerGrade ;
	
	/** 流水号 */
	public String orderId;
	
	/** 类型 */
	public String commissionType;
	
	/** 金额 */
	public String money;
}
