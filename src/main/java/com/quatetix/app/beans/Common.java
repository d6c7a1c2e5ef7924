package com.quatetix.app.beans;

/**
 * 公共常量
 */
public class Common {

	/** 保存位置信息 */
	public static final String LOCATION = "location";
	
	/** 位置广播的 Action */
	public static final String LOCATION_ACTION = "locationAction";
	
	
	
}
