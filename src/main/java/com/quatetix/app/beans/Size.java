package com.quatetix.app.beans;

/**
 * Id and name pair, both strings, with no validation here.
 */
public class Size {
    public String id;
    public String name;
}
