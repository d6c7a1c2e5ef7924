package com.quatetix.app.beans;

/**
 * stock is text. Parse it before any count comparison.
 */
public class MyChilds {

	public String name;
	
	/**编号（无需填写）*/
	public String id;
	
	/**库存信息（无需填写*/
	public String stock;
}
