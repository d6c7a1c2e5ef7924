package com.quatetix.app.beans;

/**
 * Discount, prices and stock are strings. Convert them before comparing or summing.
 */
public class SubIntegralDetaill {

    public String name;
    public String content;
    public String discount, price, marketPrice, integralType, stock;

}
