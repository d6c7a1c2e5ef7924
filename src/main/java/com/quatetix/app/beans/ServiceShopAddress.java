package com.quatetix.app.beans;

import java.io.Serializable;

/**
 * Serializable so it can be put into a Bundle or Intent extra. All fields are plain strings.
 */
public class ServiceShopAddress implements Serializable {

    public String id;

    public String number;

    public String realName;

    public String mobile;

    public String province;

    public String city;

    public String hometown;

    public String address;

}
