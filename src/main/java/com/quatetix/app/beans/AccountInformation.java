package com.quatetix.app.beans;

/**
 * Account totals arrive as strings. Parse them before doing any arithmetic.
 */
public class AccountInformation {
	public String pzMallCoupon;
	
	public String mldzBalance;
	
	public String mldzCoupon;
	
	
	
	public String memberLotteryAccountTotal;
	
	
	public String memberLotteryAccountTotalManager;
}
