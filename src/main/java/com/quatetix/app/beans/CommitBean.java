package com.quatetix.app.beans;

/**
 * Same error, data and count shape as the other response beans.
 */
public class CommitBean {

	public String error;
	
	public String data;
	
	public String count;
}
