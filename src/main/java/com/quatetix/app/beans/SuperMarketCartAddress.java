package com.quatetix.app.beans;

/**
 * Repeats the SuperMarket fields and adds address parts. It does not extend SuperMarket.
 */
public class SuperMarketCartAddress {

    public String id;

    public String realName;
    public String mobile;
    public String logo;

    public String name;
    public String province, city, hometown, address;
}
