package com.quatetix.app.beans;

/**
 * productType is a string code. totalCount is text, not a number.
 */
public class MarketBean {

	/** GET 产品类型：日用品参加  1:首次加入会员赠送的商品 2:日用品1000   4:日用品5000*/
	public String productType;

	/** 返回的总的count */
	public String totalCount;
	
	public String rows;
	
	/**返回状态 */
	public String ErrorMessage;
}
