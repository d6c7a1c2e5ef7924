package com.quatetix.app.beans;

/**
 * Audit result for one interruption request. All fields are strings.
 */
public class InteruptBean {

	public String auditTime;
	
	public String auditContent;
	
	public String auditName;
	
	public String createTime;
	
	public String reason;
	
	public String id;
}
