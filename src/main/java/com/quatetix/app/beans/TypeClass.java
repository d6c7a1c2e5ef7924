package com.quatetix.app.beans;

/**
 * childs is a single string, not a collection, so callers parse it themselves.
 */
public class TypeClass {

    public String nid;
    public String name;
    public String childs;
}
