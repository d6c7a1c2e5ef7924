package com.quatetix.app.beans;

/**
 * name starts as an empty string rather than null until set.
 */
public class ManageMemberClass {

	public String name = "";
}
