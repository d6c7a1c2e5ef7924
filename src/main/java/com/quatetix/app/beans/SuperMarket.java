package com.quatetix.app.beans;

/**
 * Public mutable string fields with no checks, and any of them may be null.
 */
public class SuperMarket {

	public String id;

	public String realName;

	public String mobile;

	public String logo;

	public String name;
}
