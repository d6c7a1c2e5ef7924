package com.quatetix.app.beans;

/**
 * Flags such as orderIsPay and lotteryResultIsValid are strings, not booleans, so compare them as
 * text.
 */
public class WinneList {

    public String id;
    public String nid;
    public String lotteryName;
    public String lotteryUrl;
    public String picture;
    public String createTime;
    public String orderIsPay;
    public String operatinValue;
    public String expireTime;
    public String lotteryResultIsValid;
    public String lotteryResultId;
    public String price;

}
