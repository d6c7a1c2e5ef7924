package com.quatetix.app.beans;

/**
 * integralBalance and totalCount are strings and need numeric parsing.
 */
public class ResponseIntegralClass {

	/** 默认1 */
	public String totalCount;
	
	public String integralBalance;
	
	public String rows;
	
	/** 积分商城的类型*/
	public String productType;
	
	/** 返回状态 */
	public String ErrorMessage;
}
