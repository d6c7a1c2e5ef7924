package com.quatetix.app.beans;

/**
 * All totals are strings. isIncludeClothes is text as well, so compare its exact value.
 */
public class CountData {

	/** 普惠集团共享息券充值金额 */
	public String pzTotal;
	
	/** 普惠集团共享息券结算金额 */
	public String productTotal;
	
	
	/** 项目充值金额  */
	public String mldzTotal;
	
	
	/** 项目账户结算款 */
	public String shippingTotal;
	
	
	/** 纯定制充值金额 */
	public String customerMadeTotal;
	
	
	/** 是否包含服装信息 */
	public String isIncludeClothes;
	
	/** 积分 */
	public String integralBalance;

	
	public String createTime;
	
	public String rechargeTotal;

}
