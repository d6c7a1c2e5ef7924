package com.quatetix.app.beans;

/**
 * Same error, data and count shape as PayBean and CommitBean.
 */
public class IntegralBean {
	public String error;
	
	public String data;
	
	public String count;
}
