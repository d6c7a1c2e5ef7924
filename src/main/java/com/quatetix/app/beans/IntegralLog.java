package com.quatetix.app.beans;

/**
 * The integral value is a string and needs parsing before summing.
 */
public class IntegralLog {

	public String id;
	
	/**时间*/
	public String createTime;

	/**积分*/
	public String integral;
	
}
