package com.quatetix.app.beans;

/**
 * Order record with every value held as a string, including money, shipping and times. Parse these
 * before computing totals.
 */
public class Shoporder {
    public String id;
    public String orderId;
    public String memberNumber;
    public String realName;
    public String mobile;
    public String province;
    public String city;
    public String hometown;
    public String address;
    public String productInfo;
    public String createTime;
    public String payTime;
    public String money;
    public String shippingMoney;
    public String orderStatus;

}
