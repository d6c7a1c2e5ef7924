package com.quatetix.app.beans;

/**
 * WinnersAdapter reads this bean. count must be numeric text when present.
 */
public class ResponseListClass {

	/** 返回值：服务器数据*/
	public String data;
	
	/** 返回信息：说明 */
	public String error;
	
	public String count;
}
