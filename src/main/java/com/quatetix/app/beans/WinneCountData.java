package com.quatetix.app.beans;

/**
 * All three counts are strings, so parse them before numeric use.
 */
public class WinneCountData {

    public String couponTotal;

    public String memberUnUsedCount;

    public String memberEggIntegral;
}
