package com.quatetix.app.beans;

/**
 * Price and buyCount are strings. Parse them before any arithmetic or comparison.
 */
public class ShopProductInfo {
    public String productId;
    public String name;
    public String property;
    public String price;
    public String thumbnail;
    public String url;
    public String buyCount;
}
