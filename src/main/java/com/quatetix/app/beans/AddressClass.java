package com.quatetix.app.beans;

import java.io.Serializable;

/**
 * Serializable, so an address can travel whole in an Intent extra.
 */
public class AddressClass implements Serializable{
	
	public String id;
	public String realName;
	public String mobile;
	public String province;
	public String city;
	public String hometown;
	public String address;
	public String postcode;
	
	public String name;
}
