package com.quatetix.app.beans;

/**
 * Same error, data and count shape as the other response beans.
 */
public class PayBean {

	public String error;
	
	public String data;
	
	public String count;
}
