package com.quatetix.app.beans;

public class Rule {

	public String name;
	public String id;
	public String childs;
	
	public String stock;//已选个数
	
	/**
	 * Lists all four fields and prints null for any unset field.
	 */
	@Override
	public String toString() {
		return "Rule [name=" + name + ", id=" + id + ", childs=" + childs
				+ ", stock=" + stock + "]";
	}
	
	
}
