package com.quatetix.app.beans;

/**
 * data carries the new record's id as text after an add.
 */
public class ReturnClass {

	/** Error 返回值*/
	public String error;
	
	/** 返回add Address的id等信息 */
	public String data;
	public String count;
}
