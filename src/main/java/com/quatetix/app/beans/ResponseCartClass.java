package com.quatetix.app.beans;

/**
 * rows, addressInfo and countData are each held as raw strings.
 */
public class ResponseCartClass {
	
	public String ErrorMessage;
	/** 返回的地址信息（无需填写） */
	public String addressInfo;
	/**订单信息 */
	public String rows;
	/** 购物车返回信息（无需填写） */
	public String countData;

	/** 默认返回信息*/
	public String totalCount;

}
