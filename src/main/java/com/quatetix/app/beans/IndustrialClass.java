package com.quatetix.app.beans;

/**
 * Monthly figures for an industry member. Suffixes A, B, C and D split clothing, custom, goods and
 * egg integral. Every value is a string.
 */
public class IndustrialClass {

	/**对应行业会员编号 */
	public String customerId;
	
	/**对应行业级别名称*/
	public String customerGradeName;
	
	/** 对应行业直接推荐总人数 */
	public String customerChildTotalCount;
	
	/**行业会员当月货物积分 */
	public String memberProductIntegralTotalC;
	
	/** 行业会员当月纯定制积分*/
	public String memberProductIntegralTotalB;
	
	/**行业会员当月服装积分 */
	public String memberProductIntegralTotalA;
	
	/** 行业会员当月金蛋积分*/
	public String memberProductIntegralTotalD;

	
	/** 行业会员当月申请的新订单数量*/
	public String memberAreaOrderCountNew;

	/** 行业分组会员当月申请的所有订单数量 */
	public String memberAreaOrderCountAll;
	
	/**行业会员获得的管理提成*/
	public String customerCommissionTotal_manager;
	
	/** 行业会员获得的转介绍提成 */
	public String customerCommissionTotal_commend;
	
	/** 会员获得的产品提成*/
	public String customerCommissionTotal_product;

}
