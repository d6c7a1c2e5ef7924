package com.quatetix.app.beans;

/**
 * Every field is a string, so counts must be parsed by the caller before numeric use.
 */
public class ShopBean {
    public String ErrorMessage;
    public String totalCount;
    public String rows;

    public String needsHeadId;
    public String needsHeadTitle;
    public String needsHeadAudit;
}
