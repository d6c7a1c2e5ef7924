package com.quatetix.app.beans;

/**
 * No constructor is declared, so every field starts null until it is assigned.
 */
public class WinnersGoods {
    public String productId;
    public String name;
    public String introduce;
    public String thumbnail;
    public String url;

}
