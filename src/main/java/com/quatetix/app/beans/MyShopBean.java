package com.quatetix.app.beans;

/**
 * A product of a service shop's list, with the count asked for.
 */
public class MyShopBean {
	public String productId;
	public String name;
	public String picture;
	public String price;
	public String count;
}
